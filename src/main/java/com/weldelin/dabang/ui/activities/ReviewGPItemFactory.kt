/*
 * Row factory for the survey list that creates a ReviewGPItemComponent on the held activity
 * instead of the Context passed in.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.views.ReviewGPItemComponent

class ReviewGPItemFactory(
        private val activity: GPReviewActivity
) : (Context) -> LinearContainer<*> {

    override fun invoke(context: Context): LinearContainer<*> {
        val reviewGPItemComponent = ReviewGPItemComponent(
                context = activity
        )
        return reviewGPItemComponent
    }
}
