// Stand-in for the Sendbird SDK's internal LocalCacheEvent: what the local cache did for a load; only what the tree's sources call.
package com.sendbird.android.auth.stat

enum class LocalCacheEvent {
    CACHE_FETCH,
    CACHE_HIT,
    CACHE_MISS,
}
