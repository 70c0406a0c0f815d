// Stand-in for the Sendbird SDK's internal DefaultStat: the base of the statistics sent in batches (API results, socket connects and disconnects, local-cache events); only what the tree's sources call.
package com.sendbird.android.auth.stat

internal sealed class DefaultStat(type: StatType) : BaseStat(type)
