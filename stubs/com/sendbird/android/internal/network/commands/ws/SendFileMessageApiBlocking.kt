// Stand-in for the Sendbird SDK's internal sendFileMessageApiBlocking: sends a file message through the API when the socket cannot; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import com.sendbird.android.internal.main.SendbirdContext

/** There is no chat API here: the fallback always fails. */
@Throws(SendbirdException::class)
internal fun sendFileMessageApiBlocking(context: SendbirdContext, request: JsonObject): ReceiveSBCommand? =
    throw SendbirdNetworkException("The chat API is not reachable.")
