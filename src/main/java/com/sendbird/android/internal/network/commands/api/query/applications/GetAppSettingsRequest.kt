/*
 * Builds a GET request for application settings. The query carries either a timestamp or a token
 * as its starting point, plus an optional limit.
 */
package com.sendbird.android.internal.network.commands.api.query.applications

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetAppSettingsRequest(
    private val tsOrToken: Either<Long, String>?,
    private val limit: Int?
) : GetRequest {
    override val url: String = ChatApi.APPLICATIONS_SETTINGS.url(true)

    override val isCurrentUserRequired: Boolean
        get() = false

    override val params: Map<String, String>
        get() = buildMap {
            // Left sends its Long as ts, and Right sends its String as token. When tsOrToken is
            // null, neither key is sent.
            tsOrToken?.let {
                when (it) {
                    is Either.Left -> put("ts", it.value.toString())
                    is Either.Right -> put("token", it.value)
                }
            }
            // The limit key is omitted when limit is null.
            limit?.let { put("limit", "$it") }
        }
}
