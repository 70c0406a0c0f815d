/*
 * Supplies a fixed onPermissionGranted() log message with an empty detail part.
 */
package unnamed

object PushPermissionGrantedLog3 : Function0<String> {
    override fun invoke(): String = "PushBase_6.8.0_PermissionHandler onPermissionGranted() : "
}
