/*
 * Creates a new CircularIndicator on each call and returns it as a FrameContainer.
 */
package com.weldelin.dabang

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator

class SpinnerLoadMoreFactory : (Context) -> FrameContainer<*> {
    override fun invoke(c: Context): FrameContainer<*> {
        return CircularIndicator(c).apply {
            // The params are set at creation, so the spinner fills its parent's width with a
            // content-sized height before it is added anywhere.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
