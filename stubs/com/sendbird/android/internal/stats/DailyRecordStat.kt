// Stand-in for the Sendbird SDK's internal DailyRecordStat: the base of the statistics kept as one record a day; only what the tree's sources call.
package com.sendbird.android.internal.stats

internal abstract class DailyRecordStat(type: StatType) : BaseStat(type)
