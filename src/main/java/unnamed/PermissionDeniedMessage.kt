/*
 * Returns a fixed log prefix for the permission-denied callback and holds no state.
 */
package unnamed

class PermissionDeniedMessage : Function0<String> {

    override operator fun invoke(): String {
        return "PushBase_6.8.0_PermissionHandler onPermissionDenied() : "
    }
}
