package com.weldelin.dabang.feature.chat.ui.holders

import android.view.View
import com.weldelin.dabang.feature.chat.component.ChatImageSenderCV
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.sendbird.android.channel.GroupChannel

class MyImageFileMessageHolder(itemView: View, val clickListener: OnItemClickListener? = null): BaseMessageViewHolder(itemView) {
    // region Constant
    companion object {
        const val VIEW_TYPE = 0
    }
    // endregion
    // region Methods
    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        (itemView as? ChatImageSenderCV)?.bind {
            it.withIcon(message, this, channel)
        }
    }

    /**
     * Refreshes only the upload status, without rebinding the whole row.
     */
    fun updateReadReceipt(message: ChatMessageModel?, channel: GroupChannel?) {
        // With no channel or no underlying message the status is null and the view is left
        // unchanged.
        val status = if(channel != null && message?.realMessage != null) {
            if(message.isRead) ChatImageSenderCV.UploadStatus.READ else ChatImageSenderCV.UploadStatus.DELIVERED
        } else null
        status?.let {
            (itemView as? ChatImageSenderCV)?.setUploadStatus(status)
        }
    }

    // endregion
}
