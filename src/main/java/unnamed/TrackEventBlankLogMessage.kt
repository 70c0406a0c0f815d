/*
 * Builds, on demand, the message logged when trackEvent gets a blank event name: the handler's
 * tag, the warning text, then the event name itself.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class TrackEventBlankLogMessage(
    @JvmField
    val actionHandler: ActionHandler,
    @JvmField
    val eventName: String
) : Function0<String> {
    override fun invoke(): String {
        val sb = StringBuilder()
        TagMessageHelper.appendHandlerTag(actionHandler, sb, " trackEvent() : Event name is blank, cannot track. ")
        sb.append(eventName)
        return sb.toString()
    }
}
