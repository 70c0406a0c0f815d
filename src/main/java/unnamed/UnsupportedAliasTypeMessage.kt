/*
 * Log text for setAlias when the value's type is not one of String, Int, Long or Double.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class UnsupportedAliasTypeMessage(private val handler: UserAttributeHandler) :
    Function0<String> {
    override fun invoke(): String =
        "${handler.tag} setAlias() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double."
}
