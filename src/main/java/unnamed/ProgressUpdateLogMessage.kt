/*
 * Builds a log line on demand: the rich-notification intent handler's tag, then a note that
 * handleProgressUpdateAction will update the notification's progress value.
 */
package unnamed

import com.moengage.richnotification.internal.IntentActionHandler

class ProgressUpdateLogMessage(private val intentActionHandler: IntentActionHandler) : () -> String {
    override fun invoke(): String =
        "${IntentActionHandler.`access$getTag$p`(intentActionHandler)} handleProgressUpdateAction() : will update progress value in the notification"
}
