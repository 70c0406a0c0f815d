/*
 * Shows an expired-group notice as one row of a chat list. The holder wraps a reminder view, and
 * each bind applies fixed side margins plus the model's bottom margin, then sets the expiry text
 * aligned to the start.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.reminder.ReminderCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class ExpiredGroupChatHolder(
    val expiredAlertView: ReminderCV,
    val clickListener: OnItemClickListener?
) : RecyclerView.ViewHolder(expiredAlertView) {

    companion object {
        const val defaultViewType = 0
    }

    fun bind(expiredModel: ExpiredGroupModel) {
        with(expiredAlertView) {
            // Margins are set on every bind, because a recycled view may still carry another
            // model's bottom margin.
            setViewMargin(
                left = Spacing.x16.value,
                right = Spacing.x16.value,
                bottom = expiredModel.marginBottom,
            )
            // The reminder shows the expiry message; the chat click listener has no action for it.
            bind {
                // A new text state is built per bind, so no text or gravity carries over from an
                // earlier item.
                reminderText = LinkCV.State().apply {
                    text = expiredModel.messageExpired
                    textGravity = Gravity.START
                }
            }
        }
    }
}
