// Stand-in for the Sendbird SDK's internal BaseMessageListParams: what a message list asks for (page sizes, order, filters); only what the tree's sources call.
package com.sendbird.android.params

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.common.MessagePayloadFilter

abstract class BaseMessageListParams {
    var previousResultSize: Int = 40
    var nextResultSize: Int = 40
    var inclusive: Boolean = false
    var reverse: Boolean = false
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL
    var senderUserIds: List<String>? = null
    var replyType: ReplyType = ReplyType.NONE
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter()

    /** The custom types to keep; empty (or holding "*") keeps every one. */
    internal var refinedCustomTypes: Collection<String> = emptySet()

    /** Whether [message] passes the sender and custom type filters. */
    internal fun belongsTo(message: BaseMessage): Boolean =
        (senderUserIds == null || message.sender?.userId in senderUserIds.orEmpty()) &&
            (refinedCustomTypes.isEmpty() || "*" in refinedCustomTypes || message.customType in refinedCustomTypes)
}
