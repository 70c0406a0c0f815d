/*
 * Builds a log line for dismissing a notification after a click, combining the listener tag, the
 * payload's shouldDismissOnClick flag and the notification id.
 */
package unnamed

import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.push.PushMessageListener

internal class PushNotificationDismissLog(val listener: PushMessageListener,val extras: NotificationPayload,val notificationId: Int) : Function0<kotlin.String> {

    override fun invoke(): kotlin.String {
        return (listener.tag + " dismissNotificationAfterClick() : dismiss notification: " + extras.addOnFeatures.shouldDismissOnClick + " Notification id: " + notificationId)
    }
}
