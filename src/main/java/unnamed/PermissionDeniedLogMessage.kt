/*
 * Singleton that supplies a fixed log prefix for the push permission-denied handler.
 */
package unnamed

object PermissionDeniedLogMessage : () -> String {
  override fun invoke(): String = "PushBase_6.8.0_PermissionHandler onPermissionDenied() : "
}
