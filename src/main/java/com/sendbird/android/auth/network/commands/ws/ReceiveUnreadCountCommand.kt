/*
 * Holds the JSON of an incoming command that carried an unread_cnt field, with no further parsing.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.Command

internal class ReceiveUnreadCountCommand(val json: JsonObject) : Command {
    override fun toString() = "ReceiveUnreadCountCommand(json=$json)"
}
