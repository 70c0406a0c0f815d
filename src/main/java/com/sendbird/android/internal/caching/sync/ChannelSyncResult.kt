/*
 * Data holder pairing a list of URL strings with a token string and a hasNext flag.
 */
package com.sendbird.android.internal.caching.sync

internal data class ChannelSyncResult(
    val urlList: List<String>,
    val token: String,
    val hasNext: Boolean,
)
