/*
 * Lazily builds a log message reporting an empty or invalid call-action number, led by the handler
 * tag.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class CallActionInvalidNumberMessage(private val handler: ActionHandler, private val number: String?) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder().apply {
            // A null number is appended as the text null.
            GeneralUtils.appendHandlerTag(handler, this, " callAction() : Empty/Invalid number. ")
            append(number)
        }.toString()
    }
}
