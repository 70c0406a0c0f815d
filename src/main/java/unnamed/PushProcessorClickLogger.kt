/*
 * Lazily builds the processor-tagged log prefix for logNotificationClicked messages.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class PushProcessorClickLogger(val processor: PushProcessor): Function0<String> {
    override fun invoke(): String =
        "${processor.tag} logNotificationClicked() : "
}
