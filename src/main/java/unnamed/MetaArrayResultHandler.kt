/*
 * Applies the meta array part of an update message reply to a message and then reports the outcome
 * to an optional handler. The type code picks the mode. Code 0 stores each key with its string
 * values. Any other code registers only the keys.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.toStringList
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.internal.network.commands.ws.ReceivedUpdateMessageCommand
import com.sendbird.android.message.BaseMessage

class MetaArrayResultHandler(
    private val bindings: BaseMessageHandler?,
    private val message: BaseMessage,
    private val type: Int
) : ResponseHandler {

    override fun onResult(result: Response) {
        when (type) {
            0 -> {
                // A success value is cast to ReceivedUpdateMessageCommand, and its JSON is read
                // for a "metaarray" object.
                if (result is Response.Success) {
                    (((result as Response.Success).value as ReceivedUpdateMessageCommand).json as JsonObject)
                        .getJsonObjectOrNull("metaarray")?.let {
                            // Each entry's value is read as a JSON array and turned into a list of
                            // strings before it is set on the message.
                            for ((key, element) in it.entrySet()) {
                                message.setMetaArray(key, element.asJsonArray.toStringList(mutableListOf()))
                            }
                            // The handler is called after every key has been applied, so it gets
                            // the message already updated, with a null error.
                            bindings?.onResult(message, null)
                        }
                } else if (result is Response.Failure) {
                    // On failure the message is passed back unchanged along with the failure's
                    // exception.
                    bindings?.onResult(message, result.e)
                }
            }
            else -> {
                if (result is Response.Success) {
                    (((result as Response.Success).value as ReceivedUpdateMessageCommand).json as JsonObject)
                        .getJsonObjectOrNull("metaarray")?.let {
                            // Only the key names are used here; the array contents are ignored.
                            for (key in it.keySet()) {
                                message.addMetaArray(key)
                            }
                            bindings?.onResult(message, null)
                        }
                } else if (result is Response.Failure) {
                    bindings?.onResult(message, result.e)
                }
            }
        }
    }
}
