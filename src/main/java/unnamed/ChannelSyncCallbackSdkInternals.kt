/*
 * Handles asynchronous results for chat SDK operations. onNext records one page of a channel
 * back-sync, and onResult switches on caseIndex to apply a network Response to the user, channel,
 * message or poll it concerns before reporting to the caller's handler. first, second and third
 * are untyped and cast per case, so the constructor arguments must match the types the chosen case
 * expects. On Success a branch builds its result from the response value and reports a null error;
 * on Failure it passes the response's exception through. A caseIndex not listed does nothing.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.auth.stat.LocalCacheEventStat
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.GetMessageChangeLogsHandler
import com.sendbird.android.handler.GetPollChangeLogsHandler
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.handler.PollVoteEventHandler
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.ChannelSync
import com.sendbird.android.internal.caching.sync.ChannelSyncResult
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.PollChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.network.commands.api.message.UploadFileRequest
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.PollRetrievalParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollVoteEvent

/**
 * Members moved out of ChannelSyncCallback.kt, verbatim: onNext is ChannelSyncManagerImpl's channel
 * back-sync step, and onResult cases 1, 5, 8, 12, 13, 14, 17, 18, 19 and 20 (with the constructor
 * that sets case 12) are the internals of Sendbird SDK classes the tree does not hold (AuthUser's
 * metadata delete, ChannelManager's mark-as-read and notification-status handling,
 * MessageManagerImpl's upload, change-log and message-list results, PollManager's poll get, vote
 * and change-log results); they call members no file declares. No app or in-tree SDK code constructs
 * them. This file stays out of the build.
 */
internal class ChannelSyncCallbackSdkInternals(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    private val caseIndex: Int,
) : ResponseHandler<Any?>,
    BaseSync.RunLoopHandler<ChannelSyncResult> {

    /**
     * Fixes caseIndex at 12, so the upload callback, manager and request always reach the upload
     * branch.
     */
    constructor(function: Function1<*, *>, impl: MessageManagerImpl, request: UploadFileRequest) : this(function, impl, request, 12)

    /**
     * A page with at least one URL marks those channels synced for the order, stores the page
     * token under the order's lastSyncedToken key and saves comparison data for the page's last
     * URL. The stat event is appended only when a current user id exists, and listener m, if set,
     * is told about every page, including empty ones.
     */
    override fun onNext(result: ChannelSyncResult) {
        val syncManager = first as ChannelSyncManagerImpl
        val order = second as GroupChannelListQueryOrder
        val channelSync = third as ChannelSync
        if (result.urlList.isNotEmpty()) {
            syncManager.addSyncedChannels(order, result.urlList, null)
            LocalCachePrefs.putString(order.lastSyncedToken(), result.token)
            val lastUrl = result.urlList.lastOrNull()
            if (lastUrl != null) {
                // The lookup and the put run while holding the lock on the object returned by
                // b(order); the put is skipped when no comparison data comes back.
                synchronized(syncManager.b(order)) {
                    val comparisonData = syncManager.c.getChannelComparisonData(lastUrl)
                    if (comparisonData != null) {
                        syncManager.j.put(order, comparisonData)
                    }
                }
            }
        }

        val context = syncManager.a
        // This log line runs even when no user is set, and then prints the user id as null.
        Logger.dev("appendChannelSyncLocalCacheEventStat(order: $order, currentUser: ${context.currentUser?.userId})")
        context.currentUser?.userId?.let {
            syncManager.d.append(
                LocalCacheEventStat(
                    "",
                    0L,
                    LocalCacheEventMeasuredOn.CHANNEL_BACK_SYNC,
                    LocalCacheEvent.CACHE_FETCH,
                    context.initParams.localCacheConfig.maxSize,
                    order.value,
                    context.useLocalCache,
                    it,
                ),
            )
        }

        syncManager.m?.onNext(channelSync, result)
    }

    override fun onResult(response: Response<Any?>) {
        when (caseIndex) {
            // Case 1 removes key from the user's g map only after a Success, then reports null; a
            // Failure leaves g unchanged and hands over its exception.
            1 -> {
                val user = first as AuthUser
                val key = second as String
                val handler = third as (SendbirdException?) -> Unit
                if (response is Response.Success) {
                    user.g.remove(key)
                    handler.invoke(null)
                } else if (response is Response.Failure) {
                    handler.invoke(response.e)
                }
            }
            // Case 5 applies a read response. The user id falls back to the current user id when
            // the JSON has no user_id, and the read receipt is updated only when a ts is present
            // as well.
            5 -> {
                val channelManager = first as ChannelManager
                val channel = second as GroupChannel
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    val json = response.value as JsonObject
                    val userId = json.getStringOrNull("user_id") ?: channelManager.a.currentUserId
                    var ts: Long? = null
                    // also captures ts while the condition is checked, so ts!! cannot throw: that
                    // branch runs only when the captured value was non-null.
                    val readReceiptUpdated = if (userId != null && json.getLongOrNull("ts").also { ts = it } != null) {
                        channel.updateReadReceipt(userId, ts!!, true)
                    } else {
                        false
                    }
                    val unreadMessageCount = channel.unreadMessageCount
                    val newUnreadCount = json.getIntOrNull("unread_message_count")
                    val unreadCountChanged: Boolean
                    // An absent unread_message_count leaves the count unchanged. A present one is
                    // always stored but counts as a change only when it differs, so 3 to 0 is a
                    // change and 0 to 0 is not.
                    if (newUnreadCount != null) {
                        unreadCountChanged = unreadMessageCount != newUnreadCount
                        channel.unreadMessageCount = newUnreadCount
                    } else {
                        unreadCountChanged = false
                    }
                    // The upsert and the onChannelChanged broadcast happen only when something
                    // changed, while onReadStatusUpdated is broadcast for any resolved user id,
                    // even without a change.
                    if (unreadCountChanged || readReceiptUpdated) {
                        channelManager.upsertChannel(channel)
                        channelManager.broadcastGroupChannel { it.onChannelChanged(channel) }
                    }
                    if (userId != null) {
                        channelManager.broadcastGroupChannel { it.onReadStatusUpdated(channel) }
                    }
                    handler?.onResult(null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(response.e)
                }
            }
            // Case 8 first tells the manager of the GroupChannel from feedChannel.t about the
            // updated messages. Then, only when the payload carries an unread count, it stores
            // that count on that channel, upserts the feed channel and broadcasts
            // onChannelChanged.
            8 -> {
                val feedChannel = first as FeedChannel
                val handler = second as CompletionHandler?
                val updatedMessages = third as ArrayList<BaseMessage>
                if (response is Response.Success) {
                    val groupChannel = feedChannel.t
                    val payload = (response.value as JsonObject).asJsonObject
                    groupChannel.channelManager.handleNotificationMessageStatusUpdated(feedChannel, updatedMessages)
                    val unreadCount = payload.getIntOrNull("unread_message_count")
                    if (unreadCount != null) {
                        groupChannel.unreadMessageCount = unreadCount
                        groupChannel.channelManager.upsertChannel(feedChannel)
                        groupChannel.channelManager.broadcast { it.onChannelChanged(feedChannel) }
                    }
                    Logger.dev("unreadMessageCount: " + groupChannel.unreadMessageCount)
                    // Both outcomes go through runOnThreadOption with the possibly null handler
                    // instead of calling it directly.
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            // Case 12 passes the request and the response, Success or Failure alike, to impl.g,
            // and hands whatever g returns to the callback.
            12 -> {
                val callback = first as Function1<Any?, Any?>
                val impl = second as MessageManagerImpl
                val request = third as UploadFileRequest
                callback.invoke(impl.g(request, response))
            }
            // Case 13 upserts the updated messages and notifies listeners, and deletes the deleted
            // ids from the cache only when the channel supports message caching; hasMore and token
            // go to the handler unchanged.
            13 -> {
                val impl = first as MessageManagerImpl
                val channel = second as BaseChannel
                val handler = third as GetMessageChangeLogsHandler?
                if (response is Response.Success) {
                    val context = impl.a
                    val channelManager = impl.b
                    val result = MessageChangeLogsResult.newInstance(context, channelManager, channel, response.value as JsonObject)
                    channelManager.channelCacheManager.upsertMessagesAndNotify(channel, result.updatedMessages)
                    if (channel.isMessageCacheSupported) {
                        channelManager.channelCacheManager.deleteMessagesByIds(channel.url, result.deletedMessageIds)
                    }
                    handler?.onResult(result.updatedMessages, result.deletedMessageIds, result.hasMore, result.token, null)
                } else if (response is Response.Failure && handler != null) {
                    // On failure the handler receives null lists, false for hasMore, a null token
                    // and the exception.
                    handler.onResult(null, null, false, null, response.e)
                }
            }
            // Case 14 converts the JSON through impl.f with the fixed flags false, false, true and
            // hands only the resulting messages to the handler.
            14 -> {
                val impl = first as MessageManagerImpl
                val channel = second as BaseChannel
                val handler = third as BaseMessagesHandler?
                if (response is Response.Success) {
                    val result = impl.f(channel, false, false, response.value as JsonObject, true)
                    handler?.onResult(result.messages, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            // Cases 17 and 19 do the same work: each builds one Poll and updates the cached
            // messages of its channel. Case 17 takes the channel URL from params, while case 19
            // receives it directly.
            17 -> {
                val pollManager = first as PollManager
                val params = second as PollRetrievalParams
                val handler = third as PollHandler?
                if (response is Response.Success) {
                    val poll = Poll.newInstance(pollManager.a, pollManager, response.value as JsonObject)
                    pollManager.c.channelCacheManager.updateMessagesWithPolls(params.channelUrl, listOf(poll))
                    handler?.onResult(poll, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            // Case 18 reads the vote event from a ReceiveSBCommand's json rather than from a
            // JsonObject, writes it into the cached message and broadcasts onPollVoted only for
            // group channels. Its handler is non-null and is called for both outcomes.
            18 -> {
                val pollManager = first as PollManager
                val channelManager = pollManager.c
                val channel = second as BaseChannel
                val handler = third as PollVoteEventHandler
                if (response is Response.Success) {
                    val event = PollVoteEvent.create((response.value as ReceiveSBCommand).json)
                    channelManager.channelCacheManager.updatePollVoteEventToMessage(channel.url, event)
                    if (channel is GroupChannel) {
                        channelManager.broadcastInternal { it.onPollVoted(channel, event) }
                    }
                    handler.onResult(event, null)
                } else if (response is Response.Failure) {
                    handler.onResult(null, response.e)
                }
            }
            19 -> {
                val pollManager = first as PollManager
                val channelUrl = second as String
                val handler = third as PollHandler?
                if (response is Response.Success) {
                    val poll = Poll.newInstance(pollManager.a, pollManager, response.value as JsonObject)
                    pollManager.c.channelCacheManager.updateMessagesWithPolls(channelUrl, listOf(poll))
                    handler?.onResult(poll, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            // Case 20 writes only the updated polls into cached messages; deleted poll ids are
            // just passed on to the handler along with hasMore and token.
            20 -> {
                val pollManager = first as PollManager
                val channelUrl = second as String
                val handler = third as GetPollChangeLogsHandler?
                if (response is Response.Success) {
                    val result = PollChangeLogsResult(pollManager.a, pollManager, response.value as JsonObject)
                    pollManager.c.channelCacheManager.updateMessagesWithPolls(channelUrl, result.updatedPolls)
                    handler?.onResult(result.updatedPolls, result.deletedPollIds, result.hasMore, result.token, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, null, false, null, response.e)
                }
            }
            else -> Unit
        }
    }
}
