/*
 * Lazily builds a log message, prefixed with the helper's tag, saying that notification permission
 * is already granted.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

internal class PermissionAlreadyGrantedMessage(
    private val helper: PushHelper
) : () -> String {
    override fun invoke(): String {
        return "${helper.tag} requestNotificationPermission() : notification permission already granted."
    }
}
