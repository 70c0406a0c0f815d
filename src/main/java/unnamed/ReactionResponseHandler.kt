/*
 * Turns a JSON reaction response into a callback on an optional ReactionHandler. On success it
 * builds a ReactionEvent from the response value and a MessageManagerProvider made from the
 * manager and a fixed number. On failure it passes a null event together with the failure's
 * exception. The id chooses only that number: 0 for id 0 and 1 for any other id. A response that
 * is neither Success nor Failure is ignored, and with a null handler a built event is dropped.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.ReactionHandler
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.ReactionEvent

class ReactionResponseHandler(
    val handler: ReactionHandler?,
    val manager: MessageManagerImpl,
    val id: Int
) : ResponseHandler<JsonObject> {
    override fun onResult(response: Response<JsonObject>) {
        when (id) {
            0 -> {
                if (response is Response.Success) {
                    val event = ReactionEvent(
                        MessageManagerProvider(manager, 0),
                        response.value
                    )
                    if (handler != null) {
                        handler.onResult(event, null)
                    }
                } else if (response is Response.Failure) {
                    if (handler != null) {
                        // Passes a typed null so the handler gets no event, only the error.
                        handler.onResult(
                            null as ReactionEvent?,
                            response.e
                        )
                    }
                }
            }

            else -> {
                if (response is Response.Success) {
                    val event = ReactionEvent(
                        MessageManagerProvider(manager, 1),
                        response.value
                    )
                    if (handler != null) {
                        handler.onResult(event, null)
                    }
                } else if (response is Response.Failure) {
                    if (handler != null) {
                        handler.onResult(
                            null as ReactionEvent?,
                            response.e
                        )
                    }
                }
            }
        }
    }
}
