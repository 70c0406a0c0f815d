package com.weldelin.dabang.feature.chat.ui.holders

import android.view.View
import com.weldelin.dabang.feature.chat.component.ChatTextReceiverCV
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.sendbird.android.channel.GroupChannel

class OtherUserMessageHolder(
    itemView: View,
    val clickListener: OnItemClickListener?
) : BaseMessageViewHolder(itemView) {

    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        // A null message or null flag is treated as a normal, non-auto-reply text.
        val isAutoReply = message?.isAutoReply() == true
        // Safe cast: if the item view is not a ChatTextReceiverCV, only the base bind is applied.
        val chatText = itemView as? ChatTextReceiverCV
        // All four props are set together on each bind.
        chatText?.bind {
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
