/*
 * Builds a log message for an invalid call action only when invoked: a tag prefix written by
 * ActionLogHelper, a fixed text, then the supplied message.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class CallActionInvalidLog(private val handler: ActionHandler, private val message: String) : Function0<String> {
    override fun invoke(): String {
        val builder = StringBuilder()
        ActionLogHelper.appendTag(this.handler, builder, " callAction() : Not a valid call action. ")
        return builder.append(this.message).toString()
    }
}
