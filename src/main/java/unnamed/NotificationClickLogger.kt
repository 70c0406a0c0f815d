/*
 * Builds the log line announcing that a notification click will be tracked.
 */
package unnamed

import com.moengage.pushbase.push.PushMessageListener

class NotificationClickLogger(private val listener: PushMessageListener) : Function0<String> {
    override fun invoke(): String {
        return listener.a + " logNotificationClicked() : Will track click"
    }

}
