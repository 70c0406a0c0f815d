package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import unnamed.CacheResult

/**
 * Cache lookup failed; channelException is set only when refreshing the channel itself failed, and
 * null otherwise.
 */
internal data class CacheMiss(
    override val channelRefreshed: Boolean,
    val channelException: SendbirdException? = null,
) : CacheResult
