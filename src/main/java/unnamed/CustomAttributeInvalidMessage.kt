package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

/**
 * Log message for an invalid custom attribute in [UserAttributeHandler].
 */
class CustomAttributeInvalidMessage(
    val userAttributeHandler: UserAttributeHandler
) : () -> String {
    /**
     * @return A [String] of the Log Message.
     */

    override fun invoke(): String {
        // Built lazily on each call, so the text is only assembled when the log is actually
        // written.
        return userAttributeHandler.tag + " trackCustomAttribute() : Not a valid custom attribute."
    }
}
