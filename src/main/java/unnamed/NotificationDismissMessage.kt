/*
 * Builds the log line announcing a notification dismiss attempt, prefixed with the receiver's tag.
 */
package unnamed

import com.moengage.pushbase.internal.MoEPushReceiver

class NotificationDismissMessage(private val receiver: MoEPushReceiver) : () -> String {
    override fun invoke(): String {
        return receiver.tag + " handleNotificationDismiss() : Will try to dismiss notification."
    }
}
