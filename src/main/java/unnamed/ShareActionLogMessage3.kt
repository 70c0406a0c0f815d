package unnamed

import com.moengage.inapp.internal.ActionHandler

/**
 * Log message for an invalid share action in [ActionHandler].
 */
class ShareActionLogMessage3(
    val actionHandler: ActionHandler,
    val message: String
) : () -> String {
    /**
     * @return A [String] of the Log Message.
     */

    override fun invoke(): String {
        val output = StringBuilder()
        // The tag comes first, so the log lines of this handler can be grouped by it.
        ActionLogHelper.appendTag(
            actionHandler,
            output,
            " shareAction() : Not a valid share action. "
        )
        // The message is added after the fixed text to show which value was rejected.
        return output.append(message).toString()
    }
}
