/*
 * Builds, on demand, the log line for a notification dismissal by joining the handler's tag, the
 * notification id and the template name. A null template name appears as the text "null".
 */
package unnamed

import com.moengage.richnotification.internal.IntentActionHandler
import kotlin.jvm.internal.Lambda

class IntentActionHandlerDismissLog(
    val handler: IntentActionHandler,
    val notificationId: Int,
    val templateName: String?
): Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return IntentActionHandler.`access$getTag$p`(handler) +
                " dismissNotification() : notificationId: " +
        notificationId + ", templateName: " + templateName
    }
}
