/*
 * Message collection for a feed channel that keeps the read status of cached notification messages
 * in step with channel events. On construction it registers, besides the base handlers, a
 * feed-channel handler under an id built for this instance. Status updates and my-last-read
 * changes for the current channel become updates of the cached messages, followed by one
 * notifyMessagesUpdated call. Foreground, network-connected and refresh commands run checkChanges
 * only when the command reports no WebSocket use. unregisterEventHandler removes the handler under
 * the same id, so the two calls must stay paired.
 */
package com.sendbird.android.collection

import androidx.annotation.WorkerThread
import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.internal.EnterForegroundCommand
import com.sendbird.android.auth.network.commands.internal.NetworkConnectedCommand
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.PollVoteEvent

/**
 * A collection of notification messages related to a [FeedChannel].
 */
public class NotificationCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    statCollectorManager: StatCollectorManager,
    withEventDispatcher: (perform: EventDispatcher.() -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    startingPoint: Long,
    prefetchMessagesOnReconnect: Boolean,
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    statCollectorManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    startingPoint,
    prefetchMessagesOnReconnect,
) {

    /**
     * Built from this instance's identity hash code, so each collection subscribes under its own
     * id, which unregisterEventHandler reuses to unsubscribe.
     */
    internal val notificationCollectionGroupChannelHandlerId = "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    /**
     * Runs after the property initializer above, so the handler id is already set when
     * registerEventHandler reads it.
     */
    init {
        registerEventHandler()
    }

    /**
     * The [FeedChannel] assigned to the collection.
     */
    public val feedChannel: FeedChannel get() = get_channel() as FeedChannel

    /**
     * A [NotificationCollectionHandler] that handles events from [NotificationCollection].
     * To stop receiving update/chronological notifications from the collection, update this property with `null` to remove the handler.
     */
    public var notificationCollectionHandler: NotificationCollectionHandler?
        get() = get_baseChannelMessageCollectionHandler() as? NotificationCollectionHandler
        set(value) {
            // Clearing with null is still allowed after disposal; only attaching a new handler to
            // a disposed collection is refused with a warning.
            if (value != null && isDisposed()) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            set_baseChannelMessageCollectionHandler(value)
        }

    override fun handleCommand(command: Command) {
        // Base handling always runs first; any other command type gets no extra handling here.
        super.handleCommand(command)

        when (command) {
            is EnterForegroundCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }

            is NetworkConnectedCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }

            is RefreshNotificationCollectionCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
        }
    }

    internal fun refresh() {
        checkChanges()
    }

    private fun updateAllNotificationMessageStatus(messages: List<BaseMessage>) {
        Logger.d(">> updateAllNotificationMessageStatus()")

        // Keeps only the messages that updateIfExist reports as present in the cache and sends one
        // event with that subset; if none match, no event is sent.
        messages
            .filter { getCachedMessages().updateIfExist(it) }
            .takeIf { it.isNotEmpty() }
            ?.also { notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, it) }
    }

    private fun updateAllNotificationMessageStatusBefore(ts: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$ts)")

        // takeWhile stops at the first message newer than ts, so only a prefix of the cache is
        // scanned; for example, cached times 10, 20, 30 with ts=20 examine only 10 and 20, which
        // matches "before ts" when the cache runs oldest first.
        getCachedMessages()
            .takeWhile { it.createdAt <= ts }
            .mapNotNull { message ->
                if (message.notificationMessageStatus != NotificationMessageStatus.READ) {
                    // Unread messages are cloned and the clone is marked READ, then written back
                    // through updateAllIfExist; messages whose clone is null are dropped.
                    BaseMessage.clone(message)?.apply {
                        notificationMessageStatus = NotificationMessageStatus.READ
                    }
                } else null
            }
            .also { messages ->
                if (messages.isNotEmpty()) {
                    getCachedMessages().updateAllIfExist(messages)
                    notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, messages)
                }
            }
    }

    override fun registerEventHandler() {
        super.registerEventHandler()

        // Most callbacks are no-ops, so only offset-timestamp changes, notification status updates
        // and last-read updates affect this collection.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(
                object : BaseInternalChannelHandler {
                    override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
                        // no-op
                    }

                    override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
                        // no-op
                    }

                    override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
                        // no-op
                    }

                    override fun onConversationHandedOff(channel: BaseChannel) {
                        // no-op
                    }

                    override fun onCSATSubmitted(channel: BaseChannel) {
                        // no-op
                    }

                    override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                        // Forwarded without an isCurrentChannel check at this point.
                        handleMessageOffsetTimestampChanged(channel)
                    }

                    override fun onFeedbackUpdated(message: BaseMessage) {
                        // no-op
                    }

                    override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
                        // no-op
                    }
                },
            ) {
                // Received messages cause no change through this handler.
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                    // no-op
                }

                override fun onNotificationMessageStatusUpdated(channel: BaseChannel, messages: List<BaseMessage>) {
                    // Only events whose channel URL matches this collection's channel are applied.
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatus(messages)
                    }
                }

                override fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {
                    // The last-read timestamp marks as READ every cached message created at or
                    // before it.
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(timestamp)
                    }
                }
            },
        )
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()

        Logger.dev("unregister")

        // Uses the same id that registerEventHandler subscribed with, so the matching handler is
        // removed.
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

    @WorkerThread
    @Throws(SendbirdException::class)
    override fun refreshChannelByApiBlocking(showLatestMessage: Boolean): FeedChannel {
        // Fetches the feed channel again by its URL through the channel manager, blocking the
        // calling thread, and casts the result; showLatestMessage is not used.
        return channelManager.getChannelBlocking(ChannelType.FEED, true, feedChannel.url, false) as FeedChannel
    }
}
