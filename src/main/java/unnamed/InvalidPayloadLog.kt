/*
 * Builds a log line with the listener's tag, reporting from onMessageReceived() that the payload
 * is invalid.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class InvalidPayloadLog(private val listener: PushMessageListener) : () -> String {
    override fun invoke(): String = "${listener.tag} onMessageReceived() : Not a valid payload."
}
