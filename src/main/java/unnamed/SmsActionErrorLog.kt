/*
 * Builds the SMS action error log text: a fixed note passed to LogMessageHelper.appendTag with the
 * handler, followed by the given message.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class SmsActionErrorLog(
    private val handler: ActionHandler,
    private val message: String,
) : Function0<String> {
    override fun invoke(): String {
        val builder = StringBuilder()
        LogMessageHelper.appendTag(handler, builder, " smsAction() : Number or message is null, ")
        return builder.append(message).toString()
    }
}
