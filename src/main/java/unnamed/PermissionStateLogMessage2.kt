/*
 * Supplies the fixed prefix for a permission-state log message.
 */
package unnamed

object PermissionStateLogMessage2 : () -> String {
    override fun invoke(): String {
        return "PushBase_6.8.0_PermissionHandler updatePermissionStateAcrossInstances() : "
    }
}
