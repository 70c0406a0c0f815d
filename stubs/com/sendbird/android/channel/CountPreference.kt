// Stand-in for the Sendbird SDK's internal CountPreference: which unread counts of a group channel the current user keeps, by its name; only what the tree's sources call.
package com.sendbird.android.channel

enum class CountPreference(val value: String) {
    ALL("all");

    companion object {
        internal fun from(value: String): CountPreference = values().firstOrNull { it.value == value } ?: ALL
    }
}
