/*
 * Builds a log message by passing the label and the JSON payload to the messageBuilder extension
 * called on the string "Boolean".
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class JsonMessageLog(private val payload: JsonObject, private val label: String) : () -> String {
    override fun invoke(): String {
        return "Boolean".messageBuilder(label, payload)
    }
}
