/*
 * Wraps a lambda as a named function type that configures a KosReviewReplyCV.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.views.components.KosReviewReplyCV

class ReplyCardBinder(private val block: (KosReviewReplyCV) -> Unit) : (KosReviewReplyCV) -> Unit {

    override fun invoke(view: KosReviewReplyCV) {
        block(view)
    }
}
