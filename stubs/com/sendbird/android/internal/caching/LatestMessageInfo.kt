// Stand-in for the Sendbird SDK's internal LatestMessageInfo: when a channel's latest message was created; only what the tree's sources call.
package com.sendbird.android.internal.caching

internal class LatestMessageInfo(val createdAt: Long)
