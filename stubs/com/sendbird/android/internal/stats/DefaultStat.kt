// Stand-in for the Sendbird SDK's internal DefaultStat: the base of the statistics sent in batches; only what the tree's sources call.
package com.sendbird.android.internal.stats

internal abstract class DefaultStat(type: StatType) : BaseStat(type)
