// Stand-in for the Sendbird SDK's internal NotificationStat: a statistic of one notification event; only what the tree's sources call.
package com.sendbird.android.internal.stats

internal data class NotificationStat(
    val action: String,
    val templateKey: String,
    val channelUrl: String,
    val tags: List<String>,
    val messageId: Long,
    val source: String,
    val messageTs: Long,
) : BaseStat(StatType.NOTIFICATION_STATS)
