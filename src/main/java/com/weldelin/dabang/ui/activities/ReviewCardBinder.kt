/*
 * Wraps a lambda as a named function type that configures a KosReviewCV.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.views.components.KosReviewCV

class ReviewCardBinder(private val block: (KosReviewCV) -> Unit) : (KosReviewCV) -> Unit {

    override fun invoke(view: KosReviewCV) {
        block(view)
    }
}
