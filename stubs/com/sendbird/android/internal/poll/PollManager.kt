// Stand-in for the Sendbird SDK's internal PollManager: the poll service of a session (context and channel manager); only what the tree's sources call.
package com.sendbird.android.internal.poll

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext

internal class PollManager(val context: SendbirdContext, val channelManager: ChannelManager)
