package com.weldelin.dabang.feature.chat.ui.holders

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
            prop = message
            isAutoReplyProp = isAutoReply
            onClickProp = clickListener
            channelProp = channel
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
