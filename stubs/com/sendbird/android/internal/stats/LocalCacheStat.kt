// Stand-in for the Sendbird SDK's internal LocalCacheStat: the daily record of whether the local cache is used; only what the tree's sources call.
package com.sendbird.android.internal.stats

internal class LocalCacheStat(val useLocalCache: Boolean = false) : DailyRecordStat(StatType.FEATURE_LOCAL_CACHE)
