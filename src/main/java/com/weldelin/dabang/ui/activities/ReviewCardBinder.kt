package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosReviewCV

/**
 * Applies the given setup block to a review card container.
 */
class ReviewCardBinder(private val block: (KosReviewCV) -> Unit) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(view: ConstraintContainer<*>) {
        view.bind(block)
    }
}
