/*
 * Builds, when invoked, a setUniqueId() log line with the handler's tag that names the accepted
 * value types.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class UserAttributeUniqueIdLog(val handler: UserAttributeHandler) : () -> String {
    override fun invoke(): String =
        handler.tag + " setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double."
}
