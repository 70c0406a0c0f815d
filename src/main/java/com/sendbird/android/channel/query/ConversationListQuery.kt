package com.sendbird.android.channel.query

import com.sendbird.android.aiagent.conversation.ConversationImpl
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.handler.ConversationListHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.requestQueue
import com.sendbird.android.internal.network.commands.api.aiagent.GetConversationListRequest
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.ConversationListQueryParams
import kotlin.collections.emptyList
import kotlin.concurrent.thread
import unnamed.ConversationListLoader
import unnamed.ConversationListQueryErrorHandler
import unnamed.EmptyConversationListLambda

/**
 * Provides methods to retrieve conversation list asynchronously.
 * For example, to call [ConversationListQuery.next] is to retrieve a conversation list of the logged-in user.
 **/
public class ConversationListQuery internal constructor(
    private val context: SendbirdContext,
    internal val params: ConversationListQueryParams,
) {
    internal var loading = false

    internal var token = ""
    public var hasNext = true
        internal set

    /**
     * Return true if [next] was called so this query is fetching the conversations from the server.
     *
     * @return Whether it is fetching the conversations or not.
     */
    public val isLoading: Boolean
        @Synchronized get() = loading

    /**
     * Retrieves the next page of the conversation list of the logged-in user.
     * You can repeat calling this function while `hasNext` property is `true`.
     *
     * @param handler A handler which is used when the request is done.
     */
    @Synchronized public fun next(handler: ConversationListHandler?) {
        if (loading) {
            runOnThreadOption(handler, ConversationListQueryErrorHandler.queryErrorHandler)
            return
        }

        if (!hasNext) {
            runOnThreadOption(handler, EmptyConversationListLambda.EMPTY_RESULT_HANDLER)
            return
        }

        // Set inside the synchronized block before the worker thread starts, so a concurrent call
        // sees the query as busy.
        loading = true
        // The blocking request runs on a new thread so the caller's thread is never blocked on the
        // network.
        thread {
            ConversationListLoader(this, handler).invoke()
        }
    }

    @Throws(Exception::class)
    @Suppress("ThrowsCount")
    internal fun nextBlocking(): List<ConversationImpl> {
        Logger.dev(">> ConversationListQuery::nextBlocking()")
        val request = GetConversationListRequest(token, params)
        // Blocks until the response arrives; a failure is rethrown and leaves token and hasNext
        // unchanged.
        return when (val response = context.requestQueue.send(request).get()) {
            is Response.Success -> {
                val json = response.value
                json.getAsJsonObjectList("conversations", emptyList()).map(::ConversationImpl).also {
                    val token = json.getStringOrDefault("next_token", "")
                    // An empty or absent next_token marks the last page, so later next() calls
                    // return the empty result without a request.
                    if (token.isEmpty()) {
                        hasNext = false
                    }
                    // The token is stored even when empty; hasNext, not the token, is what stops
                    // further paging.
                    this.token = token
                }
            }

            is Response.Failure -> throw response.e
        }
    }
}
