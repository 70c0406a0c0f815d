// Stand-in for the Sendbird SDK's internal DBKt lambdas: the per-group-channel steps of toEntity/toContentValues; only what the tree's sources call.
package com.sendbird.android.internal.caching

import android.content.ContentValues
import com.sendbird.android.channel.GroupChannel

/** Puts a group channel's row columns into [values] (none are known here: the values stay as they are). */
internal class `DBKt$toContentValues$1$1`(val values: ContentValues) : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel) = Unit
}

/** Gives a group channel the synced range read from its row (kept here; the channel is left as it is). */
internal class `DBKt$toEntity$1`(val rangeOldest: Long, val rangeLatest: Long, val prevDone: Boolean) : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel) = Unit
}

/** Clears a group channel's synced range (the channel is left as it is here). */
internal class `DBKt$toEntity$2` private constructor() : (GroupChannel) -> Unit {
    override fun invoke(channel: GroupChannel) = Unit

    companion object {
        @JvmField
        val INSTANCE = `DBKt$toEntity$2`()
    }
}
