// Stand-in for the Sendbird SDK's internal MutedState: whether the current user is muted in a channel; only what the tree's sources call.
package com.sendbird.android.user

enum class MutedState {
    MUTED,
    UNMUTED,
}
