/*
 * Builds a log-message prefix on demand by joining the builder's tag with the
 * addActionButtonToNotification() marker.
 */
package unnamed

import com.moengage.pushbase.internal.NotificationBuilder

internal final class AddActionButtonLog(private val builder: NotificationBuilder) : Function0<String> {
    override fun invoke(): String {
        return builder.tag + " addActionButtonToNotification() : "
    }
}
