// Stand-in for the Sendbird SDK's internal LocalCacheEventMeasuredOn: the load step a local-cache event was measured on; only what the tree's sources call.
package com.sendbird.android.auth.stat

enum class LocalCacheEventMeasuredOn {
    INITIAL_LOAD,
    BACK_SYNC,
    CHANNEL_BACK_SYNC,
    GAP_CHECK,
    LOAD_NEXT,
    LOAD_PREV,
}
