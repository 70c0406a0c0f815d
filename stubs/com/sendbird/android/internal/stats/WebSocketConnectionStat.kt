// Stand-in for the Sendbird SDK's internal WebSocketConnectionStat: a statistic of one socket connection attempt; only what the tree's sources call.
package com.sendbird.android.internal.stats

/** Only read back from its stored JSON. */
internal class WebSocketConnectionStat : DefaultStat(StatType.WS_CONNECT)
