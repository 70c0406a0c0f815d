// Stand-in for the Sendbird SDK's internal RealtimeStat: the base of the statistics sent soon after they happen (notification stats); only what the tree's sources call.
package com.sendbird.android.auth.stat

internal sealed class RealtimeStat(type: StatType) : BaseStat(type)
