/*
 * Supplies a fixed log message about updating the permission state.
 */
package unnamed

object PermissionStateUpdateLog : () -> String {
  override fun invoke(): String = "PushBase_6.8.0_PermissionHandler updatePermissionStateIfRequired(): Updating state."
}
