package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

/** Mensagem de erro para um JsonArray esperado. */
class JsonMessageBuilder2(private val json: JsonObject, private val message: String) : () -> String {
    /**
     * Names JsonArray as the expected type in the message built from the text and the json.
     */
    override fun invoke(): String = messageBuilder("JsonArray", message, json)
}
