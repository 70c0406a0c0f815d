/*
 * Builds a deferred log message naming the notification-status event being tracked.
 */
package unnamed

class NotificationStatusLogger(
    private val eventName: String
) : Function0<String> {
    override fun invoke(): String =
        "PushBase_6.8.0_PermissionHandler trackNotificationStatusChangeEvent() : Event to track: $eventName"
}
