// Stand-in for the Sendbird SDK's internal MessageUpsertResult: the message a local upsert replaced, the one it kept, and the kind of change; only what the tree's sources call.
package com.sendbird.android.internal.caching

import com.sendbird.android.message.BaseMessage

internal data class MessageUpsertResult(
    val deletedMessage: BaseMessage?,
    val upsertedMessage: BaseMessage,
    val type: UpsertType,
) {
    enum class UpsertType {
        NOTHING, PENDING_CREATED, PENDING_TO_FAILED, FAILED_TO_PENDING, PENDING_TO_SUCCEEDED, FAILED_TO_SUCCEEDED, TRANSLATED
    }
}
