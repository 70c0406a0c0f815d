/*
 * Runs one of several jobs chosen by an integer task id. Each branch casts the three untyped slots
 * (receiver, argument and extra) to the types it needs. The jobs cover API sends through a
 * deduplicator or a request queue, message collection refresh and initialization, failed-message
 * removal, mute-state checks, future bookkeeping for a cancelable executor, socket logout,
 * single-message upserts and stat flushing. Callers must pair each task id with slot values of the
 * matching types, because every branch casts without checking. A mismatch fails with a cast
 * exception inside call(). The value call() returns is the branch's result, or Unit where the
 * branch only has side effects.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.eventdispatcher.EventListener
import com.sendbird.android.auth.internal.utils.CancelableExecutorService
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.log.Logger as AuthLogger
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ApiRequestDeduplicator
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.SocketConnectionState
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.collector.StatCollectorContractImpl
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CacheHitResult
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.onInitializeException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.MutedInfoResult
import com.sendbird.android.internal.constant.InternalCollectionLifecycle
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.GetMessagesResult
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.RepositoryMessageLoadResult
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.network.commands.api.message.GetMessagesSource
import com.sendbird.android.internal.utils.channelDeletedErrorCodes
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.BaseMessageListParams
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.User
import java.util.concurrent.Callable
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref
import unnamed.GroupChannelLatestMessage
import unnamed.ChannelMessageChanges

/**
 * The meaning of receiver, argument and extra depends entirely on taskId, and no slot is checked
 * before it is cast in call().
 */
internal class TaskCallable(val receiver: Any?, val argument: Any?, val extra: Any?, val taskId: Int) :
    Callable<Any?> {

    /**
     * Builds a task from an event listener and stores the slots in this order: value goes into
     * argument and key goes into extra, so a branch reading the slots sees the value before the
     * key.
     */
    constructor(listener: EventListener, key: String, value: Any?, taskId: Int) : this(listener, value, key, taskId)

    /**
     * Dispatches on taskId. Each branch's last expression becomes the call() result, and any
     * taskId other than 0, 2, 3, 4, 5, 6, 8, 12 and 14 falls through to the stat-flushing branch.
     */
    override fun call(): Any? {
        return when (taskId) {
            // Forwards an API request and an optional request id to the deduplicator's client, and
            // the result of send is returned from call().
            0 -> {
                val deduplicator: ApiRequestDeduplicator = receiver as ApiRequestDeduplicator
                val request: ApiRequest = argument as ApiRequest
                val requestId: String? = extra as String?
                deduplicator.apiClient.send(request, requestId)
            }
            // Refreshes a message collection against its cached chunk. When the local cache is on,
            // it compares the collection's starting point with the channel's message chunk and
            // starts a back sync if the chunk cannot cover that point. It then stamps the
            // collection's last-access time.
            2 -> {
                val context: SendbirdContext = receiver as SendbirdContext
                val refreshingCollection: BaseMessageCollection<*> = argument as BaseMessageCollection<*>
                val channelManager: ChannelManager = extra as ChannelManager
                if (context.useLocalCache) {
                    var channel: BaseChannel? = null
                    try {
                        // A failed lookup is only logged, and channel stays null, which the code
                        // below treats the same as having no chunk.
                        channel = refreshingCollection.channelManager.getChannelBlocking(
                            refreshingCollection.channel.channelType,
                            true,
                            refreshingCollection.channel.url,
                            true
                        )
                    } catch(e: SendbirdException) {
                        Logger.dev("get channel failed: $e")
                    }
                    var messageChunk: MessageChunk? = null
                    if (channel != null) {
                        // A null from eitherGroupOrFeed leaves messageChunk null, which forces a
                        // back sync below.
                        messageChunk = channel.eitherGroupOrFeed(ChannelMessageChunkMapper) as MessageChunk?
                    }
                    Logger.d("startingPoint: " + refreshingCollection.startingPoint + ", messageChunk: " + messageChunk)
                    // A sync runs when there is no chunk or when the starting point lies past the
                    // chunk's newest timestamp. For example, startingPoint 1000 with latestTs 900
                    // starts a sync, while startingPoint 800 does not.
                    if (messageChunk == null || refreshingCollection.startingPoint > messageChunk.latestTs) {
                        refreshingCollection.runBackSync(
                            MessageSyncLoopParams(
                                refreshingCollection.channel,
                                MessageSyncTrigger.CONSTRUCTOR, refreshingCollection.startingPoint
                            )
                        )
                    }
                }
                // This step runs whether or not the local cache is used, so access time is
                // recorded on every refresh.
                channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(refreshingCollection.channel.url)
                Unit
            }
            // Initializes a message collection. It loads cached messages, decides whether the
            // cache is enough (a hit) or whether the API must be asked (a miss), reports the
            // outcome to the init handler, and then requests change logs and a channel refresh.
            // The lifecycle moves to INITIALIZED at the end of the fetch step, before the handler
            // is called back.
            3 -> {
                val collection: BaseMessageCollection<BaseChannel> = receiver as BaseMessageCollection<BaseChannel>
                val initHandler: MessageCollectionInitHandler? = argument as MessageCollectionInitHandler?
                val initPolicy: MessageCollectionInitPolicy = extra as MessageCollectionInitPolicy
                // The load only runs when initializeCache() returns false. Otherwise the handler,
                // if there is one, gets INVALID_INITIALIZATION and nothing else happens.
                if (!collection.internalCollectionLifecycle.initializeCache()) {
                    collection.hasPrevious = true
                    // With a starting point of Long.MAX_VALUE, hasNext starts false; any other
                    // starting point makes it true. hasPrevious always starts true.
                    collection.hasNext = collection.startingPoint != Long.MAX_VALUE
                    // The cached list is emptied so that only messages loaded in this run are used
                    // in the hit check below.
                    collection.getCachedMessages().clear()
                    var currentChannel: BaseChannel? = null
                    try {
                        currentChannel = collection.channelManager.getChannelBlocking(
                            collection.channel.channelType,
                            true, collection.channel.url, true
                        )
                    } catch(e: SendbirdException) {
                        Logger.dev("get channel failed: $e")
                    }
                    var messageChunk: MessageChunk? = null
                    if (currentChannel != null) {
                        val currentChunk: MessageChunk? =
                            currentChannel.eitherGroupOrFeed(GroupChannelMessageChunkGetter) as MessageChunk?
                        if (currentChunk != null) {
                            // The code works on the chunk returned by copy() rather than on the
                            // channel's own chunk. messageChunk stays null if the channel or its
                            // chunk could not be read, which forces a cache miss below.
                            messageChunk = currentChunk.copy()
                        }
                    }
                    // The lifecycle moves to INITIALIZED_CACHE whether or not the cache load succeeds.
                    val result: Either<GetMessagesResult, SendbirdException> = try {
                        try {
                            if (collection.isDisposed()) {
                                // A disposed collection produces this error through the catch
                                // below, so the handler gets a failure callback instead of an
                                // exception escaping.
                                throw SendbirdException("Collection has been disposed.", 800600)
                            }
                            Either.Left(
                                collection.getRepository().loadPreviousAndNextFromCache(
                                    collection.startingPoint,
                                    true
                                )
                            )
                        } catch(e: Exception) {
                            Logger.w(e)
                            // Any exception from the cache read is wrapped here, so initialization
                            // continues to the API step instead of stopping.
                            Either.Right(SendbirdException(e))
                        }
                    } finally {
                        collection.internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZED_CACHE
                    }
                    // hasNext stays null when the cache read failed, and it is only used later if
                    // the result is a cache hit.
                    var hasNext: Boolean? = null
                    when(result) {
                        is Either.Left -> {
                            val getMessagesResult: GetMessagesResult = result.value
                            collection.getCachedMessages().addAll(getMessagesResult.messages)
                            hasNext = getMessagesResult.hasNext
                            if (initHandler != null) {
                                // The handler sees the cache result first, and the final result
                                // follows in a second callback after the fetch step.
                                runOnThreadOption(initHandler, MessageCacheResultAction(getMessagesResult))
                            }
                        }
                        is Either.Right -> {
                            if (initHandler != null) {
                                runOnThreadOption(initHandler, CacheInitFailureCallback(result))
                            }
                        }
                    }
                    // cacheList is a copy made by copyToList and is used for the chunk coverage
                    // check. sortedList is the live list, used to count messages on each side of
                    // the starting point.
                    val cacheList: List<BaseMessage> = collection.getCachedMessages().copyToList()
                    val sp: Long = collection.startingPoint
                    val sortedList: SortedMessageList = collection.getCachedMessages()
                    val params: BaseMessageListParams = collection.getParams()
                    Logger.d(
                        "chunk: $messageChunk, cacheList: [" + cacheList.firstOrNull()
                            ?.createdAt + ", " + cacheList.lastOrNull()?.createdAt + ']'
                    )
                    // The checks run in order and the first one that fails decides the result: no
                    // chunk, then a chunk that does not cover the cached messages, then too few
                    // previous messages, then too few next messages. Only the last check makes a
                    // request. The refresh path passes true as the first argument, and every other
                    // outcome passes false.
                    val cacheHitResult: CacheHitResult = if (messageChunk == null) {
                        CacheHitResult.CacheMiss(false)
                    } else {
                        if (!messageChunk.contains(cacheList)) {
                            CacheHitResult.CacheMiss(false)
                        } else {
                            val prevCount: Int = sortedList.getCountBefore(sp, false)
                            Logger.d(
                                "prevCount: $prevCount, prevSize: " + params.previousResultSize
                            )
                            // For example, with previousResultSize 40 and prevCount 25, this is a
                            // miss while previous sync is not done, but the code moves on to the
                            // next-count check once isPrevSyncDone is true.
                            if (!messageChunk.isPrevSyncDone && prevCount < params.previousResultSize) {
                                CacheHitResult.CacheMiss(false)
                            } else {
                                val nextCount: Int = sortedList.getCountAfter(sp, false)
                                Logger.d("nextCount: $nextCount, nextSize: " + params.nextResultSize)
                                // When fewer newer messages are cached than requested, the channel
                                // is fetched again and the chunk is checked against it. For
                                // example, nextResultSize 40 with nextCount 12 takes this path,
                                // while nextCount 40 is a hit without any request.
                                if (nextCount < params.nextResultSize) {
                                    try {
                                        // collection.channel is replaced by the fetched channel
                                        // before the chunk check, so every later step sees the
                                        // refreshed channel.
                                        collection.channel = collection.refreshChannelByApiBlocking(true)
                                        val it: Boolean? =
                                            (collection.channel.eitherGroupOrFeed(
                                                MessageChunkChannelFilter(messageChunk)
                                            ) as Boolean?)
                                        // A null from the filter counts as not having the latest
                                        // message, which gives a miss.
                                        val hasLatestMessage: Boolean = it ?: false
                                        Logger.d(
                                            "hasLatestMessage: " + hasLatestMessage + ", latest: " +
                                                collection.channel.eitherGroupOrFeed(GroupChannelLatestMessage)
                                        )
                                        if (hasLatestMessage) {
                                            CacheHitResult.CacheHit(true)
                                        } else {
                                            CacheHitResult.CacheMiss(true)
                                        }
                                    } catch (e: SendbirdException) {
                                        Logger.dev(
                                            ">> " + collection.className + "::refreshChannel(). e: " + e.code
                                        )
                                        // A failed refresh still counts as a refresh attempt. The
                                        // exception is kept so the channel-refresh step at the end
                                        // can decide whether to report it.
                                        CacheHitResult.CacheMiss(true, e)
                                    }
                                } else {
                                    CacheHitResult.CacheHit(false)
                                }
                            }
                        }
                    }
                    val hit = cacheHitResult is CacheHitResult.CacheHit
                    // Exactly one hit or miss stat is recorded for the initial load.
                    collection.appendLocalCacheEventStat2(
                        LocalCacheEventMeasuredOn.INITIAL_LOAD,
                        if (hit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
                    )
                    Logger.d(
                        "initPolicy=" + initPolicy + ", cacheHitResult=" + cacheHitResult + ", cacheHasNext=" + hasNext
                    )
                    val fetchResult: Either<ChannelMessageChanges, SendbirdException>
                    // On a hit the cached messages become the result with no sent-message upserts,
                    // and no API call is made.
                    if (hit) {
                        val messageFetchResult = ChannelMessageChanges(
                            collection.getCachedMessages().copyToList(),
                            emptyList()
                        )
                        // hasNext here comes from the cache read and is null if that read failed.
                        collection.internalHandleHasNextResult(hasNext, messageFetchResult)
                        fetchResult = Either.Left(messageFetchResult)
                    } else {
                        // On a miss the repository is asked for messages around the starting point
                        // without the cache, passing the hasNext value set at the start of this
                        // branch.
                        val apiResult: Either<RepositoryMessageLoadResult, SendbirdException> = try {
                            if (collection.isDisposed()) {
                                throw SendbirdException("Collection has been disposed.", 800600)
                            }
                            Either.Left(
                                collection.getRepository().loadPreviousAndNextWithoutCache(
                                    collection.startingPoint, collection.hasNext,
                                    GetMessagesSource.EXTERNAL_COLLECTION
                                )
                            )
                        } catch (e: Exception) {
                            Logger.w(e)
                            Either.Right(
                                SendbirdException(e)
                            )
                        }
                        fetchResult = when(apiResult) {
                            is Either.Left -> {
                                val loadResult = apiResult.value
                                val cachedMessages = collection.getCachedMessages()
                                when (initPolicy) {
                                    // CACHE_AND_REPLACE_BY_API drops the cached messages so the
                                    // API messages replace them. Any other policy keeps the cached
                                    // messages and merges the API messages in.
                                    MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API ->
                                        cachedMessages.clear()
                                    else -> {}
                                }
                                val messagesResult = loadResult.messagesResult
                                val messages = messagesResult.messages
                                Logger.d(
                                    "initialize::api result: " + messages + ", policy: " + initPolicy
                                )
                                // Only messages not already in the list are inserted.
                                // removeResolvedMessages then filters that insert result against
                                // the upsert results to give the list reported to the handler.
                                val cachedMessagesResult = cachedMessages.insertAllIfNotExist(
                                    messages
                                )
                                val diff = BaseMessageCollection.removeResolvedMessages(
                                    cachedMessagesResult,
                                    loadResult.upsertResults
                                )
                                // Upsert results that map to sent messages are kept separately, so
                                // they can be announced as message-sent events after the handler
                                // callback.
                                val filterMapToSentMessages = loadResult.upsertResults.filterMapToSentMessages()
                                val messageFetchResult = ChannelMessageChanges(diff, filterMapToSentMessages)
                                collection.internalHandleHasNextResult(loadResult.messagesResult.hasNext, messageFetchResult)
                                Either.Left(messageFetchResult)
                            }
                            is Either.Right -> {
                                val error = apiResult.value
                                val oldestMessageTs = collection.oldestTimestamp
                                val latestMessageTs = collection.latestTimestamp
                                val errorCode = error.code
                                val cachedMessages = collection.getCachedMessages()
                                Logger.d(
                                    "Failed from api: $errorCode, empty: " + cachedMessages.isEmpty()
                                )
                                // When the API fails but cached messages exist, the collection's
                                // timestamp bounds are still set. If the chunk covers the cache,
                                // updateTimestampBounds adjusts them; otherwise they are pinned to
                                // a single message chosen by the starting point.
                                if (!cachedMessages.isEmpty()) {
                                    val copiedMessages = cachedMessages.copyToList()
                                    if (messageChunk != null && messageChunk.contains(copiedMessages)) {
                                        Logger.dev("expanding syncedTs")
                                        collection.updateTimestampBounds()
                                    } else {
                                        val startingPoint = collection.startingPoint
                                        // With startingPoint Long.MAX_VALUE, both bounds take the
                                        // newest cached message's createdAt, for example 5000 and
                                        // 5000. With 0 they both take the oldest message's
                                        // createdAt. Any other starting point leaves the bounds
                                        // unchanged.
                                        if (startingPoint == Long.MAX_VALUE) {
                                            Logger.dev(
                                                "setting syncedTs to latest message[" +
                                                    cachedMessages.latestMessage?.createdAt + "]. (sp=Long.MAX_VALUE)"
                                            )
                                            val latestMessage = cachedMessages.latestMessage
                                            if (latestMessage != null) {
                                                latestMessageTs.set(latestMessage.createdAt)
                                                oldestMessageTs.set(latestMessage.createdAt)
                                            }
                                        } else if (startingPoint == 0L) {
                                            Logger.dev(
                                                "setting syncedTs to oldest message[" +
                                                    cachedMessages.oldestMessage?.createdAt + "]. (sp=0)"
                                            )
                                            val oldestMessage = cachedMessages.oldestMessage
                                            if (oldestMessage != null) {
                                                latestMessageTs.set(oldestMessage.createdAt)
                                                oldestMessageTs.set(oldestMessage.createdAt)
                                            }
                                        }
                                    }
                                }
                                Either.Right(error)
                            }
                        }
                    }
                    // The lifecycle becomes INITIALIZED before any callback runs, so handlers
                    // already see an initialized collection.
                    collection.internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZED
                    when(fetchResult) {
                        is Either.Left -> {
                            val messageFetchResult = fetchResult.value
                            runOnThreadOption(initHandler, messageCollectionInitCallback(messageFetchResult))
                            val upsertToSentMessages = messageFetchResult.upsertToSentMessages
                            // Sent-message upserts are announced only after the init callback, and
                            // only when the list is not empty.
                            if (!upsertToSentMessages.isEmpty()) {
                                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT,
                                    upsertToSentMessages)
                            }
                        }
                        is Either.Right -> {
                            if (initHandler != null) {
                                runOnThreadOption(initHandler, MessageCollectionInitErrorCallback2(fetchResult))
                            }
                        }
                    }
                    // Change logs are requested whether the fetch succeeded or failed.
                    collection.requestChangeLogs()
                    // channelRefreshed reflects the true or false given when cacheHitResult was
                    // built. When it is set, the refresh already happened and is only reported:
                    // always on success, and on failure only when the error code is in
                    // channelDeletedErrorCodes, with the error passed along. Other refresh errors
                    // are not reported. When it is not set, refreshChannel2 performs the refresh
                    // now.
                    if (cacheHitResult.channelRefreshed) {
                        if (hit) {
                            collection.handleChannelRefreshed(
                                CollectionEventSource.CHANNEL_REFRESH,
                                EventDetail.ChannelRefresh, null
                            )
                        } else if (cacheHitResult is CacheHitResult.CacheMiss) {
                            val channelException: SendbirdException? = cacheHitResult.channelException
                            if (channelException == null) {
                                collection.handleChannelRefreshed(
                                    CollectionEventSource.CHANNEL_REFRESH,
                                    EventDetail.ChannelRefresh, null
                                )
                            } else {
                                if (channelDeletedErrorCodes.contains(channelException.code)) {
                                    collection.handleChannelRefreshed(
                                        CollectionEventSource.CHANNEL_REFRESH,
                                        EventDetail.ChannelRefresh, channelException
                                    )
                                }
                            }
                        }
                    } else {
                        collection.refreshChannel2(
                            CollectionEventSource.CHANNEL_REFRESH,
                            EventDetail.ChannelRefresh
                        )
                    }
                } else {
                    // With a null initHandler, an invalid initialization produces no callback at
                    // all.
                    if (initHandler != null) {
                        onInitializeException(
                            initHandler, InitFailureReason.INVALID_INITIALIZATION
                        )
                    }
                }
                Unit
            }
            // Deletes the given failed messages from the channel cache and passes the returned
            // list of strings to the handler.
            4 -> {
                val collection: BaseMessageCollection<*> = receiver as BaseMessageCollection<*>
                val failedMessages: List<BaseMessage> = argument as List<BaseMessage>
                val removeHandler: RemoveFailedMessagesHandler? = extra as RemoveFailedMessagesHandler?
                try {
                    // This call throws when the collection is not in an initialized state. That
                    // error, like any deletion error, reaches the handler's error callback rather
                    // than the caller.
                    collection.checkInitializedState()
                    val result: List<String> = collection.channelManager.channelCacheManager
                        .deleteFailedMessages(collection.channel, failedMessages)
                    Logger.dev(
                        ">> " + collection.className + "::removeFailedMessages(). deleted: " + result.size
                    )
                    runOnThreadOption(removeHandler, RemoveFailedMessagesCallback(result))
                } catch(e: Exception) {
                    runOnThreadOption(removeHandler, RemoveFailedMessagesErrorCallback2(e))
                }
                Unit
            }
            // Compares the server's mute state for the current user with the expected state. When
            // expecting MUTED and the user is still muted, it schedules a timeout for the
            // remaining duration. When the expected state is anything else and the user is no
            // longer muted, it clears the mute, stores the fetched channel and may emit an unmuted
            // event.
            5 -> {
                val messageCollection: BaseMessageCollection<*> = receiver as BaseMessageCollection<*>
                val expectedMutedState: MutedState = argument as MutedState
                val baseChannel: BaseChannel = extra as BaseChannel
                var channel: BaseChannel? = null
                try {
                    channel = messageCollection.channelManager.getChannelBlocking(
                        messageCollection.channel.channelType,
                        true, messageCollection.channel.url, true
                    )
                } catch(e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                }
                // The fetched channel is read as a group channel. If the fetch failed it is null
                // and the branch does nothing.
                val chatChannel = channel as GroupChannel?
                if (chatChannel != null) {
                    var mutedResult: MutedInfoResult? = null
                    try {
                        // If reading muted info fails, mutedResult stays null, which the else
                        // branch below treats as not muted.
                        mutedResult = chatChannel.myMutedInfoBlocking
                    } catch(e: SendbirdException) {
                        Logger.dev(e)
                    }
                    Logger.dev(
                        "mutedResult: " + mutedResult + ", isActive: " + messageCollection.context.isActive()
                    )
                    if (expectedMutedState == MutedState.MUTED) {
                        // A muted result with zero or negative remaining duration schedules
                        // nothing. For example, remainingDuration 30000 schedules
                        // CollectionCallback(messageCollection, 3) after that duration.
                        if (mutedResult != null && mutedResult.isMuted && mutedResult.remainingDuration > 0L) {
                            messageCollection.createTimeoutScheduler(
                                mutedResult.remainingDuration,
                                CollectionCallback(messageCollection, 3)
                            )
                        }
                    } else if (mutedResult == null || !mutedResult.isMuted) {
                        val currentUser: User? = messageCollection.context.currentUser
                        if (currentUser != null) {
                            (baseChannel as GroupChannel).updateMutedState(currentUser, false)
                        }
                        messageCollection.channelManager.upsertChannel(chatChannel)
                        // The unmuted event is sent only when the context is active and a current
                        // user exists, but the channel state is updated either way.
                        if (messageCollection.context.isActive()) {
                            val currentUser2: User? = messageCollection.context.currentUser
                            if (currentUser2 != null) {
                                messageCollection.notifyChannelUpdated(
                                    CollectionEventSource.EVENT_USER_UNMUTED,
                                    EventDetail.OnUserUnmuted(currentUser2)
                                )
                            }
                        }
                    }
                }
                Unit
            }
            // Wraps a task run by the cancelable executor service so that the task's future is
            // removed from service.futures once the task ends.
            6 -> {
                val task: Callable<*> = receiver as Callable<*>
                val service: CancelableExecutorService = argument as CancelableExecutorService
                val futureRef: Ref.ObjectRef<Future<*>?> = extra as Ref.ObjectRef<Future<*>?>
                // The task runs first, and only then is its future removed from the service's
                // tracked set. The removal happens even if the task throws.
                val result: Any? = try {
                    task.call()
                } finally {
                    // The lock is taken on the same set object, so the removal is serialized with
                    // any other code that locks it. If futureRef.element is still null here, the
                    // finally block throws UninitializedPropertyAccessException, which replaces
                    // the task's result or its exception.
                    synchronized(service.futures) {
                        service.futures.remove(
                            futureRef.element
                                ?: throw UninitializedPropertyAccessException("lateinit property future has not been initialized")
                        )
                    }
                }
                // The task's own result is returned unchanged.
                result
            }
            // Logs out by handing the manager, reason and callback to whichever socket state is
            // current when the task runs, so that state decides how disconnect behaves.
            8 -> {
                val manager: ConnectionStateManager = receiver as ConnectionStateManager
                val reason: LogoutReason = argument as LogoutReason
                val callback: () -> Unit = extra as () -> Unit
                val socketConnectionState: SocketConnectionState =
                    manager.currentSocketState.get() as SocketConnectionState
                socketConnectionState.disconnect(manager, reason, callback)
                Unit
            }
            // Upserts one message into the channel cache and returns whatever
            // upsertMessagesAndNotify returns.
            12 -> {
                val manager: MessageManagerImpl = receiver as MessageManagerImpl
                val channel: BaseChannel = argument as BaseChannel
                val message: BaseMessage = extra as BaseMessage
                val channelCacheManager = manager.channelManager.channelCacheManager
                channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
            }
            // Sends an API request through the queue. On success the response is rebuilt with its
            // value cast to JsonObject, which throws if the value has another type. On failure the
            // request id is removed from requestIdSet; on success it stays in the set.
            14 -> {
                val queue: RequestQueueImpl = receiver as RequestQueueImpl
                val request: ApiRequest = argument as ApiRequest
                val requestId: String? = extra as String?
                var response: Response<*> = queue.sendApiRequest(request)
                when (response) {
                    is Response.Success<*> -> {
                        response = Response.Success((response.value as JsonObject).asJsonObject)
                    }
                    is Response.Failure -> {
                        if (requestId != null) {
                            queue.requestIdSet.remove(requestId)
                            AuthLogger.dev("remove requestId: %s", requestId)
                        }
                    }
                }
                // The response is returned as the call() result for both success and failure, so
                // failures are not thrown.
                response
            }
            else -> {
                // Flushes collected stats in batches until none are left to send, a send fails, or
                // repeat is off.
                val collector: StatCollectorContractImpl = receiver as StatCollectorContractImpl
                val allowedStatTypes = argument as Set<Nothing>
                val statConfig: StatConfig = extra as StatConfig
                try {
                    val configType = collector.configType
                    // Stats whose types are not in allowedStatTypes are cleared before any batch
                    // is taken.
                    collector.repository.clearDisallowedStats(allowedStatTypes)
                    val lowerThreshold = statConfig.lowerThreshold
                    while (true) {
                        val stats = collector.repository.take(statConfig.maxStatCountPerRequest)
                        AuthLogger.dev("sendStats(" + configType + ") in worker. stats: " + stats.size)
                        // A batch smaller than lowerThreshold ends the loop without being sent.
                        // For example, with lowerThreshold 10 and maxStatCountPerRequest 100, a
                        // take of 7 stops the flush, while a take of 60 is sent.
                        if (stats.isEmpty() || stats.size < lowerThreshold) {
                            AuthLogger.dev("sendStats(" + configType + ") in worker. no more sendable stats.")
                            break
                        }
                        collector.onBeforeStatsFlushed?.invoke(stats)
                        val response = collector.onStatFlushed.invoke(stats)
                        val succeeded = response is Response.Success<*>
                        // The batch and response.failure go to the repository before the
                        // after-flush hook receives the same failure value.
                        collector.repository.onStatsSent(stats, response.failure)
                        collector.onAfterStatFlushed?.invoke(response.failure)
                        // Only one batch is sent per call unless repeat is true, and even with
                        // repeat a failed send ends the loop.
                        if (!succeeded || !collector.repeat) {
                            break
                        }
                    }
                } catch (e: Throwable) {
                    // Any error, including throwables that are not Exceptions, is only logged, and
                    // the branch still returns Unit.
                    AuthLogger.dev(e)
                } finally {
                    // flushing is set back to false on every exit: after a break, a normal end or
                    // an error.
                    collector.flushing.set(false)
                }
                Unit
            }
        }
    }
}
