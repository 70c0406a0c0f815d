/*
 * Defers building a message from the text Short, the type and the JSON params until invoked.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class ShortMessageProvider(
    private val params: JsonObject,
    private val type: String
) : Function0<String> {
    override fun invoke(): String {
        return messageBuilder("Short", type, params)
    }
}
