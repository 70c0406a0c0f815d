/*
 * Returns a fixed prefix naming the push permission handler and its tracking method.
 */
package unnamed

object PermissionTrackingTagProvider : () -> String {
    override fun invoke(): String {
        return "PushBase_6.8.0_PermissionHandler trackNotificationStatusChangeEvent() : "
    }
}
