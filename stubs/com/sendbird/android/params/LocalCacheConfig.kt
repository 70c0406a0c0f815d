// Stand-in for the Sendbird SDK's LocalCacheConfig: the settings of the local cache; only what the tree's sources call.
package com.sendbird.android.params

class LocalCacheConfig(
    /** The largest size the cache's database may grow to, in bytes. */
    val maxSize: Long,
)
