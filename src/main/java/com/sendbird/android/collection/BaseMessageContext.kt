/*
 * Abstract base for message-event contexts that keeps only the event source and takes its
 * Traceable name and event flag from it.
 */
package com.sendbird.android.collection

internal abstract class BaseMessageContext(
    val collectionEventSource: CollectionEventSource,
) : Traceable {
    override val traceName: String get() = collectionEventSource.name
    override val isFromEvent: Boolean get() = collectionEventSource.isFromEvent()

    override fun toString(): String {
        return "BaseMessageContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
