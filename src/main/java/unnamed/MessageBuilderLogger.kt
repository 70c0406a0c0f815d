/*
 * Produces a message on demand by handing a fixed "BigDecimal" label, the tag and the payload to
 * messageBuilder.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.messageBuilder

class MessageBuilderLogger(
    private val payload: JsonObject,
    private val tag: String,
) : () -> String {
    override fun invoke() = messageBuilder("BigDecimal", tag, payload)
}
