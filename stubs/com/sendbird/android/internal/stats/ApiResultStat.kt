// Stand-in for the Sendbird SDK's internal ApiResultStat: a statistic of one API request's result; only what the tree's sources call.
package com.sendbird.android.internal.stats

/** Only read back from its stored JSON. */
internal class ApiResultStat : DefaultStat(StatType.API_RESULT)
