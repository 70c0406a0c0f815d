/*
 * Returns a fixed log prefix naming the permission handler's denied callback.
 */
package unnamed

internal object PermissionDeniedLogMessage : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_PermissionHandler onPermissionDenied() : "
    }
}
