/*
 * Log-message supplier that builds the receiver's onReceive() line from its tag and the intent
 * action only when invoked; a null action prints as null.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushReceiver

class OnReceiveLogMessage(receiver: MoEPushReceiver, action: String?) : () -> String {

    override fun invoke(): String = "${receiver.tag} onReceive() : Action: $action"

    private val action = action

    private val receiver = receiver
}
