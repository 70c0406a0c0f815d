// Stand-in for the Sendbird SDK's internal filterMapToSentMessages: picks, from local upserts, the messages that became sent; only what the tree's sources call.
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage

/** The kept messages of the upserts that turned a pending or failed message into a sent one. */
@JvmName("filterMapToSentMessagesOf")
internal fun List<MessageUpsertResult>.filterMapToSentMessages(): List<BaseMessage> =
    filter {
        it.type == MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED ||
            it.type == MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
    }.map { it.upsertedMessage }

internal fun filterMapToSentMessages(results: List<MessageUpsertResult>): List<BaseMessage> =
    results.filterMapToSentMessages()
