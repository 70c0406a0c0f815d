// Stand-in for the Sendbird SDK's internal SuperChannelFilter: which super/broadcast/exclusive channels a channel list keeps; only what the tree's sources call.
package com.sendbird.android.channel

enum class SuperChannelFilter {
    ALL,
    SUPER_CHANNEL_ONLY,
    BROADCAST_CHANNEL_ONLY,
    EXCLUSIVE_CHANNEL_ONLY,
    NONSUPER_CHANNEL_ONLY,
}
