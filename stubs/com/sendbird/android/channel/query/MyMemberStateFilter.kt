// Stand-in for the Sendbird SDK's internal MyMemberStateFilter: which member state of the current user a channel list keeps; only what the tree's sources call.
package com.sendbird.android.channel.query

enum class MyMemberStateFilter {
    ALL,
    JOINED,
    INVITED,
    INVITED_BY_FRIEND,
    INVITED_BY_NON_FRIEND,
}
