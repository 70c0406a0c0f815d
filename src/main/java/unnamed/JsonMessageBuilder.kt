/*
 * Produces a log message by passing the literal "Int", the method name and the JSON payload to
 * messageBuilder.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class JsonMessageBuilder(
    private val payload: JsonObject,
    private val methodName: String
) : () -> String {
    override fun invoke(): String =
        messageBuilder("Int", methodName, payload)
}
