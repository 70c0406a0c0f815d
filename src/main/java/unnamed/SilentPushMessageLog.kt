/*
 * Builds, on each call, a log message from the listener's a value noting that a silent push was
 * skipped.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class SilentPushMessageLog(private val listener: PushMessageListener) : () -> String {
    override fun invoke(): String {
        return listener.a + " onMessageReceived() : Silent push, returning"
    }
}
