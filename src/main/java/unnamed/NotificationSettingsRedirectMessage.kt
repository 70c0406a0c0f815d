/*
 * Log text for when the SDK version is below 33 and the user is sent to the notification settings
 * page instead.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class NotificationSettingsRedirectMessage(private val handler: ActionHandler) :
    Function0<String> {
    override fun invoke(): String =
        "${handler.tag} requestNotificationPermissionAction() : SDK version is < 33, redirecting to Notification Settings page."
}
