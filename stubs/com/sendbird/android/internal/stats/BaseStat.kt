// Stand-in for the Sendbird SDK's internal BaseStat: the base of the usage statistics; only what the tree's sources call.
package com.sendbird.android.internal.stats

internal abstract class BaseStat(val type: StatType)
