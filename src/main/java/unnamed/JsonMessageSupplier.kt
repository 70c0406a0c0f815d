/*
 * Lazily builds a message through messageBuilder from the label "Double", the prefix and the JSON
 * payload.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class JsonMessageSupplier(
  val payload: JsonObject,
  val prefix: String
) : Function0<String> {
  override fun invoke(): String {
    return messageBuilder("Double", prefix, payload)
  }
}
