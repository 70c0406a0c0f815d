package com.weldelin.dabang.feature.chat.ui.holders

import java.util.Date
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import android.view.View
import com.weldelin.dabang.feature.chat.component.ChatImageReceiverCV
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.sendbird.android.channel.GroupChannel

class OtherImageFileMessageHolder(
    itemView: View,
    val clickListener: OnItemClickListener?
) : BaseMessageViewHolder(itemView) {

    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        // A null message or null flag counts as not auto-reply.
        val isAutoReply = message?.isAutoReply() == true
        // Safe cast: if the item view is some other type, only the base bind takes effect.
        val chatImage = itemView as? ChatImageReceiverCV
        // Message, auto-reply flag, listener and channel are all handed to the view on every bind.
        chatImage?.bind {
            file = Photo(photoUrl = message?.fileUrl)
            caption = message?.data?.caption
            time = Date(message?.createdAt ?: 0L)
            // The sender is named at the start of a run of their messages; an automatic reply
            // is named as such. An empty name or role (no role metadata) shows no line.
            title = message?.user?.nickname?.takeIf { it.isNotEmpty() && (message?.isContinuousUser != true || isAutoReply) }
            subtitle = message?.role?.takeIf { it.isNotEmpty() && title != null }
            onClickListener = { clickListener?.onImageClick(message) }
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
