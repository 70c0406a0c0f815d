/*
 * Produces the log line for a call action rejected for an invalid phone number. It starts with the
 * handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.action.ActionHandler

class PhoneNumberActionLogger  (private  val targetObject : ActionHandler,) : Function0<String> {
    override fun invoke(): String {
        return targetObject.tag + " callAction() : Not a valid phone number"
    }
}
