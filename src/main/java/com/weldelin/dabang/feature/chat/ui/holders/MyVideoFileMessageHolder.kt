/*
 * Binds the current user's video message: the time, then either a sending spinner, a failed label
 * or the channel's unread member count, then a thumbnail, and finally a row click to the listener.
 * A messageId of 0L marks the failed case and also switches the thumbnail source to the message's
 * fileUrl.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ItemMyVideoFileMessageBinding
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.ImageUtils
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus

class MyVideoFileMessageHolder(val binding: ItemMyVideoFileMessageBinding,
                               val clickListener: OnItemClickListener? = null) : BaseMessageViewHolder(binding.root) {

    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)

        val timeStamp = message?.createdAt ?: 0L
        binding.timeTextView.text = DateUtils.formatTime(timeStamp)

        // PENDING is checked first, so a pending message whose messageId is 0L still shows the
        // spinner rather than the failed label.
        if (message?.fileRequestState == SendingStatus.PENDING) {
            binding.readReceiptTextView.setText(R.string.msg_sending)
            binding.readReceiptTextView.gone()
            binding.circleProgressBar.visible()
        } else if (message?.messageId == 0L) {
            binding.readReceiptTextView.setText(R.string.msg_failed)
            binding.readReceiptTextView.visible()
            binding.circleProgressBar.gone()
        } else {
            binding.circleProgressBar.gone()
            // With no channel or no realMessage, the label keeps whatever state it had before.
            if (channel != null && message?.realMessage != null) {
                // Sendbird's count of channel members who have not read the message; for example,
                // 2 shows "2", while 0 hides the label but keeps its space.
                val unreadCount = channel.getUnreadMemberCount(message.realMessage!!)
                if (unreadCount > 0) {
                    binding.readReceiptTextView.visible()
                    binding.readReceiptTextView.text = unreadCount.toString()
                } else {
                    binding.readReceiptTextView.invisible()
                }
            }
        }

        if (message?.messageId == 0L) {
            ImageUtils.displayImageFromUrl(itemView.context, message.fileUrl ?: "", binding.fileThumbnailImage, null)
        } else {
            val fileMessage = message?.realMessage
            val thumbnails = (fileMessage as? FileMessage)?.thumbnails

            // Only the first thumbnail is used, with the view's current drawable passed along;
            // with no thumbnails the image view is not touched.
            if ((thumbnails?.size ?: 0) > 0) {
                ImageUtils.displayImageFromUrl(itemView.context,
                        thumbnails?.firstOrNull()?.url ?: "",
                        binding.fileThumbnailImage,
                        binding.fileThumbnailImage.drawable
                )
            }
        }

        // Set again on every bind so a click reports this bind's message.
        itemView.setOnClickListener {
            clickListener?.onFileMessageItemClick(message)
        }
    }
}
