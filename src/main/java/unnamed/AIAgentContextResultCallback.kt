/*
 * Completes an AI agent context request by passing the successful JSON body to a handler as a
 * string, with no error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AIAgentContextHandler

class AIAgentContextResultCallback(
    val success: Response.Success<JsonObject>,
) : (AIAgentContextHandler) -> Unit {

    override fun invoke(handler: AIAgentContextHandler) {
        handler.onResult(success.value.toString(), null)
    }
}
