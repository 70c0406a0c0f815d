/*
 * Builds a message string from the push processor's tag followed by the logNotificationClicked()
 * label.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

internal class PushLogNotificationClickedLambda(private val processor: PushProcessor) : Function0<String> {
    override fun invoke(): String {
        return PushProcessor.getTag(processor) + " logNotificationClicked() : "
    }
}
