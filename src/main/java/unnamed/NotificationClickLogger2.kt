/*
 * Builds the log line saying the notification-click log met a disabled SDK, prefixed with the
 * processor's tag.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class NotificationClickLogger2(private val processor: PushProcessor) : Function0<String> {
    override fun invoke(): String {
        return "${processor.tag} logNotificationClicked() : SDK Disabled."
    }
}
