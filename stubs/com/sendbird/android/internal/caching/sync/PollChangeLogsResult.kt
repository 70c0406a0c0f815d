// Stand-in for the Sendbird SDK's internal PollChangeLogsResult: a page of a channel's poll change logs, as read from its JSON; only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.internal.utils.arrayField
import com.sendbird.android.internal.utils.booleanField
import com.sendbird.android.internal.utils.stringField
import com.sendbird.android.poll.Poll

internal class PollChangeLogsResult(context: SendbirdContext, pollManager: PollManager, obj: JsonObject) {
    val updatedPolls: List<Poll> =
        obj.arrayField("updated")?.filter { it.isJsonObject }?.map { Poll.newInstance(context, pollManager, it.asJsonObject) }.orEmpty()
    val deletedPollIds: List<Long> =
        obj.arrayField("deleted")?.mapNotNull { runCatching { it.asLong }.getOrNull() }.orEmpty()
    val hasMore: Boolean = obj.booleanField("has_more")
    val token: String = obj.stringField("next")
}
