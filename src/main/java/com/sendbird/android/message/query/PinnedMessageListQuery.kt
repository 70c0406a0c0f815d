/*
 * Pages through a channel's pinned messages, one request per next() call, keeping a cursor token
 * between calls. next() refuses to start while a request is in flight and returns an empty list
 * once paging has ended. Otherwise it marks loading and sends a GetPinnedMessageListRequest
 * through the context's request queue. The response handler updates the cursor, hasNext and
 * isLoading under the query's lock, then parses the messages for the handler.
 */
package com.sendbird.android.message.query

import com.sendbird.android.SendbirdError
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.requestQueue
import com.sendbird.android.internal.network.commands.api.query.message.GetPinnedMessageListRequest
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.PinnedMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadParams

public class PinnedMessageListQuery(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    params: PinnedMessageListQueryParams,
) {
    /**
     * The getter takes the same lock as next(), so readers see the value set inside the callback's
     * synchronized blocks.
     */
    @get:Synchronized
    public var isLoading: Boolean = false
        private set

    public val channelType: ChannelType = params.channelType
    public val channelUrl: String = params.channelUrl

    private val payloadParams = params.messagePayloadParams

    public val messagePayloadParams: MessagePayloadParams?
        get() = payloadParams?.copy()

    public val includePollDetails: Boolean? = params.includePollDetails

    /**
     * Cursor sent with each request; empty before the first call, then replaced by each response's
     * "next" value.
     */
    private var token: String = ""

    @get:Synchronized
    public var hasNext: Boolean = true
        private set

    public val limit: Int? = params.limit

    @Synchronized
    public fun next(handler: PinnedMessagesHandler?) {
        // Only one request may be outstanding; a second call before the callback arrives gets
        // ERR_QUERY_IN_PROGRESS and sends nothing.
        if (isLoading) {
            handler.runOnThreadOption {
                it.onResult(null, SendbirdException("Query in progress.", SendbirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        }

        if (!hasNext) {
            handler.runOnThreadOption { it.onResult(emptyList(), null) }
            return
        }

        isLoading = true

        context.requestQueue.send(
            request = GetPinnedMessageListRequest(
                channelType = channelType,
                channelUrl = channelUrl,
                token = token,
                limit = limit,
                messagePayloadParams = messagePayloadParams,
                includePollDetails = includePollDetails,
            ),
            responseHandler = ResponseHandler { result ->
            val (response, error) = (result as? Response.Success)?.value to result.failure
            if (error != null || response == null) {
                // The callback runs outside next()'s lock, so the flag is cleared under the same
                // monitor; leaving it set would make every later call fail as in progress.
                synchronized(this@PinnedMessageListQuery) { isLoading = false }
                handler.runOnThreadOption { it.onResult(null, error) }
                return@ResponseHandler
            }

            synchronized(this@PinnedMessageListQuery) {
                // An empty "next" value ends paging.
                hasNext = response.getStringOrDefault("next", "").isNotEmpty()
                // For example, "next" = "abc" keeps hasNext true and sends "abc" on the following
                // call, while "" sets hasNext false, so later calls return an empty list without a
                // request.
                token = response.getStringOrDefault("next", "")

                isLoading = false
            }
            // Parsing runs after the lock is released; entries for which BaseMessage.fromJson
            // returns null are dropped, so the list can be shorter than the page received.
            val messages = response.getAsJsonObjectList("pinned_messages", emptyList()).mapNotNull { BaseMessage.fromJson(context, channelManager, it) }
            handler.runOnThreadOption { it.onResult(messages, null) }
        })
    }
}
