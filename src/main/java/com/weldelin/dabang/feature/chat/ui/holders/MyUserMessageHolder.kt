/*
 * Shows a text message the current user sent, with its time and a status of SENDING, FAILED, READ
 * or SENT, and routes taps and retries to the listener.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import java.util.Date
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.component.ChatTextSenderCV
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.sendbird.android.channel.GroupChannel

class MyUserMessageHolder(itemView: ChatTextSenderCV, val clickListener: OnItemClickListener? = null) :
    BaseMessageViewHolder(itemView) {
    companion object {
        const val VIEW_TYPE: Int = 0
    }

    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        (itemView as? ChatTextSenderCV)?.bind {
            // Shows textOnMessage rather than the raw message field.
            this.message = message?.textOnMessage
            // A missing createdAt shows as time 0L.
            time = Date(message?.createdAt ?: 0L)
            // A sent message shows as read once the other side has read it.
            status = when (message?.status) {
                // A null status falls through to the else branch, so it shows SENT unless isRead
                // is true.
                ChatMessageStatus.SENDING -> ChatTextSenderCV.UploadStatus.SENDING
                ChatMessageStatus.FAILED -> ChatTextSenderCV.UploadStatus.FAILED
                else -> if (message?.isRead == true) ChatTextSenderCV.UploadStatus.READ else ChatTextSenderCV.UploadStatus.SENT
            }
            onClickListener = { clickListener?.onUserMessageItemClick(message) }
            // Retry hands the same message to onResendMessageItemClick.
            onRetry = { clickListener?.onResendMessageItemClick(message) }
        }
    }
}
