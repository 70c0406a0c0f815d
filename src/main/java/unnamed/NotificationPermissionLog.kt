/*
 * Lazily builds a log line stating that the notification permission request is handled by the
 * client, prefixed by actionHandler.c.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class NotificationPermissionLog(
    private val actionHandler: ActionHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${actionHandler.c} requestNotificationPermissionAction() : Request Notification handled by client."
    }
}
