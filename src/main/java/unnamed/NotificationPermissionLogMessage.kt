/*
 * Builds a requestNotificationPermissionAction() log prefix from the handler's c value, formatted
 * only on invoke.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class NotificationPermissionLogMessage(private val handler: ActionHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.c} requestNotificationPermissionAction() : "
    }

}
