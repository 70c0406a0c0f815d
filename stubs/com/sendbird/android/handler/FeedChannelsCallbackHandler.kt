// Stand-in for the Sendbird SDK's internal FeedChannelsCallbackHandler: the callback of a feed channel list page; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.channel.FeedChannel

fun interface FeedChannelsCallbackHandler {
    fun onResult(channels: List<FeedChannel>?, e: SendbirdException?)
}
