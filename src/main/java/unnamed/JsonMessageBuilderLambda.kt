/*
 * Lazily produces a log message by passing the fixed label "BigInteger", the tag and the JSON
 * payload to messageBuilder.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

private class JsonMessageBuilderLambda(
    private val jsonPayload: JsonObject,
    private val messageTag: String
): Function0<String> {
    override fun invoke(): String = messageBuilder("BigInteger", messageTag, jsonPayload)
}
