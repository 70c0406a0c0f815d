/*
 * When invoked, builds the log line for a cleared notification, prefixed with the listener's tag.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class NotificationClearedLogMessage(private val listener: PushMessageListener) : Function0<String> {

    override fun invoke(): String = "${listener.tag} onNotificationCleared() : Callback for notification cleared."
}
