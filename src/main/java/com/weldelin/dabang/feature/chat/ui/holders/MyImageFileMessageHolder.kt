/*
 * Shows an image the current user sent, with its caption, time and an upload status derived from
 * the message's status and read flag. bind sets everything and wires image taps and retries to the
 * listener, while updateReadReceipt changes only the status on the view and leaves the rest as
 * bound.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import java.util.Date
import java.io.File
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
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
            // A sent image shows its url; one still on the device shows its file.
            file = Photo(photoUrl = message?.fileUrl, photoFile = message?.filePath?.let { File(it) })
            caption = message?.data?.caption
            time = Date(message?.createdAt ?: 0L)
            // Any status other than SENDING or FAILED, null included, becomes READ when isRead is
            // true and DELIVERED otherwise.
            status = when (message?.status) {
                ChatMessageStatus.SENDING -> ChatImageSenderCV.UploadStatus.SENDING
                ChatMessageStatus.FAILED -> ChatImageSenderCV.UploadStatus.FAILED
                else -> if (message?.isRead == true) ChatImageSenderCV.UploadStatus.READ else ChatImageSenderCV.UploadStatus.DELIVERED
            }
            onClickListener = { clickListener?.onImageClick(message) }
            onRetry = { clickListener?.onResendMessageItemClick(message) }
        }
    }

    fun updateReadReceipt(message: ChatMessageModel?, channel: GroupChannel?) {
        // Only a message with a realMessage and a non-null channel gets a new status; for example,
        // both present with isRead false gives DELIVERED, while a null channel leaves the status
        // that bind set.
        val status = if(channel != null && message?.realMessage != null) {
            if(message.isRead) ChatImageSenderCV.UploadStatus.READ else ChatImageSenderCV.UploadStatus.DELIVERED
        } else null
        status?.let {
            (itemView as? ChatImageSenderCV)?.setUploadStatus(status)
        }
    }

    // endregion
}
