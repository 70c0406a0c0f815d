/*
 * Builds, when invoked, an onCreate() log line prefixed by activity.a.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

class PermissionActivityLog(val activity: PermissionActivity) : () -> String {
    override fun invoke(): String =
        activity.a + " onCreate() : "
}
