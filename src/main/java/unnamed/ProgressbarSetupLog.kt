/*
 * Builds a debug message for progress bar setup, naming the notification id and the progress
 * properties as rendered by their string form, on each call.
 */
package unnamed

import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.richnotification.internal.models.ProgressProperties

class ProgressbarSetupLog(
    private val metaData: NotificationMetaData,
    private val progressProperties: ProgressProperties,
) : () -> String {

    override fun invoke(): String {
        return "RichPush_4.5.0_RichPushTimerUtils setupProgressbarComponentsIfRequired(): " +
            "notificationId: ${metaData.notificationId}, progressProperties: $progressProperties"
    }
}
