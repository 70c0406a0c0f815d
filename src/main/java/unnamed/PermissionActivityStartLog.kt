/*
 * Builds a log prefix from the activity's a value, then the onStart() label.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

class PermissionActivityStartLog(
    val self: PermissionActivity
) : () -> String {

    override operator fun invoke(): String {
        return "${self.a} onStart() : "
    }
}
