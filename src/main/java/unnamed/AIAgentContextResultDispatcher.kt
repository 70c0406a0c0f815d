/*
 * Reports a successful AI agent context response to a handler as its JSON text, paired with a null
 * error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AIAgentContextHandler

class AIAgentContextResultDispatcher(
    val success: Response.Success<JsonObject>,
) : (AIAgentContextHandler) -> Unit {

    override fun invoke(handler: AIAgentContextHandler) {
        handler.onResult(success.value.toString(), null)
    }
}
