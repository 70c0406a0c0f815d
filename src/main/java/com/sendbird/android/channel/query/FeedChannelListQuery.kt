package com.sendbird.android.channel.query

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.requestQueue
import com.sendbird.android.internal.network.commands.api.query.channel.GetFeedChannelListRequest
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.FeedChannelListQueryParams
import kotlin.collections.emptyList
import kotlin.concurrent.thread
import unnamed.FeedChannelNextPageTask
import unnamed.FeedNoNextPageError
import unnamed.QueryInProgressErrorHandler

/**
 * Provides methods to retrieve and filter feed channel list asynchronously.
 * For example, to call [FeedChannelListQuery.next] is to retrieve a feed channel list of the logged-in user.
 */
public class FeedChannelListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    internal val params: FeedChannelListQueryParams,
) {
    internal var loading = false

    internal var token = ""
    public var hasNext = true
        internal set

    /**
     * Maximum number of feed channels per response
     */
    public val limit: Int = params.limit

    /**
     * Whether channels without a last message are included.
     */
    public val includeEmpty: Boolean = params.includeEmpty

    /**
     * The copy receives a copied params object plus the current paging state, so it continues from
     * the same page without sharing params.
     */
    internal fun copy(params: FeedChannelListQueryParams = this.params) =
        FeedChannelListQuery(context, channelManager, params.copy()).also {
            it.token = token
            it.hasNext = hasNext
        }

    public fun belongsTo(channel: FeedChannel): Boolean {
        // With includeEmpty false, a channel whose lastMessage is null is rejected, matching what
        // the server omits.
        if (!includeEmpty && channel.lastMessage == null) {
            Logger.dev("++ Channel's empty state doesn't match")
            return false
        }

        return true
    }

    /**
     * Return true if [next] was called so this query is fetching the channels from the server.
     *
     * @return Whether it is fetching the channels or not.
     */
    public val isLoading: Boolean
        @Synchronized get() = loading

    /**
     * Retrieves the next page of feed channels.
     * You can repeat calling this function while `hasNext` property is `true`.
     *
     * @param handler A [FeedChannelsCallbackHandler] which is a callback for response.
     */
    @Synchronized public fun next(handler: FeedChannelsCallbackHandler?) {
        if (loading) {
            runOnThreadOption(handler, QueryInProgressErrorHandler.INSTANCE)
            return
        }

        if (!hasNext) {
            runOnThreadOption(handler, FeedNoNextPageError)
            return
        }

        // Marked busy before the worker thread starts so an overlapping next() is rejected under
        // the same lock.
        loading = true
        thread {
            FeedChannelNextPageTask(this, handler).invoke()
        }
    }

    @Throws(Exception::class)
    internal fun nextBlocking(): List<FeedChannel> {
        Logger.dev(">> FeedChannelListQuery::nextBlocking()")
        val userId = context.currentUserId
        val request = GetFeedChannelListRequest(token, limit, includeEmpty, userId)

        return when (val response = context.requestQueue.send(request).get()) {
            is Response.Success -> {
                val json = response.value
                // An empty "next" value ends paging; it is still stored as the token.
                json.getStringOrDefault("next", "").let {
                    if (it.isEmpty()) {
                        hasNext = false
                    }
                    token = it
                }

                // The response-level timestamp is copied into each channel object, when present,
                // before caching, so each channel carries the time of the response it came from.
                val ts = json.getLongOrNull("ts")
                // Channels are created or updated in the cache and upserted first; the result is
                // then narrowed to FeedChannel, dropping any other type.
                json.getAsJsonObjectList("channels", emptyList()).onEach { it.addIfNonNull("ts", ts) }
                    .let { channelManager.upsertChannels(channelManager.channelCacheManager.createOrUpdateChannels(ChannelType.FEED, it)) }
                    .filterIsInstance<FeedChannel>()
            }

            is Response.Failure -> throw response.e
        }
    }

    /**
     * Serializes only the paging state and params; a query rebuilt from this continues from the
     * stored token.
     */
    internal fun toJson(): JsonElement = JsonObject().apply {
        addProperty("token", token)
        addProperty("has_next", hasNext)
        add("params", params.toJson())
    }
}
