/*
 * Delays building a log message until it is invoked; it passes "Long", the text and the JSON
 * object to the message builder.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.`_access$messageBuilder`

class JsonMessageLogMessage(
    private val jsonObject: JsonObject,
    private val messageText: String
) : Function0<String> {

    override fun invoke(): String = `_access$messageBuilder`("Long", messageText, jsonObject)
}
