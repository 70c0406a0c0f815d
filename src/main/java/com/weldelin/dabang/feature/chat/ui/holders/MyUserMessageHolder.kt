package com.weldelin.dabang.feature.chat.ui.holders

import com.weldelin.dabang.feature.chat.component.ChatTextSenderCV
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.sendbird.android.channel.GroupChannel

class MyUserMessageHolder(itemView: ChatTextSenderCV, val clickListener: OnItemClickListener? = null) :
    BaseMessageViewHolder(itemView) {
    companion object {
        const val VIEW_TYPE: Int = 0
    }

    /**
     * Base binding (margin, date header) runs before the view content so both update on recycle.
     */
    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        (itemView as? ChatTextSenderCV)?.bind {
            it.withIcons(message, channel, this)
        }
    }
}
