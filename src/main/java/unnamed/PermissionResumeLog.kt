/*
 * Builds the log message prefix for the activity's onResume() call.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

class PermissionResumeLog(val activity: PermissionActivity) : () -> String {

    override fun invoke(): String {
        return "${activity.a} onResume() : "
    }
}
