/*
 * Builds the log line for an SMS action that failed validation: the handler's tag, a fixed notice,
 * then the action text.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class SmsActionErrorMessage(
    private val handler: ActionHandler,
    private val actionText: String,
) : () -> String {
    override fun invoke(): String =
        StringBuilder().apply {
            append(handler.tag)
            append(" smsAction() : Not a valid sms action. ")
            append(actionText)
        }.toString()
}
