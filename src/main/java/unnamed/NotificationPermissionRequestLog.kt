/*
 * Builds, when called, a log line that starts with the handler's tag and reports requestCount
 * together with the redirect to notification settings.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class NotificationPermissionRequestLog(
    val handler: ActionHandler,
    val requestCount: Int
) : () -> String {
    override fun invoke(): String = StringBuilder().also { stringBuilder ->
        handler.appendHandlerTag(stringBuilder, " requestNotificationPermissionAction() : requestCount:  ")
        stringBuilder.append(requestCount)
        stringBuilder.append(" >= 2, redirecting user to Notification Settings page.")
    }.toString()
}
