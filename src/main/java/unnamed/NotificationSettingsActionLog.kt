/*
 * Lazily builds the log prefix for the notification-settings navigation action, led by the
 * handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class NotificationSettingsActionLog(private val handler: ActionHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} navigateToNotificationSettingsAction() : "
    }
}
