/*
 * Returns a fixed log prefix for the push permission-granted callback.
 */
package unnamed

object PushPermissionGrantedLog : Function0<String> {
  override fun invoke(): String = "PushBase_6.8.0_PermissionHandler onPermissionGranted() : "
}
