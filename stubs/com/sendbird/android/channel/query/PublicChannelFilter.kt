// Stand-in for the Sendbird SDK's internal PublicChannelFilter: whether a channel list keeps public or private channels; only what the tree's sources call.
package com.sendbird.android.channel.query

enum class PublicChannelFilter {
    ALL,
    PUBLIC,
    PRIVATE,
}
