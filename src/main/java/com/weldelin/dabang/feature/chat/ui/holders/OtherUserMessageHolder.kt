package com.weldelin.dabang.feature.chat.ui.holders

import java.util.Date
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
            this.message = message?.textOnMessage
            time = Date(message?.createdAt ?: 0L)
            // The sender is named at the start of a run of their messages; an automatic reply
            // is named as such. An empty name or role (no role metadata) shows no line.
            title = message?.user?.nickname?.takeIf { it.isNotEmpty() && (message?.isContinuousUser != true || isAutoReply) }
            subtitle = message?.role?.takeIf { it.isNotEmpty() && title != null }
            onClickListener = { clickListener?.onUserMessageItemClick(message) }
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
