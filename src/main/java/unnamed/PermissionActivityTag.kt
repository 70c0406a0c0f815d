/*
 * Lazily builds a log prefix from the permission activity's tag, with no method name.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

class PermissionActivityTag(private val activity: PermissionActivity) : Function0<String> {
    override fun invoke(): String {
        return "${activity.tag} () : "
    }
}
