// Stand-in for the Sendbird SDK's internal UserEventCategory: the kind of a user event; only what the tree's sources call.
package com.sendbird.android.auth.user

internal enum class UserEventCategory(val value: Int) {
    NONE(0),
    FRIEND_DISCOVERED(1);

    companion object {
        fun from(value: Int): UserEventCategory = values().firstOrNull { it.value == value } ?: NONE
    }
}
