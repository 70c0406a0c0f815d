/*
 * Returns the same constant log text about tracking a permission change on every call.
 */
package unnamed

object PermissionChangeLogMessage : () -> String {

    override fun invoke() = "PushBase_6.8.0_PermissionHandler trackNotificationStatusChangeEvent(): Tracking permission change event."
}
