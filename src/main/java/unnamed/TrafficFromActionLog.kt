/*
 * Builds the log prefix for getTrafficFromAction() messages, starting with the processor's tag and
 * ending at the colon.
 */
package unnamed

import com.moengage.pushbase.internal.PushSourceProcessor

class TrafficFromActionLog(private val processor: PushSourceProcessor) : () -> String {
    override fun invoke() = "${processor.tag} getTrafficFromAction() : "
}
