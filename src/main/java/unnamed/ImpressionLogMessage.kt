/*
 * Builds the notification impression log prefix from the push processor's tag, only when invoked.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class ImpressionLogMessage(private val processor: PushProcessor) : Function0<String> {
    override fun invoke(): String {
        return processor.tag + " logNotificationImpression() : "
    }
}
