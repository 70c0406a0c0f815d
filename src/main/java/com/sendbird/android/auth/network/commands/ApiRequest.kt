/*
 * Defines what every REST request exposes: a URL plus defaults that implementers override only
 * when they differ. By default a request waits for a connection, needs an ack, a current user and
 * a session key, refreshes the session, logs, and takes part in deduplication, while the dedup
 * key, user id and dedup data are null.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.client.SocketEventDedupData
import unnamed.MapUtils

internal interface ApiRequest : Request {
    val url: String

    val waitUntilConnected: Boolean
        get() = true

    override val isAckRequired: Boolean
        get() = true

    val isCurrentUserRequired: Boolean
        get() = true

    val autoRefreshSession: Boolean
        get() = true

    val customHeader: Map<String, String>
        get() = MapUtils.mapOf()

    val logEnabled: Boolean
        get() = true

    val skipApiDedup: Boolean
        get() = false

    val apiDedupKey: String?
        get() = null

    val isSessionKeyRequired: Boolean
        get() = true

    val currentUserId: String?
        get() = null

    val socketEventDedupDataSet: Set<SocketEventDedupData>?
        get() = null

    val okHttpType: OkHttpType
        get() = OkHttpType.DEFAULT
}
