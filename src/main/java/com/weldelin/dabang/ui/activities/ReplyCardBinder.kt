package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosReviewReplyCV

/**
 * Applies the given setup block to a reply card container.
 */
class ReplyCardBinder(private val block: (KosReviewReplyCV) -> Unit) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(view: ConstraintContainer<*>) {
        view.bind(block)
    }
}
