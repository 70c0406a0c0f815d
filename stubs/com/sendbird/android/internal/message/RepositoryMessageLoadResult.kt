// Stand-in for the Sendbird SDK's internal RepositoryMessageLoadResult: messages a repository loaded (with whether more follow) and the local upserts that loading caused; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.MessageUpsertResult

internal class RepositoryMessageLoadResult(
    val messagesResult: GetMessagesResult,
    val upsertResults: List<MessageUpsertResult>,
    /** Where the messages came from (the server or the local cache). */
    val source: LoadSource,
    /** Whether the local cache served the load. */
    val isCacheHit: Boolean = false,
    /** Whether the load extended the cached chunk. */
    val isChunkExtended: Boolean = false,
    /** Whether older messages follow, when the load told (a previous-page load). */
    val hasPrevious: Boolean? = null,
)
