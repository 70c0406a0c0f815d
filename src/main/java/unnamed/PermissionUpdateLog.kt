/*
 * A shared function object that returns a fixed log prefix for updatePermissionStateIfRequired().
 */
package unnamed

object PermissionUpdateLog : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_PermissionHandler updatePermissionStateIfRequired() : "
    }
}
