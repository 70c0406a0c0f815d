/*
 * Produces, when invoked, a log message from messageBuilder with the label "Byte", the given type
 * and the payload.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class JsonMessageLog2(private val payload: JsonObject, private val type: String) : () -> String {
    override fun invoke(): String {
        return messageBuilder("Byte", type, payload)
    }
}
