// Stand-in for the Sendbird Chat SDK (not served by any registry): the two members that the in-tree
// GroupChannelSortComparisonData.kt reads: a channel's local-cache row id (the in-process chat store
// keeps no local cache, so there is none) and a message's short form for log lines.
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

internal val GroupChannel._dbRowId: Long?
    get() = null

internal fun BaseMessage.summarizedToString(): String =
    "${javaClass.simpleName}(messageId=$messageId, requestId=$requestId, createdAt=$createdAt)"
