// Stand-in for the Sendbird SDK's internal ClearCache: which caches a shutdown clears; only what the tree's sources call.
package com.sendbird.android.internal.caching

internal enum class ClearCache { DB_AND_MEMORY }
