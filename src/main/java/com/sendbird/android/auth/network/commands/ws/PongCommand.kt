/*
 * Reads the ts and sts long values from an incoming PONG payload; each is 0 when the field is
 * missing.
 */
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.network.commands.CommandType

internal class PongCommand(payload: String) : ReceiveSBCommand(CommandType.PONG, payload) {
    val ts = json.getLongOrDefault("ts", 0L)
    val sts = json.getLongOrDefault("sts", 0L)
}
