/*
 * Builds a Sendbird log message from the stored JSON object and string, labelled JsonElement, only
 * when invoked.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class JsonElementLogMessage(
    private val jsonObject: JsonObject,
    private val string: String
) : Function0<String> {
    override fun invoke(): String {
        return messageBuilder("JsonElement", string, jsonObject)
    }
}
