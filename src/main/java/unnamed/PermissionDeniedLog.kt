/*
 * Supplies a fixed log prefix for the permission-denied callback when invoked.
 */
package unnamed

object PermissionDeniedLog : () -> String {
    override fun invoke(): String = "PushBase_6.8.0_PermissionHandler onPermissionDenied() : "
}
