package com.sendbird.android.collection

import unnamed.CacheResult

/**
 * Cache lookup succeeded; carries whether the channel was refreshed alongside it.
 */
internal data class CacheHit(
    override val channelRefreshed: Boolean
) : CacheResult
