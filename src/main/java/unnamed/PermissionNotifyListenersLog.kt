/*
 * Returns a fixed log prefix for the permission handler's notifyListeners call.
 */
package unnamed

object PermissionNotifyListenersLog : () -> String {
    override fun invoke(): String = "PushBase_6.8.0_PermissionHandler notifyListeners() : "
}
