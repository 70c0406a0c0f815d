package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.network.commands.CommandType

/**
 * A data class for de-duplicating the socket event.
 */
internal data class SocketEventDedupData(
    val uniqueId: String,
    val commandType: CommandType,
)
