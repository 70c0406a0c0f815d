/*
 * Supplies a log line on demand, prefixed with the helper's tag, for the case where permission
 * cannot be requested below Android 13.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

class PushPermissionLogLambda(private val pushHelper: PushHelper) : () -> String {
    override fun invoke(): String {
        return "${pushHelper.tag} requestPushPermission() : Cannot request permission on devices below Android 13"
    }
}
