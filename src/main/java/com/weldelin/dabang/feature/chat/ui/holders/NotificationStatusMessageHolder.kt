/*
 * Shows a notice built from a user's nickname and the message text through the
 * msg_user_notification string, on a rounded SNOW background. It sets the bottom margin itself and
 * does not call the base bind, so the date header view is left as it is.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ItemNotificationStatusMessageBinding
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

class NotificationStatusMessageHolder(val binding: ItemNotificationStatusMessageBinding) : BaseMessageViewHolder(binding.root) {

    init {
        // Eight equal CornerRadius.LARGE values, one per radii entry, so every corner is rounded
        // alike.
        binding.root.setBackgroundShapeDrawable(
            radii = (1..8).map { CornerRadius.LARGE.value.toFloat() }.toFloatArray(),
            color = ColorPalette.SNOW
        )
    }

    // region Functions
    fun bindMessage(message: ChatMessageModel?) {
        itemView.setViewMargin(
            bottom = message?.marginBottom
        )

        // The nickname fills the first format slot and the message text the second; a null user or
        // message is passed as null.
        binding.tvMessage.text = itemView.context.getString(R.string.msg_user_notification).format(
            message?.user?.nickname,
            message?.message,
        )

        // Always shows the pending (clock) status icon.
        binding.statusIconView.bind(getPendingIcon())
    }
    // endregion

    // region Companion
    companion object {
        const val VIEW_TYPE = 0
    }
    // endregion
}
