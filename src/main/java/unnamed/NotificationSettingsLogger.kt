/*
 * Produces the log prefix for the notification-settings navigation action, starting with the
 * handler's c value.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

public class NotificationSettingsLogger (private  val targetObject : ActionHandler,) : Function0<String> {
    override fun invoke(): String{
        return targetObject.c + " navigateToNotificationSettingsAction() : "
    }
}
