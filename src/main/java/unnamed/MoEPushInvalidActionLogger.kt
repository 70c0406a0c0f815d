/*
 * Builds, only when invoked, a log line that starts with the receiver's tag and reports an invalid
 * action type.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushReceiver

class MoEPushInvalidActionLogger(private val receiver: MoEPushReceiver) : () -> String {
	override fun invoke(): String {
		return "${receiver.tag} onReceive() : Not a valid action type."
	}

}
