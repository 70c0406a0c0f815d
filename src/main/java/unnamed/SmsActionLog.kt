/*
 * Supplies, when invoked, a smsAction() log line prefixed with handler.c's value.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class SmsActionLog(private val handler: ActionHandler) : Function0<String> {
    override fun invoke(): String = "${handler.c} smsAction() : will try to trigger sms intent"
}
