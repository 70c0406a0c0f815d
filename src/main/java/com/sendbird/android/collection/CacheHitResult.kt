package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException

/**
 * Outcome of the initial cache lookup of a message collection: a hit or a miss, each telling
 * whether the channel was refreshed along the way.
 */
internal sealed interface CacheHitResult {
    val channelRefreshed: Boolean

    /**
     * Cache lookup succeeded; carries whether the channel was refreshed alongside it.
     */
    data class CacheHit(
        override val channelRefreshed: Boolean
    ) : CacheHitResult

    /**
     * Cache lookup failed; channelException is set only when refreshing the channel itself failed, and
     * null otherwise.
     */
    data class CacheMiss(
        override val channelRefreshed: Boolean,
        val channelException: SendbirdException? = null,
    ) : CacheHitResult
}
