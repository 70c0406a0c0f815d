/*
 * Helper functions for message collections: timestamp bounds of a message list, a check for
 * whether a loaded page needs more messages, and reporting of initialization failures to a
 * handler. The timestamp helpers read only the first and last elements and take the max or min of
 * their createdAt, so they give true bounds only when the collection is ordered by createdAt, in
 * either direction.
 */
@file:JvmName("BaseMessageCollectionKt")

package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import unnamed.InitFailureReason
import kotlin.math.max
import kotlin.math.min

internal fun Collection<BaseMessage>.latestTimestamp(): Long {
    Logger.dev("getLatestTs(). size: $size")
    // Returns 0 on empty, the opposite extreme of oldestTimestamp's Long.MAX_VALUE.
    if (isEmpty()) return 0

    val (firstMessage, lastMessage) = first() to last()
    Logger.dev(
        "getLatestTs(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], " +
            "lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]",
    )
    return max(firstMessage.createdAt, lastMessage.createdAt)
}

internal fun onInitializeException(handler: MessageCollectionInitHandler, reason: InitFailureReason) {
    val message: String
    val code: Int
    when (reason) {
        InitFailureReason.COLLECTION_DISPOSED -> {
            message = "Collection has been disposed."
            code = 800600
        }
        InitFailureReason.INVALID_INITIALIZATION -> {
            message = "Collection is already initialized."
            code = 800100
        }
    }
    // Both callbacks get the same exception, cache result first and API result second, so a caller
    // waiting on either one learns of the failure.
    runOnThreadOption(handler) {
        val e = SendbirdException(message, code)
        handler.onCacheResult(null, e)
        handler.onApiResult(null, e)
    }
}

internal fun List<BaseMessage>.shouldFillMore(requestLimit: Int, endTs: Long): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=$size, requestLimit: $requestLimit, endTs=$endTs")
    // A list shorter than the limit is treated as complete; for example, 20 messages with
    // requestLimit 30 gives false.
    if (size < requestLimit) return false

    // more messages are needed only when endTs lies outside the range already covered by the list.
    return endTs !in oldestTimestamp()..latestTimestamp()
}

// return oldest timestamp among list of messages.
internal fun Collection<BaseMessage>.oldestTimestamp(): Long {
    Logger.dev("getOldestTs(). size: $size")
    // Returns Long.MAX_VALUE on empty, so a range built from it and latestTimestamp's 0 contains
    // no value.
    if (isEmpty()) return Long.MAX_VALUE

    val (firstMessage, lastMessage) = first() to last()
    Logger.dev(
        "getOldest(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], " +
            "lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]",
    )
    return min(firstMessage.createdAt, lastMessage.createdAt)
}
