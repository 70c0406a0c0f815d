package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType

/**
 * The parameters class for retrieving a PollOption.
 */
data class PollOptionRetrievalParams(
    val pollId: Long,
    val pollOptionId: Long,
    val channelType: ChannelType,
    val channelUrl: String
)
