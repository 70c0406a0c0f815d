/*
 * Builds, only when invoked, a log line made of the listener's tag and a note about showing a
 * notification.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class PushMessageLogger2(val listener: PushMessageListener) : Function0<String> {
    override fun invoke(): String {
        return "${listener.tag} onMessageReceived() Will try to show notification."
    }
}
