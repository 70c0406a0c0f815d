/*
 * Constant log prefix for the permission handler's onPermissionGranted() callback.
 */
package unnamed

public object PushPermissionGrantedLog2 : Function0<String> {
  public override fun invoke(): String = "PushBase_6.8.0_PermissionHandler onPermissionGranted() : "
}
