/*
 * Keeps a message list for one channel: a sorted in-memory cache of succeeded messages, flags for
 * whether older and newer messages exist around the starting point, and a handler that receives
 * every change. Work runs on four single-thread executors: a general worker for initialization,
 * loading, mute checks and failed-message removal, plus one each for next gaps, previous gaps and
 * huge-gap checks, and cleanUp shuts all of them down. Channel events pass through upsertMessages,
 * which classifies each message against the loaded range and the flags, applies it to the cache
 * and hands the added, updated and deleted lists to notifyCacheUpsertResults2. Callers must call
 * initialize once before loading; the lifecycle state gates the getters and notifications, and
 * only local pending, failed, canceled and resend events get through while initialization is still
 * under way.
 */
package com.sendbird.android.collection

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.SortOrder
import com.sendbird.android.auth.internal.utils.CancelableExecutorService
import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.auth.stat.LocalCacheEventStat
import com.sendbird.android.auth.stat.LocalCacheStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.constant.InternalCollectionLifecycle
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.channelDeletedErrorCodes
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo
import unnamed.MessageCollectionChangeNotifier
import unnamed.MessageCollectionTask
import unnamed.GroupChannelUpdateLambda
import unnamed.PostDisposeJobsTask
import unnamed.CollectionCallback
import unnamed.InitFailureReason
import unnamed.CallableTask
import unnamed.TaskCallable
import unnamed.FillNextGapTask
import unnamed.PreviousGapFiller
import unnamed.MessageCollectionLoader
import unnamed.CollectionStateResultHandler
import unnamed.MessagesCollectionInitCheck
import unnamed.MessageCacheUpsertResults
import unnamed.SortComparator
import unnamed.ChannelMessageChanges
import unnamed.MessageOffsetChangedHandler
import unnamed.TimeoutEventForwarder
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Subclasses supply only refreshChannelByApiBlocking for their channel type T; caching, gap
 * filling and notification are shared here. Construction sets the lifecycle to CREATED and queues
 * a first task on the worker at once.
 */
@Suppress("LargeClass", "TooManyFunctions")
abstract class BaseMessageCollection<T : BaseChannel> internal constructor(
    context: SendbirdContext,
    manager: ChannelManager,
    statManager: StatCollectorManager,
    private val messageManager: MessageManager,
    callback: (EventDispatcher.() -> Unit) -> Unit,
    name: String,
    internal var channel: T,
    private val params: MessageListParams,
    internal val startingPoint: Long,
    private val prefetchMessagesOnReconnect: Boolean,
) : BaseCollection(
    context,
    manager,
    statManager,
    callback,
    name,
) {
    /**
     * Set only by initialize and read when building local cache stats; volatile so the value
     * written in initialize is visible to the worker threads that later report stats.
     */
    @Volatile
    private var initPolicy: MessageCollectionInitPolicy? = null

    /**
     * Receives every onMessages*, onChannel* and huge-gap callback; null until set through
     * set_baseChannelMessageCollectionHandler, and cleanUp clears it again.
     */
    private var collectionHandler: BaseMessageCollectionHandler? = null

    /**
     * Replaced on every mute with remaining time, and stopped and cleared on unmute, disconnect,
     * deletion of this channel and cleanup.
     */
    @VisibleForTesting
    internal var timeoutScheduler: TimeoutScheduler? = null
        private set

    /**
     * Changelog token read lazily by the provider in requestChangeLogs; the provider's
     * invalidateToken sets it back to null.
     */
    @VisibleForTesting
    internal var lastSyncedToken: String? = null

    /**
     * Random per instance and attached to each local cache stat, so stats from two collections on
     * the same channel stay distinct.
     */
    private val collectionUuid = UUID.randomUUID().toString()
    /**
     * Resolved on first use, so it yields the concrete subclass name; used only in log lines.
     */
    internal val className: String by lazy { this::class.java.simpleName }
    /**
     * Built from the channel given to the constructor; a later set_channel or refresh replaces
     * channel but does not rebuild the repository.
     */
    private val repository = MessageRepository(context, channel, params, manager, messageManager)

    /**
     * Holds only succeeded messages; pending and failed ones are loaded from the channel cache on
     * each request. DESC when params.reverse is true, otherwise ASC.
     */
    private val cachedMessages = SortedMessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)

    /**
     * Each executor is single-threaded, so its tasks run one at a time in submission order;
     * separate executors keep gap filling from waiting behind worker tasks.
     */
    private val worker: CancelableExecutorService = CancelableExecutorService.newSingleThreadExecutor("mc-w")
    private val nextGapExecutor: CancelableExecutorService = CancelableExecutorService.newSingleThreadExecutor("mc-ngap")
    private val previousGapExecutor: CancelableExecutorService = CancelableExecutorService.newSingleThreadExecutor("mc-pgap")
    private val hugeGapExecutor: CancelableExecutorService = CancelableExecutorService.newSingleThreadExecutor("mc-hgap")

    /**
     * False only when startingPoint is Long.MAX_VALUE, the newest end, where nothing newer can
     * follow; any other starting point assumes newer messages may exist.
     */
    @Volatile
    internal var hasNext: Boolean = startingPoint != Long.MAX_VALUE
    /**
     * Starts true; internalHandleHasNextResult recomputes it from cache counts and cleanUp forces
     * it to false.
     */
    @Volatile
    internal var hasPrevious: Boolean = true
    /**
     * Bounds of the loaded range, seeded from startingPoint in init and refreshed by
     * updateTimestampBounds; updateActionFor falls back to them when the cache has no oldest or
     * latest message.
     */
    internal val oldestTimestamp = AtomicLongEx(Long.MAX_VALUE)
    internal val latestTimestamp = AtomicLongEx(0)

    /**
     * Handles reaction and thread-info events for this collection; message receipt is ignored
     * here.
     */
    private val internalGroupChannelHandler = object : InternalGroupChannelHandler() {
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            // Nothing to do
        }

        @AnyThread
        override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
            // Events are applied only while the collection is live and only for this channel's
            // URL.
            if (!isLive() || !isCurrentChannel(channel.url)) {
                return
            }

            // Only a message already in the cache is changed, and it is reported only when
            // applyReactionEvent returns true; it goes through onMessagesUpdated so it takes the
            // normal upsert path.
            cachedMessages[reactionEvent.messageId]?.also {
                if (it.applyReactionEvent(reactionEvent)) {
                    onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, channel, listOf(it))
                }
            }
        }

        @AnyThread
        override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
            if (!isLive() || !isCurrentChannel(channel.url)) {
                return
            }

            // Same rule as reactions: a cached message, a change confirmed by the return value,
            // then the upsert path.
            cachedMessages[threadInfoUpdateEvent.targetMessageId]?.also {
                if (it.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
                    onMessagesUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, channel, listOf(it))
                }
            }
        }
    }

    init {
        // Examples: startingPoint 0 gives oldest Long.MAX_VALUE and latest 0; Long.MAX_VALUE gives
        // the same pair; 1000 gives oldest 1000 and latest 1000.
        oldestTimestamp.set(startingPoint.takeIf { it != 0L } ?: Long.MAX_VALUE)
        latestTimestamp.set(startingPoint.takeIf { it != Long.MAX_VALUE } ?: 0)
        internalCollectionLifecycle = InternalCollectionLifecycle.CREATED

        // Queued before any other call can reach the worker, and the worker is single-threaded, so
        // this task runs ahead of the task that initialize queues later.
        worker.submitIfEnabled(TaskCallable(context, this, manager, 2))
    }

    /**
     * Does nothing when local cache is off; otherwise context.initParams must be non-null or the
     * !! throws. The policy name is null until initialize has run.
     */
    internal fun appendLocalCacheEventStat2(cachePolicy: LocalCacheEventMeasuredOn, cacheEvent: LocalCacheEvent) {
        val useCache = context.useLocalCache
        Logger.dev("appendLocalCacheEventStat(measuredOn: $cachePolicy, event: $cacheEvent, useCache: $useCache).")
        if (!useCache) {
            return
        }

        val localCacheEventStat = LocalCacheEventStat(
            channel.url,
            startingPoint,
            cachePolicy,
            cacheEvent,
            context.initParams!!.localCacheConfig.maxSize,
            initPolicy?.name,
            useLocalCache = true,
            collectionId = this.collectionUuid
        )
        statCollectorManager.append(localCacheEventStat)
    }

    /**
     * Only group channels get a mute check; any other channel type is ignored.
     */
    fun checkMuted(expectedMutedState: MutedState) {
        Logger.d("checkMuted. expectedMutedState: $expectedMutedState")
        (channel as? GroupChannel)?.run {
            worker.submitIfEnabled(TaskCallable(this@BaseMessageCollection, expectedMutedState, this, 5))
        }
    }

    /**
     * Skipped unless live; otherwise the check waits in the worker queue behind earlier tasks.
     */
    fun checkChanges() {
        if (!isLive()) {
            return
        }

        worker.submitIfEnabled(MessageCollectionTask(this, 0))
    }

    /**
     * Runs under lifecycleLock, the same lock used by other lifecycle transitions, so cleanup
     * cannot interleave with them.
     */
    override fun cleanUp(kill: Boolean) {
        synchronized(lifecycleLock) {
            // Read before super.cleanUp runs, so the post-dispose task learns whether
            // initialization had finished before this cleanup.
            val hasBeenInitialized = internalCollectionLifecycle.initializeDone()
            Logger.dev(">> $className::cleanUp($kill). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(kill)

            stopTimeoutScheduler()

            collectionHandler = null

            // Every executor this collection owns is shut down here.
            worker.shutdownNow()
            nextGapExecutor.shutdownNow()
            previousGapExecutor.shutdownNow()
            hugeGapExecutor.shutdownNow()

            repository.dispose()

            // With both flags false, loadNext and loadPrevious take their early-return branch from
            // now on.
            hasNext = false
            hasPrevious = false
            // A dispose (kill false) runs post-dispose jobs on a new single-thread executor
            // because the collection's own executors were just shut down; shutdown right after
            // submit lets that thread end once the job finishes.
            if (!kill) {
                val executor = Executors.newSingleThreadExecutor()
                executor.submitIfEnabled(PostDisposeJobsTask(this, hasBeenInitialized))
                executor.shutdown()
            }
        }
    }

    /**
     * Any earlier scheduler is stopped first, so at most one timer is pending per collection.
     */
    internal fun createTimeoutScheduler(timeout: Long, handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.d("createTimeoutScheduler. timeout: $timeout, previous: $timeoutScheduler")

        timeoutScheduler?.stop(true)

        // One second is added to the timeout: a remaining mute of 5000 ms fires after 6000 ms. The
        // scheduler is started with once().
        timeoutScheduler = TimeoutScheduler("bmc-auh", timeout + 1000, TimeoutEventForwarder(11, this, handler)).also {
            it.once()
        }
    }

    /**
     * Returns early when the previous-gap executor is disabled.
     */
    open fun fillPreviousGap2(oldestTs: Long, latestTs: Long) {
        Logger.d(">> $className::fillPreviousGap(). oldestTs=$oldestTs, latestTs=$latestTs")
        if (!previousGapExecutor.isEnabled) {
            return
        }

        // Equal timestamps leave no range to fill: oldestTs 1000 and latestTs 1000 submit nothing.
        if (oldestTs != latestTs) {
            previousGapExecutor.submitIfEnabled(PreviousGapFiller(latestTs, this, oldestTs))
        } else {
            Logger.d(">> $className::fillPreviousGap(). oldestTs is same as latestTs. stopping.")
        }
    }

    override fun dispose() {
        Logger.i(">> $className::dispose()")
        cleanUp(false)
    }

    @VisibleForTesting
    internal fun fillNextGap(
        isPreFetch: Boolean,
        oldestTs: Long,
        targetTs: Long,
    ) {
        Logger.d(">> $className::fillNextGap(). isPrefetch: $isPreFetch, oldestTs=$oldestTs, targetTs=$targetTs, hasNext: $hasNext")
        if (!nextGapExecutor.isEnabled) {
            return
        }

        // The next side is ensured only for a prefetch while hasNext is still true; a prefetch
        // with hasNext false submits the task with needEnsureNext false.
        val needEnsureNext = isPreFetch && hasNext
        nextGapExecutor.submitIfEnabled(FillNextGapTask(oldestTs, needEnsureNext, this, targetTs))
    }

    /**
     * Reported only while live.
     */
    internal fun notifyHugeGapDetected() {
        if (!isLive()) {
            return
        }

        runOnThreadOption(collectionHandler) { handler ->
            handler.onHugeGapDetected()
        }
    }

    /**
     * Nothing is reported without a handler. The added, updated and deleted lists go out in that
     * order, each with notifyDataSetChanged false, and a change notifier runs afterwards only when
     * the results hold any change.
     */
    open fun notifyCacheUpsertResults2(ur: MessageCacheUpsertResults) {
        Logger.i(">> $className::notifyCacheUpsertResults(). live: ${isLive()}")
        if (collectionHandler == null) {
            return
        }

        if (!isLive()) {
            // Before the collection is live, only local sources pass, and only after
            // initialization has started.
            if (!internalCollectionLifecycle.initializeStarted() || !isLocalEventSource(ur.collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: ${ur.collectionEventSource}")
        }

        Logger.dev(">> $className::notifyCacheUpsertResults(). context: ${ur.collectionEventSource}, added: ${ur.addedMessages.size}, updated: ${ur.updatedMessages.size}, deleted: ${ur.deletedMessages.size}")
        if (ur.addedMessages.isNotEmpty()) {
            notifyMessagesAdded(ur.collectionEventSource, ur.addedMessages, false)
        }

        if (ur.updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(ur.collectionEventSource, ur.updatedMessages, false)
        }

        if (ur.deletedMessages.isNotEmpty()) {
            notifyMessagesDeleted(ur.collectionEventSource, ur.deletedMessages, false)
        }

        if (ur.hasChanges()) {
            runOnThreadOption(this, MessageCollectionChangeNotifier(this, ur))
        }
    }

    internal fun getCachedMessages(): SortedMessageList {
        return cachedMessages
    }

    /**
     * The same comparator instance on every call; it sorts pending and failed lists.
     */
    fun getComparator(): Comparator<BaseMessage> {
        return comparator
    }

    /**
     * Loaded from the channel cache on every call rather than from cachedMessages, then filtered
     * by params and sorted. Needs only initialization started, unlike getSucceededMessages.
     */
    fun getFailedMessages(): List<BaseMessage> {
        if (!internalCollectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }

        return channelManager.channelCacheManager.loadFailedMessages(channel)
            .filter { params.belongsTo(it) }
            .sortedWith(getComparator())
    }

    /**
     * Gated on initializeCache rather than initializeStarted; before that it returns false, which
     * also sends loadNext into its early-return branch.
     */
    fun getHasNext(): Boolean {
        if (!internalCollectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return false
        }
        return hasNext
    }

    /**
     * Same gate as getHasNext; before it, loadPrevious takes its early-return branch.
     */
    fun getHasPrevious(): Boolean {
        if (!internalCollectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return false
        }
        return hasPrevious
    }

    internal fun getInternalGroupChannelHandler(): InternalGroupChannelHandler {
        return internalGroupChannelHandler
    }

    @VisibleForTesting
    internal fun getParams(): MessageListParams {
        return params
    }

    /**
     * Same source and steps as getFailedMessages, for pending messages.
     */
    fun getPendingMessages(): List<BaseMessage> {
        if (!internalCollectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }

        return channelManager.channelCacheManager.loadPendingMessages(channel)
            .filter { params.belongsTo(it) }
            .sortedWith(getComparator())
    }

    fun getPrefetchMessagesOnReconnect(): Boolean {
        return prefetchMessagesOnReconnect
    }

    internal fun getRepository(): MessageRepository {
        return repository
    }

    fun getStartingPoint(): Long {
        return startingPoint
    }

    /**
     * Returns copyToList of the cache, not the live list, so the caller cannot change the cache
     * through it.
     */
    fun getSucceededMessages(): List<BaseMessage> {
        if (!internalCollectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }

        return cachedMessages.copyToList()
    }

    internal fun getWorker(): CancelableExecutorService {
        return worker
    }

    internal fun get_baseChannelMessageCollectionHandler(): BaseMessageCollectionHandler? {
        return collectionHandler
    }

    @VisibleForTesting
    internal fun get_channel(): T {
        return channel
    }

    /**
     * Any non-null exception is handled as deletion of this channel; refreshChannel2 passes one
     * only when its code is in channelDeletedErrorCodes.
     */
    internal fun handleChannelRefreshed(
        source: CollectionEventSource,
        detail: EventDetail,
        e: SendbirdException?
    ) {
        if (e != null) {
            notifyChannelDeleted(source, detail, channel.url)
            return
        }
        channel.eitherGroupOrFeed(GroupChannelUpdateLambda(this, source, detail))
    }

    /**
     * A canceled message is reported as an update, not a deletion, and cachedMessages is not
     * touched.
     */
    fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (!isCurrentChannel(canceledMessage.channelUrl)) {
            return
        }

        notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_CANCELED, listOf(canceledMessage))
    }

    /**
     * Checks run in order: a non-null clone, this channel, a type other than NOTHING, then
     * params.belongsTo. Failing any of them ends the method silently.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")
        val message = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        val replacedMessage = upsertResult.deletedMessage
        if (!isCurrentChannel(message.channelUrl)) {
            Logger.d("doesn't belong to current channel. current: ${channel.url}, upserted channel: ${message.channelUrl}")
            return
        }

        if (upsertResult.type == MessageUpsertResult.UpsertType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }

        if (!params.belongsTo(message)) {
            Logger.d("message(${message.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            MessageUpsertResult.UpsertType.PENDING_CREATED -> {
                // A reply (parentMessageId above 0) is handed to the worker as a task instead of
                // being reported at once.
                if (message.parentMessageId > 0) {
                    Logger.dev("messageId: ${message.messageId}, parentMessageId: ${message.parentMessageId}")
                    worker.submitIfEnabled(CallableTask(1, this, message))
                } else {
                    notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(message), true)
                }
            }

            MessageUpsertResult.UpsertType.PENDING_TO_FAILED -> {
                // Reported only when the upsert replaced an earlier message.
                if (replacedMessage != null) {
                    notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, listOf(message))
                }
            }

            MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, listOf(message))
            }
            MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
            MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                // With hasNext false the loaded range reaches the newest end, so the sent message
                // is inserted and reported as an update, listing only the messages
                // insertAllIfNotExist returned. With hasNext true, only the replaced message, if
                // any, is reported as deleted.
                if (!hasNext) {
                    cachedMessages.insertAllIfNotExist(listOf(message)).also {
                        if (it.isNotEmpty()) {
                            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, it)
                        }
                    }
                } else {
                    replacedMessage?.let {
                        notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, listOf(it), true)
                    }
                }
            }

            MessageUpsertResult.UpsertType.TRANSLATED -> {
                // A translation is reported only for a message already in the cache.
                val replaced = cachedMessages.updateIfExist(message)
                if (replaced) {
                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, listOf(message))
                }
            }

            else -> {
                // pass
            }
        }
    }

    /**
     * Ignored for other channels; otherwise the group-or-feed branch hands the work to
     * MessageOffsetChangedHandler.
     */
    fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) {
            return
        }

        channel.eitherGroupOrFeed(MessageOffsetChangedHandler(this))
    }

    /**
     * Goes through onMessagesUpdated, so the acknowledged message passes the normal upsert
     * classification.
     */
    fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        if (!isCurrentChannel(channel.url)) {
            return
        }

        onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
    }

    /**
     * Channels are matched by URL alone.
     */
    fun isCurrentChannel(channelUrl: String): Boolean {
        return channelUrl == channel.url
    }

    /**
     * Blocking call for subclasses; it must run on a worker thread and throws SendbirdException on
     * failure.
     */
    @WorkerThread
    @Throws(SendbirdException::class)
    abstract fun refreshChannelByApiBlocking(showLatestMessage: Boolean = false): T

    /**
     * Errors with codes outside channelDeletedErrorCodes are only logged, and the current channel
     * stays as it was.
     */
    internal fun refreshChannel2(source: CollectionEventSource, detail: EventDetail) {
        Logger.d("refreshChannel. $source")
        val latestChannel = try {
            refreshChannelByApiBlocking()
        } catch (e: SendbirdException) {
            Logger.dev(">> $className::refreshChannel(). e: ${e.code}")
            if (channelDeletedErrorCodes.contains(e.code)) {
                handleChannelRefreshed(source, detail, e)
            }
            return
        }

        // The channel is replaced before handleChannelRefreshed runs, so listeners receive the
        // fresh channel.
        channel = latestChannel
        handleChannelRefreshed(source, detail, null)
    }

    fun loadNext(handler: BaseMessagesHandler?) {
        Logger.d(">> $className::loadNext(). hasNext: $hasNext, isLive: ${isLive()}")
        // When nothing newer exists, or the collection is not live, the handler is answered at
        // once and nothing is queued.
        if (!getHasNext() || !isLive()) {
            runOnThreadOption(handler, CollectionStateResultHandler(this))
            return
        }

        worker.submitIfEnabled(MessageCollectionLoader(this, handler, 0))
    }

    fun loadPrevious(handler: BaseMessagesHandler?) {
        Logger.d(">> $className::loadPrevious(). hasPrevious: $hasPrevious, isLive: ${isLive()}")
        // Same early answer as loadNext, with a different result callback.
        if (!getHasPrevious() || !isLive()) {
            runOnThreadOption(handler, MessagesCollectionInitCheck(this))
            return
        }

        worker.submitIfEnabled(MessageCollectionLoader(this, handler, 1))
    }

    /**
     * Skipped unless live.
     */
    open fun requestChangeLogs() {
        Logger.d(">> $className::requestChangeLogs()")
        if (!isLive()) {
            return
        }

        // The token is read on each access, so a token stored or cleared after this call is still
        // seen by the repository.
        val changelogTokenProvider = object : TokenDataSource {
            override val token: String?
                get() = lastSyncedToken

            // Oldest cached message's createdAt, else context.changelogBaseTs: an oldest message
            // at 1500 gives 1500, and an empty cache gives the base timestamp.
            override fun getDefaultTimestamp(): Long {
                return cachedMessages.oldestMessage?.let {
                    Logger.dev("oldestMessage=${it.messageId}, ts=${it.createdAt}")
                    it.createdAt
                }
                    ?: run {
                        Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                        context.changelogBaseTs
                    }
            }

            override fun invalidateToken() {
                lastSyncedToken = null
            }
        }
        repository.requestMessageChangeLogs(changelogTokenProvider, CollectionCallback(this, 1))
    }

    /**
     * Runs the sync through the message sync manager with a CollectionCallback.
     */
    internal fun runBackSync(params: MessageSyncParams) {
        Logger.d("runBackSync: $params")
        channelManager.channelCacheManager.messageSyncManager.run(params, CollectionCallback(this, 2))
    }

    internal fun set_baseChannelMessageCollectionHandler(handler: BaseMessageCollectionHandler?) {
        collectionHandler = handler
    }

    internal fun set_channel(channel: T) {
        this.channel = channel
    }

    /**
     * With no scheduler present it only logs.
     */
    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")
        timeoutScheduler?.stop(true)
        timeoutScheduler = null
    }

    /**
     * Throws code 800600 once disposed and 800100 while still only created; every other lifecycle
     * state passes.
     */
    @Throws(SendbirdException::class)
    internal fun checkInitializedState() {
        when (internalCollectionLifecycle) {
            InternalCollectionLifecycle.DISPOSED -> {
                throw SendbirdException(
                    "Collection has been disposed.",
                    800600
                )
            }

            InternalCollectionLifecycle.CREATED -> {
                throw SendbirdException(
                    "Collection has not been initialized.",
                    800100
                )
            }

            else -> {
                // pass
            }
        }
    }

    /**
     * The channel is removed from the cache even when the collection is not live; the flag is true
     * for group or feed channels and false otherwise. The cache deletion uses this.channel.url,
     * not channelUrl.
     */
    @AnyThread
    fun notifyChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String
    ) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        channelManager.channelCacheManager.deleteChannel(channel.url, channel.eitherGroupOrFeed { true } ?: false)
        if (!isLive()) {
            return
        }

        runOnThreadOption(collectionHandler) { handler ->
            handler.onChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    /**
     * Skipped unless live.
     */
    @AnyThread
    fun notifyChannelUpdated(collectionEventSource: CollectionEventSource, eventDetail: EventDetail) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        if (!isLive()) {
            return
        }

        // Captured so the handler receives the channel as it was when the notification was issued.
        val channel = this.channel
        runOnThreadOption(collectionHandler) { handler ->
            handler.onChannelUpdated(collectionEventSource, eventDetail, channel)
        }
    }

    /**
     * Empty lists are dropped, and before the collection is live only local sources pass once
     * initialization has started.
     */
    @AnyThread
    internal open fun notifyMessagesAdded(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }

        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted() || !isLocalEventSource(collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        // The payload filter from params is applied to each message before the handler sees it.
        messages.forEach {
            it.filterMessagePayload(params.messagePayloadFilter)
        }

        val channel = this.channel
        runOnThreadOption(collectionHandler) { handler ->
            handler.onMessagesAdded(collectionEventSource, channel, messages)
        }

        if (notifyDataSetChanged && !isLocalEventSource(collectionEventSource)) {

        }
    }

    /**
     * Same gating as notifyMessagesAdded, but no payload filtering, since these messages are being
     * removed.
     */
    @AnyThread
    internal open fun notifyMessagesDeleted(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }

        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted() || !isLocalEventSource(collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        val channel = this.channel
        runOnThreadOption(collectionHandler) { handler ->
            handler.onMessagesDeleted(collectionEventSource, channel, messages)
        }

        if (notifyDataSetChanged && !isLocalEventSource(collectionEventSource)) {

        }
    }

    /**
     * Same gating and payload filtering as notifyMessagesAdded; notifyDataSetChanged defaults to
     * true.
     */
    @AnyThread
    fun notifyMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        notifyDataSetChanged: Boolean = true
    ) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }

        if (!isLive()) {
            if (!internalCollectionLifecycle.initializeStarted() || !isLocalEventSource(collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        messages.forEach {
            it.filterMessagePayload(params.messagePayloadFilter)
        }

        val channel = this.channel
        runOnThreadOption(collectionHandler) { handler ->
            handler.onMessagesUpdated(collectionEventSource, channel, messages)
        }

        if (notifyDataSetChanged && !isLocalEventSource(collectionEventSource)) {

        }
    }

    /**
     * A data-set-changed notice is sent only for sources that isLocalEventSource rejects.
     */
    internal fun notifyDataSetChangedExceptLocalSource(collectionEventSource: CollectionEventSource) {
        if (!isLocalEventSource(collectionEventSource)) notifyDataSetChanged()
    }

    /**
     * With an empty cache both bounds keep their previous values.
     */
    internal fun updateTimestampBounds() {
        Logger.d("cachedMessages empty: ${cachedMessages.isEmpty()}")
        cachedMessages.oldestMessage?.run {
            oldestTimestamp.set(this.createdAt)
        }
        cachedMessages.latestMessage?.run {
            latestTimestamp.set(this.createdAt)
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the started check. A disposed
     * collection reports COLLECTION_DISPOSED; any second call reports INVALID_INITIALIZATION.
     */
    @Synchronized
    fun initialize(initPolicy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        Logger.d(">> $className::init(), startingPoint=$startingPoint")
        if (isDisposed()) {
            handler?.onInitializeException(InitFailureReason.COLLECTION_DISPOSED)
            return
        }

        if (internalCollectionLifecycle.initializeStarted()) {
            // NOTE: SDK allows exactly one-time initialization.
            handler?.onInitializeException(InitFailureReason.INVALID_INITIALIZATION)
            return
        }

        // The policy and INITIALIZE_STARTED are set before the task is queued, so a repeat call
        // and the notify gates already see initialization under way.
        this.initPolicy = initPolicy
        internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZE_STARTED
        statCollectorManager.append(
            LocalCacheStat(
                context.useLocalCache,
                LocalCacheStat.CollectionInterfaceStat(useMessageCollection = true, messageInitPolicy = initPolicy.toString())
            )
        )
        worker.submitIfEnabled(TaskCallable(this, handler, initPolicy, 3))
    }

    /**
     * Skipped when the huge-gap executor is disabled or the collection is not live.
     */
    @VisibleForTesting
    internal fun internalCheckHugeGapAndFillGap() {
        Logger.d("internalCheckHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size()}, hasNext: $hasNext, prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect")
        if (!hugeGapExecutor.isEnabled || !isLive()) {
            return
        }

        hugeGapExecutor.submitIfEnabled(MessageCollectionTask(this, 1))
    }

    /**
     * Example: previousResultSize 20 with 25 cached messages before startingPoint gives
     * hasPrevious true, while 10 gives false. A non-null exactHasNext sets hasNext directly;
     * otherwise the count after startingPoint is compared with nextResultSize in the same way.
     */
    fun internalHandleHasNextResult(exactHasNext: Boolean?, result: ChannelMessageChanges) {
        Logger.d("hasNext?: $exactHasNext")

        val cntBeforeStartingPoint = cachedMessages.getCountBefore(startingPoint, false)
        val cntAfterStartingPoint = cachedMessages.getCountAfter(startingPoint, false)

        Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}], exactHasNext: $exactHasNext")
        Logger.d("count before/after: [$cntBeforeStartingPoint / $cntAfterStartingPoint]")

        hasPrevious = cntBeforeStartingPoint >= params.previousResultSize
        hasNext = if (exactHasNext != null) {
            exactHasNext
        } else {
            Logger.d("manual hasNext")
            cntAfterStartingPoint >= params.nextResultSize
        }

        Logger.d("++ hasPrevious=$hasPrevious, hasNext=$hasNext")
        // With nothing newer on the server, the cache loads everything after the newest cached
        // createdAt, or after 0 when empty; messages not yet present are inserted and appended to
        // result.messages.
        if (!hasNext) {
            // load to latest.
            (cachedMessages.latestMessage?.createdAt ?: 0L).run {
                cachedMessages.insertAllIfNotExist(repository.loadNextFromCacheUntilEnd(this)).also { trailingMessages ->
                    Logger.d("-- list size = ${trailingMessages.size}")
                    if (trailingMessages.isNotEmpty()) {
                        result.messages.addAll(trailingMessages)
                    }
                }
            }
        }

        // Runs last, so the bounds cover any trailing messages just inserted.
        updateTimestampBounds()
    }

    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")
        Logger.d("prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect, hasNext: $hasNext")
        // Without prefetch on reconnect, newer messages are assumed to exist, so live additions
        // stop being added until loadNext catches up.
        if (!prefetchMessagesOnReconnect) {
            hasNext = true
        }
        checkChanges()
    }

    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
    }

    @AnyThread
    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        // Delegates to the URL-based overload.
        onChannelDeleted(collectionEventSource, eventDetail, channel.url, channel.channelType)
    }

    @AnyThread
    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
        channelType: ChannelType
    ) {
        Logger.d(">> $className::onChannelDeleted() source=$collectionEventSource, detail=$eventDetail")
        // The mute timer is stopped before the deletion notice.
        if (isCurrentChannel(channelUrl)) {
            stopTimeoutScheduler()
            notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    @AnyThread
    override fun onChannelUpdated(source: CollectionEventSource, detail: EventDetail, channel: BaseChannel) {
        Logger.d(">> $className::onChannelUpdated() source=$source, detail: $detail")
        if (isCurrentChannel(channel.url)) {
            notifyChannelUpdated(source, detail)
        }
    }

    @AnyThread
    override fun onChannelsUpdated(source: CollectionEventSource, detail: EventDetail, channels: List<BaseChannel>) {
        Logger.d(">> $className::onChannelsUpdated() source=$source, detail: $detail")
        // Only the first matching channel counts, so at most one update notice is sent per batch.
        channels.firstOrNull { isCurrentChannel(it.url) }?.let {
            notifyChannelUpdated(source, detail)
        }
    }

    override fun onCurrentUserMuteChanged(restrictionInfo: RestrictionInfo?) {
        Logger.d("onCurrentUserMuteChanged. restrictionInfo: $restrictionInfo")
        // A timer is armed only for a positive remaining duration; null info or a remaining
        // duration of zero stops any running timer.
        if (restrictionInfo != null && restrictionInfo.remainingDuration > 0L) {
            createTimeoutScheduler(restrictionInfo.remainingDuration, CollectionCallback(this, 0))
        } else {
            stopTimeoutScheduler()
        }
    }

    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        stopTimeoutScheduler()
    }

    @AnyThread
    override fun onMessageAdded(collectionEventSource: CollectionEventSource, channel: BaseChannel, message: BaseMessage) {
        Logger.i(">> $className::onMessageAdded($collectionEventSource, ${channel.url}, ${message.summarizedToString()}). currentChannel: ${this.channel.url}, hasNext: $hasNext")
        // A new message is taken only when hasNext is false, meaning the loaded range reaches the
        // newest end; otherwise it waits for loadNext.
        if (isCurrentChannel(channel.url) && !hasNext) {
            notifyCacheUpsertResults2(upsertMessages(collectionEventSource, listOf(message)))
        }
    }

    @AnyThread
    override fun onMessageDeleted(collectionEventSource: CollectionEventSource, channel: BaseChannel, msgId: Long) {
        Logger.d(">> $className::onMessageDeleted($collectionEventSource, ${channel.url}, $msgId). currentChannel: ${this.channel.url}")
        if (isCurrentChannel(channel.url)) {
            // A delete is reported only when the message was in the cache.
            cachedMessages.removeByMessageId(msgId)?.let {
                notifyMessagesDeleted(collectionEventSource, listOf(it), true)
            }
        }
    }

    /**
     * Updates go through upsertMessages, so they may also end up added or deleted depending on
     * range and params.
     */
    @AnyThread
    override fun onMessagesUpdated(collectionEventSource: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>) {
        Logger.d(">> $className::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map{ it.summarizedToString() }}). currentChannel: ${this.channel.url}")
        if (isCurrentChannel(channel.url)) {
            notifyCacheUpsertResults2(upsertMessages(collectionEventSource, messages))
        }
    }

    /**
     * Each message is grouped by updateActionFor; NONE entries are dropped. Cache writes run as
     * insert, update, then remove, and the result carries the grouped lists, not the counts the
     * cache actually changed.
     */
    internal fun upsertMessages(source: CollectionEventSource, messages: List<BaseMessage>): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")
        val actionToMessages = mutableMapOf<UpdateAction, MutableList<BaseMessage>>()
        messages.forEach { originMessage ->
            val belongsTo = params.belongsTo(originMessage)

            val type = updateActionFor(originMessage, belongsTo)
            actionToMessages.getOrPut(type) { mutableListOf() }.add(originMessage)
        }

        val toAdd = actionToMessages[UpdateAction.ADD] ?: emptyList()
        val toUpdate = actionToMessages[UpdateAction.UPDATE]?.toMutableList() ?: mutableListOf()
        val toRemove = actionToMessages[UpdateAction.DELETE] ?: emptyList()

        if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
        }

        cachedMessages.insertAllIfNotExist(toAdd)
        cachedMessages.updateAllIfExist(toUpdate)
        cachedMessages.removeAllIfExist(toRemove)

        return MessageCacheUpsertResults(source, toAdd, toUpdate, toRemove)
    }

    /**
     * With an empty cache any matching message is added. Example: cache spans 1000 to 2000 with
     * hasPrevious true and hasNext false. A message at 1500 or 2500 is added, or updated if
     * already cached, while one at 500 falls outside and becomes DELETE if cached or NONE
     * otherwise.
     */
    private fun updateActionFor(message: BaseMessage, belongsTo: Boolean): UpdateAction {
        if (cachedMessages.isEmpty()) {
            return if (belongsTo) UpdateAction.ADD else UpdateAction.NONE
        }

        val contains = cachedMessages.contains(message)
        Logger.dev("++ contains = $contains, belongsTo = $belongsTo")

        if (belongsTo) {
            val messageTs = message.createdAt
            val oldestTs = cachedMessages.oldestMessage?.createdAt ?: oldestTimestamp.get()
            val latestTs = cachedMessages.latestMessage?.createdAt ?: latestTimestamp.get()

            val shouldAdd = ((oldestTs <= messageTs) && (messageTs <= latestTs))
                    || (messageTs <= oldestTs && !hasPrevious)
                    || (messageTs >= latestTs && !hasNext)

            Logger.dev("shouldAddMessageToView(). message: ${message.summarizedToString()}, oldestMessage: ${cachedMessages.oldestMessage?.summarizedToString()}, oldest/latestTs: [$oldestTs/$latestTs], shouldAdd: $shouldAdd")
            if (shouldAdd) {
                return if (contains) UpdateAction.UPDATE else UpdateAction.ADD
            }
        }
        return if (contains) UpdateAction.DELETE else UpdateAction.NONE
    }

    /**
     * State errors go straight to the handler; otherwise the removal task is queued on the worker.
     */
    fun removeAllFailedMessages(handler: CompletionHandler?) {
        Logger.d(">> $className::removeAllFailedMessages(). lifecycle: $internalCollectionLifecycle")
        try {
            checkInitializedState()
        } catch (e: SendbirdException) {
            runOnThreadOption(handler) {
                it.onResult(e)
            }
            return
        }

        worker.submitIfEnabled(CallableTask(2, this, handler))
    }

    /**
     * Same state check as removeAllFailedMessages; on error the handler gets a null list with the
     * exception.
     */
    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $internalCollectionLifecycle")
        try {
            checkInitializedState()
        } catch (e: SendbirdException) {
            runOnThreadOption(handler) {
                it.onResult(null, e)
            }
            return
        }

        worker.submitIfEnabled(TaskCallable(this, failedMessages, handler, 4))
    }

    /**
     * Kotlin runs this initializer in declaration order, after the init block has already queued
     * its first worker task.
     */
    private val comparator: Comparator<BaseMessage> = SortComparator(this, 0)

    companion object {
        /**
         * Removes (pending -> succeeded) and (failed -> succeeded) messages from the list
         */
        @JvmStatic
        @VisibleForTesting
        internal fun removeResolvedMessages(
            list: List<BaseMessage>,
            results: List<MessageUpsertResult>
        ) = list.toMutableList().apply {
            // Works on a new mutable copy; the message in each succeeded result is removed by
            // equality, and remove takes out only its first occurrence.
            results.forEach { (_, message, upsertType) ->
                if (upsertType in setOf(
                        MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
                        MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
                    )
                ) {
                    remove(message)
                }
            }
        }

        // Exactly these four local sources may pass the notify gates before the collection is
        // live.
        @JvmStatic
        @VisibleForTesting
        internal fun isLocalEventSource(source: CollectionEventSource): Boolean {
            return source in setOf(
                CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                CollectionEventSource.LOCAL_MESSAGE_FAILED,
                CollectionEventSource.LOCAL_MESSAGE_CANCELED,
                CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
            )
        }
    }
}
