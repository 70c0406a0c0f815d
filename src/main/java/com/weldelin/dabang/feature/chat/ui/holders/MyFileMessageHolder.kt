/*
 * Binds the current user's document message: the base margin and date header come first, then the
 * document view receives the message, the channel and the click listener.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentSenderCV
import com.sendbird.android.channel.GroupChannel

class MyFileMessageHolder(itemView: ChatSendDocumentSenderCV, var onClick: OnItemClickListener? = null) : BaseMessageViewHolder(itemView) {

    companion object {
        const val VIEW_TYPE = 0
    }


    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        (itemView as? ChatSendDocumentSenderCV)?.bind {
            this.message = message
            groupChannel = channel
            // onClick is a var, so the listener passed here is whichever one is set at the moment
            // of this bind.
            clickListener = onClick
        }
    }

}
