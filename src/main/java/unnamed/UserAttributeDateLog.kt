/*
 * Builds the tagged log message for a custom attribute whose value is not a valid date.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

class UserAttributeDateLog(
    val self: UserAttributeHandler
) : () -> String {

    override operator fun invoke(): String {
        return "${self.tag} trackCustomAttribute() : Not a valid date type"
    }
}
