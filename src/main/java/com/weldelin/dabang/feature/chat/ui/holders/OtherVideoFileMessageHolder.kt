/*
 * Fills a received video file row from a chat message and its channel. After the base binding, it
 * sets the sent time and a read count taken from the channel. It also shows the sender's profile
 * image and nickname unless the message continues the same sender's run. It loads the first
 * thumbnail when the underlying message is a FileMessage that has any. A row click passes the
 * message to the listener.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import com.weldelin.dabang.feature.chat.databinding.ItemOtherVideoFileMessageBinding
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.ImageUtils
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.FileMessage

class OtherVideoFileMessageHolder(
    val binding: ItemOtherVideoFileMessageBinding,
    val clickListener: OnItemClickListener?
) : BaseMessageViewHolder(binding.root) {

    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)

        val createdAt = message?.createdAt ?: 0L
        binding.timeTextView.text = DateUtils.formatTime(createdAt)

        val fileMessage = message?.realMessage
        // Without a channel or an underlying message, the read receipt view is not touched, so it
        // keeps whatever state an earlier bind of this reused holder left.
        if (channel != null && fileMessage != null) {
            val readMembers = channel.getReadMembers(fileMessage, true)
            if (readMembers.isNotEmpty()) {
                binding.readReceiptTextView.visible()
                // The count is shown as a number, e.g. three readers display "3"; with no readers
                // the view is made invisible.
                binding.readReceiptTextView.text = readMembers.size.toString()
            } else {
                binding.readReceiptTextView.invisible()
            }
        }

        val isContinuousUser = message?.isContinuousUser == true
        if (isContinuousUser) {
            binding.profileImageView.invisible()
            binding.nicknameTextView.gone()
        } else {
            binding.profileImageView.visible()
            binding.nicknameTextView.visible()
            ImageUtils.displayRoundImageFromUrl(
                itemView.context,
                message?.user?.profileUrl ?: "",
                binding.profileImageView
            )
            binding.nicknameTextView.text = message?.user?.nickname
        }

        val thumbnails = when (fileMessage) {
            is FileMessage -> fileMessage.thumbnails
            else -> null
        }
        // With no thumbnails, or a message that is not a FileMessage, the thumbnail image is not
        // reloaded; otherwise its current drawable is passed along to the loader.
        if ((thumbnails?.size ?: 0) > 0) {
            ImageUtils.displayImageFromUrl(
                itemView.context,
                thumbnails?.firstOrNull()?.url ?: "",
                binding.fileThumbnailImage,
                binding.fileThumbnailImage.drawable
            )
        }

        itemView.setOnClickListener {
            clickListener?.onFileMessageItemClick(message)
        }
    }
}
