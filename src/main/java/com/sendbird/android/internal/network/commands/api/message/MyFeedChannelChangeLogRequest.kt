/*
 * Builds the GET request for the current user's channel changelogs, limited to feed channels by
 * is_feed_channel. The starting point is either a sync token or a timestamp. The query parameters
 * are rebuilt each time params is read.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.putIfNonNull
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.FeedChannelChangeLogsParams

internal class MyFeedChannelChangeLogRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    private val changeLogsParams: FeedChannelChangeLogsParams,
    override val currentUserId: String?
) : GetRequest {
    override val url = String.format(
        ChatApi.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(),
        currentUserId?.urlEncodeUtf8()
    )

    override val params: Map<String, String>
        get() = buildMap {
            // Only one of the two keys is set: a Left adds its string under token, and a Right
            // adds its number as text under change_ts, so 42 becomes "42".
            when (tokenOrTimestamp) {
                is Either.Left -> putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> put("change_ts", "${tokenOrTimestamp.value}")
            }
            put("show_member", "true")
            put("show_read_receipt", "true")
            put("show_delivery_receipt", "true")
            // show_empty follows includeEmpty from the caller's params, while the other flags are
            // always sent as true.
            put("show_empty", "${changeLogsParams.includeEmpty}")
            put("is_feed_channel", "true")
        }

    /**
     * This request has no list-valued query parameters.
     */
    override val paramsWithListValue: Map<String, Collection<String>>
        get() = HashMap()
}
