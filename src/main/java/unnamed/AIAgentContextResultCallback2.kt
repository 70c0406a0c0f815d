/*
 * Passes a successful response's JsonObject value to an AIAgentContextHandler as JSON text.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AIAgentContextHandler

internal class AIAgentContextResultCallback2(val success: Response.Success<*>) : Function1<AIAgentContextHandler, Unit> {
    override operator fun invoke(`object`: AIAgentContextHandler) {
        // The value must be a JsonObject or the cast throws; the null second argument means there
        // is no error.
        `object`.onResult((success.value as JsonObject).toString(), null)
    }
}
