// Stand-in for the Sendbird SDK's internal BaseCollection: what a collection shares (its context, managers, lifecycle and
// the event listener it puts on the event dispatchers); the event hooks do nothing here; only what the tree's sources call.
package com.sendbird.android.collection

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.eventdispatcher.EventListener
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.constant.InternalCollectionLifecycle
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictionInfo

/**
 * Holds a collection's lifecycle state, set to DISPOSED under lifecycleLock by cleanUp before its
 * listener is unsubscribed. The listener passes each dispatched command to handleCommand and then
 * always calls the completion callback. Subscribing and unsubscribing go through the
 * withEventDispatcher function given to the constructor, so the collection never holds a
 * dispatcher itself.
 */
abstract class BaseCollection internal constructor(
    internal val context: SendbirdContext,
    internal val channelManager: ChannelManager,
    internal val statCollectorManager: StatCollectorManager,
    private val withEventDispatcher: (EventDispatcher.() -> Unit) -> Unit,
    internal val userId: String,
) {
    internal val lifecycleLock = Any()

    @Volatile
    internal var internalCollectionLifecycle: InternalCollectionLifecycle = InternalCollectionLifecycle.CREATED

    /** Hands the dispatched commands to [handleCommand]. */
    internal val eventListener: EventListener = object : EventListener {
        override fun onEvent(command: Command, completionHandler: () -> Unit) {
            handleCommand(command)
            completionHandler()
        }
    }

    /** Fully initialized and not disposed. */
    fun isLive(): Boolean = internalCollectionLifecycle == InternalCollectionLifecycle.INITIALIZED

    fun isDisposed(): Boolean = internalCollectionLifecycle == InternalCollectionLifecycle.DISPOSED

    /** Tells that the collection's data changed; nothing observes it here. */
    internal open fun notifyDataSetChanged() = Unit

    internal open fun handleCommand(command: Command) = Unit

    internal open fun registerEventHandler() {
        withEventDispatcher { subscribe(eventListener) }
    }

    internal open fun unregisterEventHandler() {
        withEventDispatcher { unsubscribe(eventListener) }
    }

    /** Marks the collection disposed and takes its listener off the dispatchers. */
    internal open fun cleanUp(kill: Boolean) {
        synchronized(lifecycleLock) {
            internalCollectionLifecycle = InternalCollectionLifecycle.DISPOSED
        }
        unregisterEventHandler()
    }

    abstract fun dispose()

    internal open fun onAuthenticated() = Unit

    internal open fun onAuthenticating(fromReconnect: Boolean) = Unit

    internal open fun onDisconnected(logout: Boolean) = Unit

    internal open fun onCurrentUserMuteChanged(restrictionInfo: RestrictionInfo?) = Unit

    internal open fun onChannelDeleted(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channel: BaseChannel) = Unit

    internal open fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
        channelType: ChannelType,
    ) = Unit

    internal open fun onChannelUpdated(source: CollectionEventSource, detail: EventDetail, channel: BaseChannel) = Unit

    internal open fun onChannelsUpdated(source: CollectionEventSource, detail: EventDetail, channels: List<BaseChannel>) = Unit

    internal open fun onMessageAdded(collectionEventSource: CollectionEventSource, channel: BaseChannel, message: BaseMessage) = Unit

    internal open fun onMessageDeleted(collectionEventSource: CollectionEventSource, channel: BaseChannel, msgId: Long) = Unit

    internal open fun onMessagesUpdated(collectionEventSource: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>) = Unit
}
