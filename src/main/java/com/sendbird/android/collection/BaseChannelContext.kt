/*
 * Abstract base for channel-event contexts that pairs an event source with an EventDetail and
 * takes its Traceable name and event flag from that source.
 */
package com.sendbird.android.collection

internal abstract class BaseChannelContext(
    val collectionEventSource: CollectionEventSource,
    val eventDetail: EventDetail,
) : Traceable {
    override val traceName: String get() = collectionEventSource.name
    override val isFromEvent: Boolean get() = collectionEventSource.isFromEvent()

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
