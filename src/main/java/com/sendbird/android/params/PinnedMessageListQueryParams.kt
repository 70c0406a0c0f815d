package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.params.common.MessagePayloadParams

/**
 * The parameters class to retrieve a list of pinned messages in a channel.
 */
class PinnedMessageListQueryParams(channelType: ChannelType, channelUrl: String) {

    fun copy(
        channelType: ChannelType = this.channelType,
        channelUrl: String = this.channelUrl,
        limit: Int? = this.limit,
        messagePayloadParams: MessagePayloadParams? = this.messagePayloadParams,
        includePollDetails: Boolean? = this.includePollDetails,
    ): PinnedMessageListQueryParams {
        // Type and URL must go through the constructor, and the optional fields are set
        // afterwards.
        return PinnedMessageListQueryParams(channelType, channelUrl).apply {
            this.limit = limit
            // The payload params are copied through their own copy, so changing the copy's nested
            // params leaves this instance untouched. Null stays null.
            this.messagePayloadParams = messagePayloadParams?.copy()
            this.includePollDetails = includePollDetails
        }
    }

    /**
     * Stored as var, so type and URL can be changed after construction.
     */
    var channelType: ChannelType = channelType

    var channelUrl: String = channelUrl

    /**
     * The limit number of messages to get per query call.
     */
    var limit: Int? = null

    /**
     * The parameters to include extra data in the message payload.
     */
    var messagePayloadParams: MessagePayloadParams? = null

    /**
     * A boolean value indicating whether to include poll details related with the pinned message.
     */
    var includePollDetails: Boolean? = null
}
