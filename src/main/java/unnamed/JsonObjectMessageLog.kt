/*
 * Lazily builds a log message from the function name and JSON object through messageBuilder,
 * labelled JsonObject.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

internal class JsonObjectMessageLog(private val json: JsonObject,private val functionName: String,) : () -> String {

    override fun invoke(): String {
        return "JsonObject".messageBuilder(functionName, json)
    }
}
