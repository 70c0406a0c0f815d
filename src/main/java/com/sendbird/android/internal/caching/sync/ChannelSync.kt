/*
 * Loads pages of a GroupChannelListQuery on a worker thread. Each request is built from the
 * query's filters, and the returned channels are upserted through ChannelManager. Every page
 * advances query.token and may clear query.hasNext, so the query object itself carries the paging
 * state between calls. run() keeps fetching while the base sync allows it, local caching is on and
 * the query has a next page. Each page is reported as a ChannelSyncResult of channel URLs, token
 * and hasNext. A 400111 error clears the saved token and restarts from the first page.
 */
package com.sendbird.android.internal.caching.sync

import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.DataSourceUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest

internal class ChannelSync(context: SendbirdContext,
                           channelManager: ChannelManager,
    internal val query: GroupChannelListQuery,
    private val syncTag: String,
    private val keepChannelsInMemory: Boolean,
) : BaseSync<ChannelSyncResult>(context, channelManager) {
    /**
     * Counts pages loaded successfully across runs; it changes only inside this class, once per
     * page in run().
     */
    internal var channelSyncCount = 0
        private set

    /**
     * Applied to each GetGroupChannelListRequest as paidCall.
     */
    internal var isPaidCall: Boolean = true

    /**
     * Returns the channel URLs reported by upsertChannelsFromJson. As a side effect it updates
     * query.token and possibly query.hasNext, so consecutive calls walk forward through the pages.
     */
    fun nextBlocking2(): List<String> {
        Logger.devt(
            PredefinedTag.CHANNEL_SYNC,
            ">> ChannelSync[$syncTag]::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}"
        )
        // Almost every field is copied straight from the query, but includeMute is always false
        // and the user ID comes from the context.
        val request = with(query) {
            GetGroupChannelListRequest(
                token = token,
                limit = limit,
                includeEmpty = includeEmpty,
                includeFrozen = includeFrozen,
                order = order.value,
                metaDataOrderKeyFilter = metaDataOrderKeyFilter,
                filterMode = params.filterMode,
                queryExtraParam = params.filter,
                userIdsIncludeFilterQueryType = userIdsIncludeFilterQueryType,
                queryText = searchQuery,
                queryFields = searchFields,
                customTypeStartsWithFilter = customTypeStartsWithFilter,
                myMemberStateFilter = myMemberStateFilter,
                channelUrlsFilter = channelUrlsFilter,
                channelNameFilter = channelNameContainsFilter,
                customTypesFilter = customTypesFilter,
                queryResultType = includeMetadata,
                superChannelFilter = superChannelFilter,
                publicChannelFilter = publicChannelFilter,
                unreadChannelFilter = unreadChannelFilter,
                hiddenChannelFilter = hiddenChannelFilter,
                metaDataKeyFilter = metaDataKey,
                metaDataValuesFilter = metaDataValues,
                metaDataStartsWithFilter = metaDataValueStartsWith,
                chatNotificationFilter = includeChatNotification,
                createdAtBeforeFilter = createdBeforeSec,
                createdAtFilter = createdAfterSec,
                includeMute = false,
                currentUserId = context.currentUserId,
                okHttpType = OkHttpType.BACK_SYNC,
                aiAgentFilter = aiAgentChannelFilter,
                isDeskFilter = deskChannelFilter
            ).apply { paidCall = this@ChannelSync.isPaidCall }
        }

        return when (val response = requestOrThrow(request)) {
            is Response.Success -> {
                val value = response.value
                // A missing "next" reads as an empty string, which marks the last page. This
                // method only ever sets hasNext to false; it is set back to true only in run()'s
                // 400111 handler.
                var token = value.getStringOrDefault("next", "")
                if (token.isEmpty()) {
                    query.hasNext = false
                }
                // The token is stored even when empty, so after the last page query.token is "".
                query.token = token
                val ts = value.getLongOrNull("ts")
                val channelsList = value.getAsJsonObjectList("channels", emptyList())
                // Adds the response "ts" to each channel object before the upsert, when the
                // response has one.
                ts?.let { channelsList.forEach { it.addIfNonNull("ts", ts) } }
                channelManager.upsertChannelsFromJson(
                    channelsList,
                    if (keepChannelsInMemory) DataSourceUpsertMode.MEMORY_AND_DB
                    else DataSourceUpsertMode.DB
                )
            }

            is Response.Failure -> throw response.e
        }
    }

    override fun getTag() = ChannelSync::class.simpleName ?: ""

    /**
     * All three must hold: the base lifecycle check, local caching enabled in the context, and
     * query.hasNext. Turning off local cache therefore stops the loop before the next page.
     */
    override fun shouldContinueLoading(): Boolean {
        val s = lifeCycle.toString()
        val useLocalCache = context.useLocalCache
        Logger.devt(
            PredefinedTag.CHANNEL_SYNC,
            "lifeCycle: $s, useCache: $useLocalCache, hasNext: ${query.hasNext}"
        )
        return super.shouldContinueLoading() && context.useLocalCache && query.hasNext
    }

    @WorkerThread
    @Synchronized
    override fun run(runLoopHandler: RunLoopHandler<ChannelSyncResult>?) {
        Logger.dt(
            PredefinedTag.CHANNEL_SYNC,
            "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}"
        )
        changeLifecycle(SyncLifeCycle.RUNNING)

        try {
            while (shouldContinueLoading()) {
                val nextBlocking2 = try {
                    nextBlocking2()
                } catch (e: Exception) {
                    // Code 400111 clears the in-memory token and the token saved in
                    // LocalCachePrefs under the key for the query's order. It then forces hasNext
                    // to true and retries, so the next request starts from the first page.
                    if ((e as? SendbirdException)?.code == 400111) {
                        query.token = ""
                        LocalCachePrefs.putString(query.order.lastSyncedToken(), "")
                        query.hasNext = true
                        continue
                    } else {
                        // Any other error is wrapped and rethrown, leaving the loop; the finally
                        // block then chooses DONE or DISPOSED.
                        throw SendbirdException(e)
                    }
                }

                // Incremented only after a page loaded successfully, not on the 400111 reset path.
                channelSyncCount++
                Logger.dt(
                    PredefinedTag.CHANNEL_SYNC,
                    "[$syncTag] next() result list : ${nextBlocking2.size}, hasNext: ${query.hasNext}, token: ${query.token}"
                )
                // The reported token and hasNext are the values nextBlocking2 just wrote to the
                // query.
                runLoopHandler?.onNext(
                    ChannelSyncResult(nextBlocking2, query.token, query.hasNext)
                )
            }
        } finally {
            // hasNext still true means the loop stopped before the last page, by an error, by
            // local cache being off, or by the base check, so the sync is DISPOSED rather than
            // DONE.
            if (query.hasNext) {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            } else {
                changeLifecycle(SyncLifeCycle.DONE)
            }
        }

        Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] Finished running")
    }

    override fun toString(): String {
        return "ChannelSync(query=$query) ${super.toString()}"
    }
}
