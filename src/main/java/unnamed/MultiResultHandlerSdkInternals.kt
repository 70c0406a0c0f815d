/*
 * Applies two kinds of Sendbird results. The Either handler applies a channel changelog to a
 * GroupChannelCollection. It stores the result token and upserts the updated channels. It then
 * removes deleted channels from the channel cache and from the collection's list, records sync
 * progress, and delivers the upsert results to the caller's callback or to the collection. The
 * Response handler finishes a mark-as-read for a FeedChannel (kind 1) or a GroupChannel (any other
 * kind). It updates the read receipt from the response's "ts", clears unread counts, upserts and
 * broadcasts the channel, and reports the outcome to a CompletionHandler. The broadcast flag means
 * different things on the two paths.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.GroupChannelCacheUpsertResults
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult
import com.sendbird.android.internal.channel.ChannelRepository
import com.sendbird.android.internal.channel.GroupChannelSortComparisonData
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import unnamed.CompletionFailureCallback
import unnamed.CompletionFailureCallback2
import unnamed.DefaultCompletionNotifier
import unnamed.EmptyCompletionCallback
import unnamed.UserMarkedReadBroadcaster

/**
 * Members moved out of MultiResultHandler.kt, verbatim: onResult(Either) is the internals of the
 * Sendbird SDK's GroupChannelCollection (applying a channel change-logs result through its private
 * members), a class the tree does not hold, and onResult(Response) is the mark-as-read step of
 * FeedChannel and GroupChannel, reading their private members. No app or in-tree SDK code constructs
 * MultiResultHandler for these roles (FileMessageCommandQueue uses only its fallback API role). This
 * file stays out of the build.
 */
internal class MultiResultHandlerSdkInternals : ResponseHandler<Any?>, ChannelRepository.ChannelChangeLogsHandler {
    /**
     * On the changelog path, true sends the upsert results to the callback instead of to the
     * collection. On the mark-as-read path, true forces the unread counts to be cleared and
     * broadcast even when the count is already zero.
     */
    val broadcast: Boolean
    private val owner: Any?
    private val callback: Any?
    private val kind: Int

    /**
     * kind is read only by the mark-as-read handler, and the changelog handler ignores it.
     */
    constructor(owner: Any?, callback: Any?, broadcast: Boolean, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.callback = callback
        this.broadcast = broadcast
    }

    override fun onResult(responseEither: Either<ChannelChangeLogsResult, SendbirdException>) {
        // owner and callback are cast per role. Here callback is a nullable function taking the
        // upsert results, while the mark-as-read path casts it to a nullable CompletionHandler.
        val group = owner as GroupChannelCollection
        val fromCommandEvent: Boolean = this.broadcast
        val handler = this.callback as ((GroupChannelCacheUpsertResults?) -> Unit)?
        Logger.dev("++ result: $responseEither")
        if (responseEither is Either.Left) {
            val result: ChannelChangeLogsResult = responseEither.value
            // The token from the result is stored in group.p before the channel lists are changed.
            group.p.set(result.token)

            // The returned value is the GroupChannelCacheUpsertResults whose added and deleted
            // channels are read below and which is delivered at the end.
            val collection = group.e(
                CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs, result.updatedChannels
            )
            val deletedChannelUrls = result.deletedChannelUrls
            Logger.d("deleting channels: ${deletedChannelUrls.size}")
            // An empty URL list skips cache disposal and locking and yields an empty list. For
            // example, with URLs [a, b] and group.r holding a and c, the result is [a], and
            // group.r keeps only c.
            val deletedChannels = deletedChannelUrls.takeIf { it.isNotEmpty() }?.let { urls ->
                group.channelManager.channelCacheManager.dispose(urls)
                // The filter and the removal happen under one lock on group.r, so no other holder
                // of that lock can change the list between them.
                synchronized(group.r) {
                    val deleted = group.r.filterTo(ArrayList()) { it.url in urls }
                    if (deleted.isNotEmpty()) {
                        group.r.removeAll(deleted.toSet())
                        // Only after an actual removal is group.w recomputed from the last entry
                        // of channelList. If channelList is empty, group.w becomes null.
                        group.w = group.channelList.lastOrNull()?.let { GroupChannelSortComparisonData.from(it) }
                        deleted
                    } else {
                        // When none of the URLs match, group.r and group.w stay unchanged.
                        emptyList()
                    }
                }
            } ?: emptyList()
            // Deleted channels are added to the results even when the list is empty.
            collection.addDeletedChannels(deletedChannels)
            // Sync progress is recorded only until the cache reports that channel sync is
            // complete. The collection's order goes with the added and deleted URLs.
            if (!group.channelManager.channelCacheManager.isChannelSyncCompleted()) {
                group.channelManager.channelCacheManager.addSyncedChannels(
                    group.k.order,
                    collection.addedChannels.map { it.url },
                    collection.deletedChannels.map { it.url })
            }
            // With a null callback in broadcast mode, the results are not delivered anywhere.
            if (fromCommandEvent) {
                handler?.invoke(collection)
            } else {
                group.c(collection)
            }
            // group.u is set to false on both the success and the failure path.
            group.u.set(false)
            group.t.runOnThreadOption(DefaultCompletionNotifier.INSTANCE)
        } else if (responseEither is Either.Right) {
            // On failure, the callback receives null only in broadcast mode. The error itself goes
            // to ChannelChangeLogsErrorCallback, run through group.t.
            if (fromCommandEvent && handler!=null) {
                handler(null)
            }
            group.u.set(false)
            group.t.runOnThreadOption(ChannelChangeLogsErrorCallback(responseEither))
        }
    }

    override fun onResult(response: Response<Any?>) {
        val obj = owner
        val handler = callback as CompletionHandler?

        val broadcast = this.broadcast
        when (kind) {
           1-> {
                val channel = obj as FeedChannel
                // A response that is neither Success nor Failure changes nothing and never calls
                // the handler.
                if (response is Response.Success<*>) {
                    val currentUser = channel.context.currentUser
                    val cm = channel.t
                    // Without a current user the receipt update is skipped, but the unread counts
                    // below are still cleared.
                    if (currentUser != null) {
                        val ts =
                            (response.value as JsonObject).asJsonObject.getLongOrNull("ts")
                        if (ts != null) {
                            Logger.dev("markAsRead prev-myLastRead: ${cm.myLastRead}, ts: $ts")
                            // channel.w is set and the channel manager is notified only when
                            // updateReadReceipt reports a change.
                            if (cm.updateReadReceipt(currentUser.userId, ts, false)) {
                                Logger.d(">> FeedChannel::notifyMyLastReadUpdated()")
                                channel.w = channel.myLastRead
                                channel.channelManager.handleMyLastReadUpdated(
                                    channel,
                                    channel.myLastRead
                                )
                            }
                        }
                    }
                    Logger.dev("unreadMessageCount: ${cm.unreadMessageCount}, broadcast: $broadcast")
                    // For example, an unreadMessageCount of 3 with broadcast false clears the
                    // counts, upserts the channel and broadcasts it. A count of 0 with broadcast
                    // false does none of that, but the handler is still called.
                    if (cm.unreadMessageCount > 0 || broadcast) {
                        cm.unreadMessageCount = 0
                        cm.unreadMentionCount = 0
                        cm.channelManager.upsertChannel(channel)
                        cm.channelManager.broadcast {
                            FeedChannelReadBroadcast(channel).invoke(it)
                        }
                    }
                    handler.runOnThreadOption(EmptyCompletionCallback.INSTANCE)
                } else if (response is Response.Failure) {
                    handler.runOnThreadOption(CompletionFailureCallback2(response))
                }
            }

            else -> {
                val channel = obj as GroupChannel
                if (response is Response.Success<*>) {
                    val currentUser = channel.context.currentUser
                    if (currentUser != null) {
                        val ts =
                            ((response.value as ReceiveSBCommand).json).getLongOrNull("ts")
                        if (ts != null) {
                            channel.updateReadReceipt(currentUser.userId, ts, false)
                        }
                    }
                    // The check reads channel.I, while the assignment below writes
                    // unreadMessageCount.
                    Logger.dev("unreadMessageCount: ${channel.I}, broadcast: $broadcast")
                    if (channel.I > 0 || broadcast) {
                        channel.unreadMessageCount = 0
                        channel.unreadMentionCount = 0
                        channel.channelManager.upsertChannel(channel)
                        channel.channelManager.broadcast {
                            GroupChannelReadBroadcast(channel).invoke(it)
                        }
                    }
                    // The user-marked-read broadcast depends only on a current user being present,
                    // not on the unread check above.
                    if (currentUser != null) {
                        channel.channelManager.broadcastGroupChannel(UserMarkedReadBroadcaster(channel, currentUser))
                    }
                    // Group success is reported through DefaultCompletionNotifier, while the feed
                    // path uses EmptyCompletionCallback.
                    handler.runOnThreadOption(DefaultCompletionNotifier.INSTANCE)
                } else if (response is Response.Failure) {
                    handler.runOnThreadOption(CompletionFailureCallback(response))
                }
            }
        }
    }
}
