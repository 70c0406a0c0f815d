/*
 * Builds the websocket vote command, which gets a fresh request id and a JSON body naming the
 * poll, its channel and the chosen option ids.
 */
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.generateRequestId
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.channel.ChannelType

internal class VoteCommand(
    pollId: Long,
    votedPollOptionIds: List<Long>,
    channelType: ChannelType,
    channelUrl: String
) : SendSBCommand(CommandType.VOTE, generateRequestId()) {

    /**
     * The body is built once, at construction. Option ids keep their list order and any
     * duplicates, and an empty list yields an empty option_ids array.
     */
    override val body: JsonObject = JsonObject().apply {
        addProperty("poll_id", pollId)
        addProperty("channel_type", channelType.value)
        addProperty("channel_url", channelUrl)
        add("option_ids", JsonArray().apply {
            votedPollOptionIds.forEach { add(it) }
        })
    }
}
