/*
 * Builds a log prefix for the notification permission request action from the handler, reading it
 * afresh on each call.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class NotificationPermissionLog2(private val handler: ActionHandler) : Function0<String> {

    override operator fun invoke(): String {
        return handler.c +
            " requestNotificationPermissionAction() : "
    }
}
