// Stand-in for the Sendbird SDK's internal RepositoryMessageLoadResult: messages a repository loaded (with whether more follow) and the local upserts that loading caused; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.MessageUpsertResult

internal class RepositoryMessageLoadResult(
    val messagesResult: GetMessagesResult,
    val upsertResults: List<MessageUpsertResult>,
    /** Where the messages came from (the server or the local cache). */
    val source: LoadSource,
)
