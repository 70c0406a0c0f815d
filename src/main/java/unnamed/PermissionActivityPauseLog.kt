/*
 * Builds the onPause log line for a permission activity on demand, prefixing the activity's tag.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity
import kotlin.jvm.internal.Lambda

class PermissionActivityPauseLog(permissionActivity: PermissionActivity) : Lambda<String>(0), Function0<String> {
    @JvmField
    val activity: PermissionActivity = permissionActivity

    override fun invoke(): String {
        return activity.tag + " onPause() : "
    }
}
