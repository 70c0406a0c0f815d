/*
 * Runs one chat-SDK cache, collection, change-log or stat step as a Callable, chosen by caseIndex,
 * with target and argument cast to the types that case expects. A wrong type throws
 * ClassCastException and an unknown case returns Unit. The last expression of the branch that runs
 * becomes the Callable's result, so some cases return a Boolean or a library result and others
 * Unit. Cases that take a handler report the errors they catch through it rather than by throwing.
 * Nothing is kept between calls beyond what target and argument carry.
 */
package unnamed

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.AuthAppInfo
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.LocalCacheStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.caching.CachedBaseChannelInfo
import com.sendbird.android.caching.CachedDataClearOrder
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCacheUpsertResults
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.caching.ClearCache
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelRepository
import com.sendbird.android.internal.constant.InternalCollectionLifecycle
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.InitParams
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import com.sendbird.android.auth.log.Logger as AuthLogger

/**
 * Cases 3, 5, 6, 11 and 16-25 moved out of CallableTask.kt: they are internals of Sendbird classes the tree does
 * not hold or holds only as stand-ins (ChannelCacheManager's database trimming, MessageCollection's and
 * GroupChannelCollection's steps, ChannelRepository's and MessageRepository's change-log syncs, SendbirdChat's
 * and SendbirdChatMain's cache clearing, init migration and mark-as-read-all) and StatCollectorManager's worker
 * steps, which the built StatCollectorManager does in place, and no app or in-tree SDK code constructs them.
 * This file stays out of the build.
 */
class CallableTaskSdkInternals(
    private val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // Whichever branch runs supplies call()'s return value: case 23 yields its Boolean, case 5
        // whatever the last call in its synchronized block returns, and branches ending in Unit
        // return Unit.
        return when (caseIndex) {
            3 -> {
                val channelCacheManager = target as ChannelCacheManager
                val dbSize = argument as Ref.LongRef
                val userDataSource = channelCacheManager.h
                val messageDataSource = channelCacheManager.f
                var comparator = channelCacheManager.m
                val isClearing = channelCacheManager.k
                val sendbirdContext = channelCacheManager.a
                // User data is cleared and all channels are loaded before the try, so the finally
                // steps below cover only the message trimming.
                userDataSource.clearDb()
                val allChannels = channelCacheManager.loadAllChannelsWithoutMemCache()
                val groupChannels = allChannels.filterIsInstance<GroupChannel>()
                val localCacheConfig = sendbirdContext.initParams.localCacheConfig
                Logger.d("emptying the db. currentSize: ${dbSize.element}, maxSize set: ${localCacheConfig.maxSize}MB, order: ${localCacheConfig.clearOrder}")
                try {
                    // The trim order starts as the manager's m and is replaced only by a non-null
                    // custom comparator when the clear order is CUSTOM;
                    // MESSAGE_COLLECTION_ACCESSED_AT and a null custom comparator keep m.
                    when (localCacheConfig.clearOrder) {
                        CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT -> {
                        }
                        CachedDataClearOrder.CUSTOM -> localCacheConfig.customClearOrderComparator
                            ?.also { comparator = it }
                    }

                    // Only group channels with at least one succeeded message are candidates; each
                    // is paired with that count and sorted so the first element is the next to be
                    // deleted.
                    val channelsSortedToDeletion = groupChannels.map {
                        val messageCount = messageDataSource.getMessageCount(it.url, SendingStatus.SUCCEEDED)
                        CachedBaseChannelInfo(it, messageCount)
                    }.filter { it.cachedMessageCount > 0 }
                        .sortedWith(comparator)
                        .toMutableList()

                    Logger.d("total channels: ${groupChannels.size}, channels sorted to deletion: ${channelsSortedToDeletion.size}")

                    if (channelsSortedToDeletion.isNotEmpty()) {
                        val deletedChannels = mutableListOf<CachedBaseChannelInfo>()
                        // Deletes whole channels one at a time in sorted order until dbSize is no
                        // longer above the manager's l or the candidates run out; with l at 100
                        // and sizes going 300 → 180 → 90, two channels go and the rest stay.
                        while (dbSize.element > channelCacheManager.l && channelsSortedToDeletion.isNotEmpty()) {
                            // removeFirstOrNull cannot give null here, since the loop condition
                            // has just checked that the list is non-empty.
                            val channel = channelsSortedToDeletion.removeFirstOrNull() ?: continue
                            Logger.d("deleting messages in channel: ${channel.channel.url}. messageCount: ${channel.cachedMessageCount}")
                            deletedChannels.add(channel)
                            val deletedSize =
                                channelCacheManager.deleteMessages(listOf(channel.channel.url), SendingStatus.SUCCEEDED)
                            // When the data source reports a refreshed size, the real cached size
                            // is measured again; otherwise it is estimated by subtracting what
                            // deleteMessages returned, clamped at zero, so 50 minus 80 gives 0 and
                            // ends the loop.
                            if (messageDataSource.refreshDbSize()) {
                                dbSize.element = SendbirdChat.getCachedDataSize(sendbirdContext.applicationContext)
                            } else {
                                val estimatedReducedSize = dbSize.element - deletedSize
                                Logger.d("deletedSize: $deletedSize, estimatedReducedSize: $estimatedReducedSize")
                                dbSize.element = if (estimatedReducedSize >= 0) estimatedReducedSize else 0
                            }

                            Logger.d(
                                "dbSize after deleting channel ${channel.channel.url}: ${dbSize.element}"
                            )
                            // If n is set, it hears about each channel as soon as that channel's
                            // messages have been deleted.
                            channelCacheManager.n?.onChannelCleared(channel.channel)
                        }
                        Logger.d(
                            "dbSize after all deletion: ${SendbirdChat.getCachedDataSize(sendbirdContext.applicationContext)}B, " +
                                    "deleted channels(${deletedChannels.size}): $deletedChannels"
                        )
                    }
                } finally {
                    // Runs even when trimming throws: n is told emptying is done, the flag taken
                    // from k is set back to false and message sync restarts.
                    channelCacheManager.n?.onEmptyDone()
                    isClearing.set(false)
                    channelCacheManager.startMessageSync()
                }
                Unit
            }
            5 -> {
                val channelManager = target as ChannelManager
                val collection = argument as MessageCollection
                // Holds the lock on r while the collections in it are read and compared.
                synchronized(channelManager.r) {
                    // senders still referenced by the other message collections
                    val deletedChannelMessages =
                        channelManager.r.asSequence()
                            .filterIsInstance<MessageCollection>()
                            .filterNot { it == collection }
                            .flatMap { it.cachedMessages.senders }
                            .toSet()

                    // Only senders that no other message collection still has are dropped from the
                    // user mem cache: this collection's {A, B} against the others' {B, C} removes
                    // just A.
                    val senders = collection.cachedMessages.senders
                    val restChannelsUserIds =
                        senders.minus(deletedChannelMessages.intersect(senders))

                    channelManager.channelCacheManager.deleteUsersFromMemCache(restChannelsUserIds.toList())
                }
            }
            6 -> {
                val channelRepository = target as ChannelRepository
                val handler = argument as ChannelRepository.ChannelChangeLogsHandler?
                try {
                    // Runs the change-log sync only when the repository's f is set; with f null
                    // nothing runs and the handler is not called. A SendbirdException from
                    // starting it is logged and passed to the handler as Either.Right, while other
                    // exceptions propagate out of call().
                    channelRepository.f?.run(ChannelChangeLogsCompletion(handler, 20))
                } catch (e: SendbirdException) {
                    Logger.dev(e)
                    handler?.onResult(Either.Right(e))
                }
            }
            11 -> {
                val collection = target as GroupChannelCollection
                val handler = argument as GroupChannelsCallbackHandler?
                val channelList = mutableListOf<GroupChannel>()
                var exception: SendbirdException? = null

                try {
                    // A disposed collection fails with code 800600, which the catch below wraps
                    // and hands to the handler along with an empty channel list.
                    if (collection.isDisposed()) {
                        throw SendbirdException(
                            "Collection has been disposed.",
                            800600
                        )
                    }

                    // o tells whether more pages remain; when it is false no page is loaded,
                    // though the first-call change-log merge below can still add channels.
                    if (collection.o.get()) {
                        Logger.d(">> GroupChannelCollection::loadMore(${collection.instanceId}) hasMore=${collection.o.get()}")
                        // Keeps paging after the collection's last channel while more pages exist,
                        // every page so far filtered down to nothing and the network is connected,
                        // so one call returns a new channel unless pages or network run out.
                        do {
                            val (hasMoreResult, list) = collection.m.load(collection.channelList.lastOrNull())
                            collection.o.set(hasMoreResult)
                            // Channels already in r are filtered out under r's lock and left out
                            // of the reported list, while the unfiltered page still goes to a()
                            // when non-empty.
                            val newChannels = synchronized(collection.r) {
                                list.filterNot { collection.r.contains(it) }
                            }
                            channelList.addAll(newChannels)
                            if (list.isNotEmpty()) {
                                collection.a(list)
                            }
                            Logger.d("++ load next result(${collection.instanceId}) hasMore=${collection.o}, result size=${list.size}, filteredSize=${channelList.size}, limit=${collection.k.limit}")
                        } while (collection.o.get() && channelList.isEmpty() && collection.context.isNetworkConnected)
                    }
                } catch (e: Exception) {
                    // Any exception, including one thrown while loading, is wrapped as a
                    // SendbirdException; the finally still runs and the handler gets the partial
                    // list with it.
                    exception = SendbirdException(e)
                } finally {
                    collection.d(channelList)
                    // s becomes true only when more pages remain and r is empty.
                    collection.s.set(collection.o.get() && collection.r.isEmpty())


                    // Only the first load after creation moves the collection to INITIALIZED,
                    // records a local-cache stat and asks for change logs; later calls go straight
                    // to the handler.
                    if (collection.internalCollectionLifecycle == InternalCollectionLifecycle.CREATED) {
                        collection.internalCollectionLifecycle = InternalCollectionLifecycle.INITIALIZED
                        Logger.d("is initial loadMore()")
                        collection.statCollectorManager.append(
                            LocalCacheStat(
                                collection.context.useLocalCache,
                                LocalCacheStat.CollectionInterfaceStat(true)
                            )
                        )
                        Logger.d("Calling changelogs after loadMore. fetchChanges=${collection.l}")
                        val latch = CountDownLatch(1)
                        var cacheUpsertResults: GroupChannelCacheUpsertResults? = null

                        // The callback stores the upsert results and releases the latch; it is
                        // registered whether or not l is set, but this thread waits for it only
                        // when l is true.
                        collection.requestChangeLogs(collection.l) { results, _ ->
                            cacheUpsertResults = results
                            latch.countDown()
                        }

                        if (collection.l) {
                            try {
                                // The wait happens inside this log message, so dropping the line
                                // drops the wait; it lasts at most 10 seconds and an interrupt is
                                // only logged. After a timeout cacheUpsertResults can still be
                                // null, which skips the merge.
                                Logger.dev("fetch changelogs result: ${latch.await(10L, TimeUnit.SECONDS)}, cacheUpsertResults: $cacheUpsertResults")
                            } catch (e: Exception) {
                                Logger.d("waiting changelogs interrupted")
                            }
                            // Added channels are appended and the whole list re-sorted with x,
                            // then deleted channels are removed, so a channel that is both added
                            // and deleted ends up absent.
                            cacheUpsertResults?.run {
                                if (addedChannels.isNotEmpty()) {
                                    channelList.addAll(addedChannels)
                                    channelList.sortWith(collection.x)
                                }
                                channelList.removeAll(deletedChannels)
                            }
                        }
                    }

                    // Sits in finally, so the handler gets the list and the exception on success
                    // and on failure alike, on the thread its options select.
                    runOnThreadOption(handler) {
                        it.onResult(channelList, exception)
                    }
                }
                Unit
            }
            16 -> {
                val messageCollection = target as MessageCollection
                val message = argument as BaseMessage
                // Only a message already in the cache fires the feedback-updated event, and for
                // that one message; a message not in the cache is ignored.
                if (messageCollection.cachedMessages.updateIfExist(message)) {
                    messageCollection.onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_FEEDBACK_UPDATED, messageCollection.channel, listOf(message))
                }
                Unit
            }
            17 -> {
                val messageRepository = target as MessageRepository
                val handler = argument as MessageRepository.MessageChangeLogsHandler?
                try {
                    // Same shape as case 6, for message change logs run through the repository's
                    // f.
                    messageRepository.f?.run(AreaClickHandler(16, messageRepository, handler))
                } catch (e: SendbirdException) {
                    Logger.dev(e)
                    handler?.onResult(Either.Right(e))
                }
            }
            18 -> {
                val messageRepository = target as MessageRepository
                val handler = argument as MessageRepository.PollChangeLogsHandler?
                try {
                    // Same shape again, for poll change logs run through the repository's h.
                    messageRepository.h?.run(MultiTypeListener(handler, 23))
                } catch (e: SendbirdException) {
                    Logger.dev(e)
                    handler?.onResult(Either.Right(e))
                }
            }
            19 -> {
                val context = argument as Context
                // Unlike the other cases, the handler arrives as target and the Context as
                // argument; the clear blocks the calling thread before the handler gets its
                // result.
                val handler = target as CompletionHandler?
                val exception = SendbirdChat.clearCachedDataBlocking(context)

                runOnThreadOption(handler) {
                    it.onResult(exception)
                }
                Unit
            }
            20 -> {
                val appParams = target as InitParams
                val sendbirdChatMain = argument as SendbirdChatMain
                with(AppLifecyclePrefs) {
                    // Old cache prefs are migrated first, so the sqlcipher flag and app id below
                    // are read after the migration.
                    migrateFromLocalCachePrefs(LocalCachePrefs)

                    // usingLocalCache here means a sqlcipher config is set. A missing saved flag
                    // skips the check, and a change in either direction clears cached data.
                    val usingLocalCache = appParams.localCacheConfig.sqlCipherConfig != null
                    val savedLocalCacheFlag = getBoolean("KEY_SQLCIPHER_ENABLED")
                    if (savedLocalCacheFlag != null && usingLocalCache != savedLocalCacheFlag) {
                        Logger.i("SqlcipherConfig has changed. Use sqlcipher:$savedLocalCacheFlag -> $usingLocalCache. Clear cached data and re-initialize db.")
                        SendbirdChat.clearCachedDataBlocking(appParams.context, sendbirdChatMain)
                    }

                    val savedAppId = getString("KEY_CURRENT_APPID")
                    Logger.i("savedAppId: $savedAppId")
                    // A null or empty saved app id skips this; a saved "A" against a new "B"
                    // clears. With j set, caching jobs stop and both pref stores are cleared
                    // instead of the blocking clear, and both checks can fire in one call.
                    if (!savedAppId.isNullOrEmpty() && savedAppId != appParams.appId) {
                        Logger.w("-- The previous app id and current app id is not matched.")
                        Logger.dev("isDatabaseSetupFinished: ${SendbirdChat.j}")
                        if (SendbirdChat.j) {
                            sendbirdChatMain.stopLocalCachingJobs(ClearCache.DB_AND_MEMORY)
                            LocalCachePrefs.clearAll()
                            AppLifecyclePrefs.clearLocalCachedPrefs()
                        } else {
                            SendbirdChat.clearCachedDataBlocking(appParams.context, sendbirdChatMain)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val context = argument as Context
                val sendbirdChatMain = target as SendbirdChatMain
                // Prefs are cleared before the cached data, and the result of the blocking clear
                // is what call() returns.
                LocalCachePrefs.clearAll()
                AppLifecyclePrefs.clearLocalCachedPrefs()
                SendbirdChat.clearCachedDataBlocking(context, sendbirdChatMain)
            }
            22 -> {
                val channelUrls = target as List<String>
                // markAsReadAll is started on the shared main instance and call() returns Unit
                // without waiting; the handler, if set, gets the exception later.
                val handler = argument as CompletionHandler?
                SendbirdChat.sendbirdChatMain.channelManager.markAsReadAll(channelUrls) { exception ->
                    handler?.onResult(exception)
                }
                Unit
            }
            23 -> {
                var appendResult = false
                val baseStat = target as BaseStat
                val pref = argument as StatCollectorManager
                AuthLogger.dev("append(stat: $baseStat) in worker. state: ${pref.j}, allowedStatTypes: ${pref.b}")

                // A stat type outside the allowed set b returns false without appending, and so
                // does an allowed type that has no handler in e for its config type.
                if (!pref.b.contains(baseStat.type)) {
                    false
                } else {
                    pref.e[baseStat.type.statConfigType]?.let { collectorHandler ->
                        appendResult = collectorHandler.appendStats(pref.j, baseStat)
                        AuthLogger.dev("append to repo: ${collectorHandler.repository::class.java.simpleName}, appended: $appendResult")

                        // Only a successful append triggers pref.b with that config type's a()
                        // value, the handler, false and 0L.
                        if (appendResult) {
                            pref.b(
                                pref.a(baseStat.type.statConfigType),
                                collectorHandler,
                                false,
                                0L
                            )
                        }
                    }
                    appendResult
                }
            }
            24 -> {
                val statCollectorManager = target as StatCollectorManager
                val state = argument as StatCollectorManager.State
                // Every collector handler in e gets the new state together with a() of its key.
                statCollectorManager.e.forEach {
                    it.value.onStatStatusChanged(state, statCollectorManager.a(it.key))
                }
                Unit
            }
            25 -> {
                val statCollectorManager = target as StatCollectorManager
                val appInfo = argument as AuthAppInfo
                // b is rebuilt from scratch: each attribute in use that is a key of the attribute
                // table adds its stat types, so attributes {x, y} with only x mapped to [T1, T2]
                // give b = {T1, T2}, and no match leaves b empty.
                statCollectorManager.b.clear()
                statCollectorManager.b.addAll(
                    appInfo.attributesInUse
                        .intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                        .mapNotNull { key -> SDK_STATS_ATTRIBUTE_TABLE[key] }
                        .flatten()
                )
                // Runs after b is rebuilt, so each handler drops stats against the new allowed set
                // rather than the old one.
                statCollectorManager.e.forEach { it.value.clearDisallowedStats(statCollectorManager.b) }
                Unit
            }
            else -> Unit
        }
    }
}
