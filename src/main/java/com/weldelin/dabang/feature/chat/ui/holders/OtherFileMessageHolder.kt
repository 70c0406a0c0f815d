/*
 * Binds a received file message: the base holder binds it first, then the row's document view
 * receives the message, the channel and the click listener.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import android.view.View
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentReceiverCV
import com.sendbird.android.channel.GroupChannel

class OtherFileMessageHolder(
    itemView: View,
    val onClick: OnItemClickListener?
) : BaseMessageViewHolder(itemView) {

    fun bind(message: ChatMessageModel?, channel: GroupChannel?) {
        bind(message)
        // If the row view is not a ChatSendDocumentReceiverCV, the safe cast gives null and only
        // the base binding runs.
        val sendDocumentCV = itemView as? ChatSendDocumentReceiverCV
        sendDocumentCV?.bind {
            prop = message
            channelProp = channel
            onClick = this@OtherFileMessageHolder.onClick
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
