// Stand-in for the Sendbird SDK's internal result of MessageRepository.checkHugeGap: the messages found on the previous and the next side of the cached range, whether more follow on each side, and the local upserts they caused; holds its values; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage

internal class HugeGapCheckResult(
    val prevMessages: List<BaseMessage>,
    val prevHasMore: Boolean,
    val nextMessages: List<BaseMessage>,
    val nextHasMore: Boolean,
    val upsertResults: List<MessageUpsertResult>,
)
