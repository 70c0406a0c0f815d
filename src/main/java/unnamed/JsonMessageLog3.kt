/*
 * Produces a log message by passing the fixed label "Char", the tag name and the JSON object to
 * messageBuilder.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class JsonMessageLog3(private val json: JsonObject, private val tagName: String) :
    () -> String {
    override fun invoke() = messageBuilder("Char", tagName, json)
}
