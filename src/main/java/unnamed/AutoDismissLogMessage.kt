/*
 * Builds, only when invoked, a log line giving the notification builder's tag and auto-dismiss
 * time.
 */
package unnamed

import com.moengage.pushbase.internal.NotificationBuilder

class AutoDismissLogMessage(
    private val builder: NotificationBuilder
) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} addAutoDismissIfAny() : Dismiss time: ${builder.c.addOnFeatures.autoDismissTime}"
    }
}
