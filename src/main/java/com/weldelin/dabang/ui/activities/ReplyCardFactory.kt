/*
 * Supplies KosReviewReplyCV containers built from the stored activity. The context argument passed
 * to invoke is ignored.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosReviewReplyCV

class ReplyCardFactory(private val activity: KosReviewDetailActivity) : (Context) ->
ConstraintContainer<*> {

    override fun invoke(context: Context) = KosReviewReplyCV(activity)
}
