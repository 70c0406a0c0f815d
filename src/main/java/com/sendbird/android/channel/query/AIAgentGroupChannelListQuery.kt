/*
 * Runs a paged, server-side query for group channels under AI agent and desk channel filters, and
 * checks locally whether a given channel would match those filters. Each call to next sends one
 * request built from the current token, the params and the current user id, and passes this query
 * and the caller's handler to AIAgentGroupChannelListCallback. A call made while loading is set,
 * or after hasNext turns false, is answered through runOnThreadOption and sends no request.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.channel.AIAgentChannelFilter
import com.sendbird.android.channel.DeskChannelFilter
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.requestQueue
import com.sendbird.android.internal.network.commands.api.aiagent.GetAIAgentGroupChannelListRequest
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.AIAgentGroupChannelListQueryParams
import unnamed.AIAgentGroupChannelListCallback
import unnamed.AIAgentNoNextPageError
import unnamed.QueryInProgressHandler2

internal class AIAgentGroupChannelListQuery(
    private val context: SendbirdContext,
    internal val channelManager: ChannelManager,
    private val params: AIAgentGroupChannelListQueryParams,
) {
    /**
     * Set to true before a request is sent, so a second next call during that request takes the
     * in-progress branch.
     */
    internal var loading = false
    /**
     * Page cursor sent with each request; the empty starting value is what the first page request
     * carries.
     */
    internal var token = ""

    val aiAgentChannelFilter = params.aiAgentChannelFilter
    val aiAgentConversationStatusFilter = params.aiAgentConversationStatusFilter
    val aiAgentIds = params.aiAgentIds
    val deskChannelFilter = params.deskChannelFilter
    val pinnedChannelUrls = params.pinnedChannelUrls
    val limit = params.limit

    /**
     * While this is false, next reports AIAgentNoNextPageError.EMPTY and sends no request.
     */
    var hasNext = true
        internal set

    @Volatile
    var lastResponseAt: Long? = null
        private set

    /**
     * Checks run in a fixed order: a pinned URL accepts the channel before any filter applies,
     * then an AI agent channel with no conversation is rejected, then the AI agent and desk
     * filters.
     */
    fun belongsTo(channel: GroupChannel): Boolean {
        if (pinnedChannelUrls.contains(channel.url)) {
            // NOTE: Belongs to if the channel is pinned.
            return true
        }

        if (channel.isAIAgent() && channel.conversation == null) {
            return false
        }

        // NOTE: ai agent channel filter check
        when (aiAgentChannelFilter) {
            AIAgentChannelFilter.INCLUDE -> {
                // Applies only to AI agent channels and only when a status filter is set. For
                // example, a filter holding one status rejects a channel whose conversation has
                // any other status.
                aiAgentConversationStatusFilter
                    ?.takeIf { channel.isAIAgent() } // NOTE: Skip when the channel isn't ai agent channel.
                    ?.takeIf { channel.conversation?.status !in it }
                    ?.let {
                        Logger.dev("++ ai agent conversation status filter doesn't match. filter = $it, current is ${channel.conversation?.status} conversation")
                        return false
                    }
            }

            AIAgentChannelFilter.EXCLUDE -> {
                if (channel.isAIAgent()) {
                    Logger.dev("++ ai agent channel filter doesn't match. filter = $aiAgentChannelFilter, current is ai agent channel")
                    return false
                }
            }
        }

        // NOTE: desk channel filter check
        when (deskChannelFilter) {
            DeskChannelFilter.EXCLUDE -> {
                if (channel.isDesk()) {
                    Logger.dev("++ desk channel filter doesn't match. filter = $deskChannelFilter, current is desk channel")
                    return false
                }
            }

            else -> {}
        }

        return true
    }

    val isLoading: Boolean
        @Synchronized get() = loading

    /**
     * Synchronized, so checking and setting loading happen as one step and two concurrent calls
     * cannot both send a request.
     */
    @Synchronized
    fun next(handler: GroupChannelsCallbackHandler?) {
        if (loading) {
            runOnThreadOption(handler, QueryInProgressHandler2)
            return
        }

        if (!hasNext) {
            runOnThreadOption(handler, AIAgentNoNextPageError.EMPTY)
            return
        }

        loading = true
        val request = GetAIAgentGroupChannelListRequest(token, params, context.currentUserId)
        context.requestQueue.send(request, responseHandler = AIAgentGroupChannelListCallback(query = this, handler = handler))
    }

    override fun toString(): String {
        return "GroupChannelListQuery(" +
            "token='$token', " +
            "hasNext=$hasNext, " +
            "limit=$limit, " +
            "aiAgentChannelFilter=$aiAgentChannelFilter, " +
            "aiAgentConversationStatusFilter=$aiAgentConversationStatusFilter, " +
            "aiAgentIds=$aiAgentIds, " +
            "deskChannelFilter=$deskChannelFilter, " +
            "pinnedChannelUrls=${pinnedChannelUrls})"
    }
}
