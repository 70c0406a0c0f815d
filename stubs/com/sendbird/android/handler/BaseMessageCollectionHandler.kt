// Stand-in for the Sendbird SDK's internal BaseMessageCollectionHandler: what a message collection tells its handler (messages added, updated, deleted; channel changes; a huge gap); only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.message.BaseMessage

interface BaseMessageCollectionHandler {
    fun onMessagesAdded(source: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>)
    fun onMessagesUpdated(source: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>)
    fun onMessagesDeleted(source: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>)
    fun onChannelUpdated(source: CollectionEventSource, detail: EventDetail, channel: BaseChannel)
    fun onChannelDeleted(source: CollectionEventSource, detail: EventDetail, channelUrl: String)
    fun onHugeGapDetected()
}
