/*
 * Builds a log line for a received push, including its notification payload, when invoked.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushPayloadLogMessage(private val listener: PushMessageListener) : () -> String {
	override fun invoke() =
		"${listener.a} onMessageReceived() : payload: ${listener.notificationPayload}"
}
