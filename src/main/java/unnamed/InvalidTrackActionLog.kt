/*
 * Builds the log message for a rejected track action: the prefix written by
 * LogMessageBuilders.appendHandlerTag, then the raw action text.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class InvalidTrackActionLog(private val actionHandler: ActionHandler, private val action: String) :
    Function0<String> {
    override fun invoke(): String {
        return StringBuilder().apply {
            LogMessageBuilders.appendHandlerTag(actionHandler, this, " trackAction() : Not a valid track action. ")
            append(action)
        }.toString()
    }
}
