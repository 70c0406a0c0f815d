/*
 * Formats a message through messageBuilder from the fixed text "Float", the tag and the JSON
 * payload.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

internal class JsonMessageLogger(
  private val jsonPayload: JsonObject,
  private val messageTag: String
) : Function0<String> {
  override operator fun invoke(): String = messageBuilder("Float", messageTag, jsonPayload)

}
