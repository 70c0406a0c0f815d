/*
 * Pages through group-channel changelogs on a worker thread. Paging starts from the token or
 * timestamp supplied by TokenDataSource. Each page is fetched by requestChangeLogsBlocking, parsed
 * by ChannelChangeLogsResult.newInstance and handed to the RunLoopHandler, and the page's next
 * token drives the following request. Error code 400111 is treated as a bad token: the source is
 * invalidated and the request retried a bounded number of times, while any other error ends the
 * run. The lifecycle is set to RUNNING on entry, then to DONE when paging completes or DISPOSED
 * when it stops early.
 */
package com.sendbird.android.internal.caching.sync

import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.handler.getTokenOrTs
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.message.MyGroupChannelChangeLogRequest
import com.sendbird.android.params.GroupChannelChangeLogsParams

internal class ChannelChangeLogsSync(context: SendbirdContext,
                                     channelManager: ChannelManager,
    private val params: GroupChannelChangeLogsParams,
    private val tokenDataSource: TokenDataSource,
    private val keepChannelsInMemory: Boolean,
) : BaseSync<ChannelChangeLogsResult>(context, channelManager) {
    /**
     * Reset at the start of every run; counts only 400111 token recoveries, not ordinary pages.
     */
    private var retryCount: Int = 0

    /**
     * Copied into each request's paidCall when the request is built.
     */
    internal var isPaidCall: Boolean = true

    fun requestChangeLogsBlocking(
        token: Either<String, Long>,
    ): ChannelChangeLogsResult {
        Logger.dev("getMyGroupChannelChangeLogsBlocking($token)")
        val request = MyGroupChannelChangeLogRequest(
            token = token,
            params = params,
            currentUserId = context.currentUserId,
            okHttpType = OkHttpType.BACK_SYNC,
        ).apply { paidCall = this@ChannelChangeLogsSync.isPaidCall }
        // A Failure response rethrows its own exception, so callers see only a parsed result or an
        // exception.
        return when (val response = requestOrThrow(request)) {
            is Response.Success -> ChannelChangeLogsResult.newInstance(
                channelManager = channelManager,
                jsonObject = response.value,
                keepChannelsInMemory = keepChannelsInMemory
            )

            is Response.Failure -> throw response.e
        }
    }

    /**
     * Requires either a non-empty token or a positive default timestamp. It fails with 400111, the
     * same code run() handles by invalidating the token.
     */
    override fun checkValid() {
        super.checkValid()
        Logger.dev(">> ChannelChangeLogsSync::checkValid()")
        val token = tokenDataSource.token
        if (token.isNullOrEmpty()) {
            // If token is null, defaultTimestamp should be positive number.
            val defaultTimestamp = tokenDataSource.getDefaultTimestamp()
            if (defaultTimestamp <= 0) {
                Logger.dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.getDefaultTimestamp()}).")
                throw SendbirdException("Invalid token and ts", 400111)
            }
        }
    }

    override fun getTag() = ChannelChangeLogsSync::class.simpleName ?: ""

    @WorkerThread
    @Synchronized
    override fun run(runLoopHandler: RunLoopHandler<ChannelChangeLogsResult>?) {
        retryCount = 0
        Logger.dev(">> ChannelChangeLogsSync::run()")
        changeLifecycle(SyncLifeCycle.RUNNING)
        // If the data source yields neither a token nor a timestamp, run returns before sending
        // any request.
        var token = getTokenOrTs(tokenDataSource) ?: return
        var hasMore = true

        try {
            while (hasMore && shouldContinueLoading()) {
                Logger.dev("retryCount: $retryCount")
                val result = try {
                    requestChangeLogsBlocking(token = token)
                } catch (e: Exception) {
                    Logger.dev("channel changelog api error with token: $e")
                    // Any error other than 400111 is wrapped and rethrown, leaving the loop with
                    // hasMore still true, so the finally block marks the sync DISPOSED.
                    if ((e as? SendbirdException)?.code != 400111) {
                        throw SendbirdException(e)
                    }
                    tokenDataSource.invalidateToken()
                    // After invalidation a fresh token or timestamp is fetched. If none is
                    // available, the original exception is rethrown.
                    token = getTokenOrTs(tokenDataSource) ?: throw e
                    // Trace: the first 400111 sets retryCount to 1 and retries, the second sets it
                    // to 2 and retries, and the third reaches 3 and throws, so three failed
                    // requests end the run.
                    retryCount++
                    if (retryCount >= 3) {
                        Logger.dev("exceeded max retry count.")
                        throw e
                    }
                    // Skips reporting and rechecks the loop condition before requesting again with
                    // the refreshed token.
                    continue
                }
                // Without a next token there is nothing to page with, so the loop ends even when
                // the server reports has_more as true.
                if (result.token.isNullOrEmpty()) {
                    hasMore = false
                    Logger.devt(
                        PredefinedTag.CHANNEL_SYNC,
                        "token is [${result.token}]. turning off hasMore (actual ${result.hasMore})."
                    )
                } else {
                    token = Either.Left(result.token)
                    hasMore = result.hasMore
                }
                // The handler receives every page, including the final one that ended paging.
                runLoopHandler?.onNext(result)
            }
        } finally {
            // hasMore still true here means the loop stopped early, by an exception or by
            // shouldContinueLoading(), rather than by reaching the last page.
            if (hasMore) {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            } else {
                changeLifecycle(SyncLifeCycle.DONE)
            }
        }

        Logger.dev("retryCount: $retryCount")
    }

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
