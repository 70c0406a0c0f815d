/*
 * Runs one of six chat cache and sync jobs as a Callable, chosen by caseIndex, with receiver,
 * argument and extra cast to the types each case needs. The cases run a database job, refresh app
 * configs and load the local message cache, apply poll update or vote events to cached messages,
 * drain a channel's message-sync queue, and clear a channel's cached messages. Most cases return
 * Unit. Case 1 returns the job's result, case 15 returns null when it has no callback, and an
 * unknown index returns Unit. Case 13 reports its progress through the two Ref holders passed in
 * as argument and extra.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.internal.utils.toJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.toLongMap
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.sync.CreateMessageChunkSync
import com.sendbird.android.internal.caching.sync.ExtendMessageChunkSync
import com.sendbird.android.internal.caching.sync.MessageSync
import com.sendbird.android.internal.caching.sync.MessageSyncChunkParams
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.message.UserMessage
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Cases 1, 7, 10, 11, 13 and 15 moved out of TaskCallable.kt: they are the internals of Sendbird SDK
 * classes the tree does not hold (BaseDataSource's job run, ChannelManager's app-config update and
 * local-message load, MessageCollection's poll update and vote steps, MessageSyncRunner's sync-queue
 * drain, SendbirdChatMain's cached-message clear), and no app or in-tree SDK code constructs them.
 * This file stays out of the build.
 */
internal class TaskCallableSdkInternals(val receiver: Any?, val argument: Any?, val extra: Any?, private val caseIndex: Int) :
    Callable<Any?> {

    override fun call(): Any? {
        return when (caseIndex) {
            1 -> {
                val dataSource: BaseDataSource = receiver as BaseDataSource
                val job: BaseDataSource.DBJob<*, *> = argument as BaseDataSource.DBJob<*, *>
                val callback: Any? = extra
                // The callback is passed through untyped, and runJob's return value becomes the
                // result of this call.
                dataSource.runJob(callback, job)
            }
            7 -> {
                val channelManager: ChannelManager = receiver as ChannelManager
                val connectId: String = extra as String
                val error: SendbirdException? = argument as SendbirdException?
                val appContext: SendbirdContext = channelManager.context
                val localMessagesLoaded: AtomicBoolean = channelManager.localMessagesLoaded
                Logger.dev("updateAppConfigs() configSyncNeeded=" + appContext.appInfo?.configSyncNeeded)
                // Config paging runs only when app info exists and asks for a config sync. A null
                // appInfo does not compare as true, so the paging is skipped.
                if (appContext.appInfo?.configSyncNeeded == true) {
                    // The last stored config timestamp, if there is one, seeds the first request.
                    // With none saved, the request is made with null.
                    val ts = AppLifecyclePrefs.getLong("KEY_CURRENT_APP_CONFIG_TS")?.let { Either.Left(it.toLong()) }
                    // generateSequence is lazy, so each further page is requested from
                    // ChannelNextPageFunction only when the loop reaches it. The sequence ends
                    // when that function returns null.
                    val applicationInfoResultSequence =
                        generateSequence(channelManager.requestAppSettings(ts), ChannelNextPageFunction(channelManager))
                    for (applicationInfo in applicationInfoResultSequence) {
                        run {
                            val ensureConfigs = applicationInfo.configs
                            Logger.dev("processConfigs() configs = [" + ensureConfigs + "]")
                            // Only a message_purge_offset that parses as a JSON object updates the
                            // cached offsets. A missing key or JSON of another shape leaves the
                            // offsets unchanged.
                            val offset = ensureConfigs["message_purge_offset"]
                            if (offset != null) {
                                val offsetJson = offset.toJsonObjectOrNull()
                                if (offsetJson != null) {
                                    channelManager.channelCacheManager.updateMessageOffset(offsetJson.toLongMap())
                                }
                            }
                        }
                        // The timestamp is saved after each page's configs are handled. If a later
                        // page throws, the last fully processed page becomes the next starting
                        // point.
                        AppLifecyclePrefs.putLong("KEY_CURRENT_APP_CONFIG_TS", applicationInfo.ts)
                    }
                }
                if (appContext.useLocalCache) {
                    // The shared flag limits the database load to a run that finds it false. It is
                    // set only after both loads finish, and the database is then trimmed if it
                    // exceeds its maximum size.
                    if (!localMessagesLoaded.get()) {
                        Logger.dev("[$connectId] loading from db")
                        channelManager.channelCacheManager.loadAllLocalMessages(appContext.autoResendEnabled)
                        channelManager.messageManager.loadAutoResendRegisteredMessages()
                        localMessagesLoaded.set(true)
                        channelManager.channelCacheManager.reduceDbSizeIfExceedsMaxSize()
                    }
                    // The cache loads even when an error was passed in, but channel sync, message
                    // sync and the auto-resender start only when error is null.
                    if (error == null) {
                        channelManager.channelCacheManager.startChannelSync()
                        channelManager.channelCacheManager.startMessageSync()
                        channelManager.messageManager.startAutoResender()
                    }
                }
                Unit
            }
            10 -> {
                val messageCollection: MessageCollection = receiver as MessageCollection
                val pollUpdateEvent: PollUpdateEvent = argument as PollUpdateEvent
                val channel: GroupChannel = extra as GroupChannel
                // Only a cached message that is a UserMessage with a poll can change. An unknown
                // id, another message type or a null poll ends the case without an event.
                val message = messageCollection.cachedMessages.get(pollUpdateEvent.messageId)
                if (message != null) {
                    val userMessage: UserMessage? = message as? UserMessage
                    if (userMessage != null) {
                        val updated = userMessage.poll?.applyPollUpdateEvent(pollUpdateEvent) ?: false
                        // applyPollUpdateEvent reports whether the poll changed. Only a change
                        // notifies the collection, with EVENT_POLL_UPDATED for this one message.
                        if (updated) {
                            messageCollection.onMessagesUpdated(
                                CollectionEventSource.EVENT_POLL_UPDATED,
                                channel, listOf(userMessage)
                            )
                        }
                    }
                }
                Unit
            }
            11 -> {
                val messageCollection: MessageCollection = receiver as MessageCollection
                val pollVoteEvent: PollVoteEvent = argument as PollVoteEvent
                val channel: GroupChannel = extra as GroupChannel
                // Follows the same steps as case 10, for a vote event, and reports a change as
                // EVENT_POLL_VOTED.
                val message = messageCollection.cachedMessages.get(pollVoteEvent.messageId)
                if (message != null) {
                    val userMessage: UserMessage? = message as? UserMessage
                    if (userMessage != null) {
                        val updated = userMessage.poll?.applyPollVoteEvent(pollVoteEvent) ?: false
                        if (updated) {
                            messageCollection.onMessagesUpdated(
                                CollectionEventSource.EVENT_POLL_VOTED,
                                channel, listOf(userMessage)
                            )
                        }
                    }
                }
                Unit
            }
            13 -> runSyncQueue()
            15 -> {
                val chatMain: SendbirdChatMain = receiver as SendbirdChatMain
                val channelUrl: String = extra as String
                val callback: CompletionHandler? = argument as CompletionHandler?
                val e: SendbirdException? = chatMain.channelManager.clearCachedMessages(channelUrl)
                // clearCachedMessages returns the failure or null, and the callback gets that
                // value either way. Without a callback the case yields null instead of Unit.
                if (callback != null) {
                    callback.onResult(e)
                    Unit
                } else {
                    null
                }
            }
            else -> Unit
        }
    }

    /**
     * Drains the runner's queue one params entry at a time. Each entry chooses at most one
     * MessageSync from its trigger and the channel's chunk, runs it, and brackets the run with
     * started and finished broadcasts.
     */
    private fun runSyncQueue(): Any {
        val runner: MessageSyncRunner = receiver as MessageSyncRunner
        val currentParams: Ref.ObjectRef<MessageSyncParams?> = argument as Ref.ObjectRef<MessageSyncParams?>
        val exception: Ref.ObjectRef<Exception?> = extra as Ref.ObjectRef<Exception?>
        while (true) {
            val broadcaster = runner.broadcaster
            val channelUrl = runner.channelUrl
            // An empty queue ends the loop and the call with Unit. Entries queued while a sync
            // runs are picked up on the next pass.
            val params: MessageSyncParams = runner.syncParamsQueue.poll() ?: return Unit
            Logger.d("sync params: $params")
            // The entry being worked on is published through the shared Ref before the channel
            // lookup, so the holder can see which entry was in progress if anything below throws.
            currentParams.element = params
            val channel: BaseChannel = runner.channelManager.getChannelBlocking(
                runner.channelType,
                true, runner.channelUrl, true
            )
            Logger.d("run for channel " + channel.url + ", " + System.identityHashCode(channel))
            // sync starts as null for each entry. A branch that chooses no sync leaves it null,
            // and the ?.run below then does nothing.
            var sync: MessageSync? = null
            when (params.trigger) {
                MessageSyncTrigger.CONSTRUCTOR -> {
                    Logger.d("MessageSyncRunner:startChangeLogsSync($channelUrl)")
                    runner.taskExecutorService.submitIfEnabled(SessionRefreshedTask(runner, 8))
                    val chunk = channel.eitherGroupOrFeed(GroupChannelMessageChunkGetter) as MessageChunk?
                    Logger.d("backSyncFromConstructor. params: $params, chunk: $chunk")
                    if (params is MessageSyncLoopParams) {
                        // A new chunk is built from startingTs when there is no chunk or
                        // startingTs is later than the chunk's latestTs. For example, startingTs
                        // 1000 against latestTs 900 creates a chunk, while 800 against 900 is
                        // already covered and nothing runs.
                        if (chunk != null && params.startingTs <= chunk.latestTs) {
                            Logger.d("run($channelUrl) unhandled. triggered from constructor. messageChunk: $chunk, startingTs: ${params.startingTs}")
                        } else {
                            Logger.d(
                                "run($channelUrl) Doesn't have chunk ($chunk) or ${params.startingTs} later than ${chunk?.latestTs}"
                            )
                            sync = CreateMessageChunkSync(
                                runner.context, runner.channelManager, channel, params.startingTs,
                                Either.Left(params.prevLoopCount), Either.Left(params.nextLoopCount)
                            )
                        }
                    }
                }
                MessageSyncTrigger.FETCH -> {
                    val chunk = channel.eitherGroupOrFeed(GroupChannelMessageChunkGetter3) as MessageChunk?
                    Logger.d("backSyncFromFetch. params: $params, chunk: $chunk")
                    // For fetched chunks the update happens right away inside
                    // SyncChunkUpdateLambda, so no MessageSync is set and none runs for this
                    // entry.
                    if (params is MessageSyncChunkParams) {
                        Logger.d("extending chunk from fetched list. chunk: ${params.fetchedChunks}")
                        channel.eitherGroupOrFeed(SyncChunkUpdateLambda(params, runner, channel))
                    }
                }
                MessageSyncTrigger.DISPOSE -> {
                    val chunk = channel.eitherGroupOrFeed(GroupChannelMessageChunkGetter2) as MessageChunk?
                    Logger.d("backSyncFromDispose. params: $params, chunk: $chunk")
                    // With no chunk, loop params create one from startingTs. With a chunk,
                    // target-timestamp params extend it toward prevTargetTs and nextTargetTs. A
                    // params type that matches neither branch leaves sync null.
                    if (chunk == null) {
                        if (params is MessageSyncLoopParams) {
                            Logger.d("run($channelUrl) Doesn't have chunk. create new chunk from ${params.startingTs}")
                            sync = CreateMessageChunkSync(
                                runner.context, runner.channelManager, channel, params.startingTs,
                                Either.Left(params.prevLoopCount), Either.Left(params.nextLoopCount)
                            )
                        }
                    } else if (params is MessageSyncTargetTsParams) {
                        Logger.d("run($channelUrl) Extend chunk. [${params.prevTargetTs}, ${params.nextTargetTs}]")
                        sync = ExtendMessageChunkSync(
                            runner.context, runner.channelManager, channel,
                            Either.Right(params.prevTargetTs),
                            Either.Right(params.nextTargetTs)
                        )
                    }
                }
            }
            // Replaces the previous entry's sync, so runningMessageSync names the current entry's
            // sync, or null.
            runner.runningMessageSync = sync
            Logger.d("runningMessageSync=" + runner.runningMessageSync)
            try {
                // The started event goes out before the run. The finally block sends the finished
                // event even when the run or this broadcast throws.
                broadcaster.broadcast(MessageSyncStartedEvent(runner, params))
                runner.runningMessageSync?.run(runner.cancellingTasks)
            } catch (e: Exception) {
                // The failure is stored in the shared Ref before it is rethrown, so the finished
                // broadcast can carry it. The rethrow ends the loop and leaves any remaining
                // entries in the queue.
                exception.element = e
                throw e
            } finally {
                broadcaster.broadcast(MessageSyncFinishedCallback(runner, params, exception))
            }
        }
    }
}
