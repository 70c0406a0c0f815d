/*
 * Builds the log prefix naming the processor's tag and logNotificationImpression.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class PushLogNotificationImpressionMessage(
    @JvmField val processor: PushProcessor
) : Function0<String> {
    override fun invoke(): String {
        return "${processor.tag} logNotificationImpression() : "
    }

}
