// Stand-in for the Sendbird SDK's internal MessageChunk: the time range of a channel's messages kept in the local cache; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

data class MessageChunk(
    var oldestTs: Long,
    var latestTs: Long,
    var isPrevSyncDone: Boolean = false,
) {
    fun contains(ts: Long): Boolean = ts in oldestTs..latestTs

    /** True when this range covers the created-at time of every message of [messages]. */
    fun contains(messages: List<BaseMessage>): Boolean = messages.all { contains(it.createdAt) }

    fun isOlderThan(other: MessageChunk): Boolean = latestTs < other.latestTs

    /** Widens this range to cover [other] when the two touch; true when it did. */
    fun merge(other: MessageChunk?): Boolean {
        if (other == null || other.latestTs < oldestTs || other.oldestTs > latestTs) return false
        if (other.oldestTs < oldestTs) {
            oldestTs = other.oldestTs
            isPrevSyncDone = other.isPrevSyncDone
        }
        if (other.latestTs > latestTs) latestTs = other.latestTs
        return true
    }
}
