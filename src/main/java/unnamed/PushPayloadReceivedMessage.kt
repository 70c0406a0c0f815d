/*
 * Lazily builds the log line for a received push payload, prefixed with the listener's a value.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

private class PushPayloadReceivedMessage(private val listener: PushMessageListener) : Function0<String> {
    override fun invoke(): String {
        return listener.a + " onMessageReceived() : Push Payload received. Will try to show notification"
    }
}
