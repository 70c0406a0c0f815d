/*
 * Lazily supplies the log prefix for a clicked inbox message, built from the processor's tag.
 */
package unnamed

import com.moengage.inbox.core.internal.InboxProcessor

class InboxProcessorClickLog(val processor: InboxProcessor) : Function0<String> {
    override fun invoke(): String {
        return "${processor.tag} trackMessageClicked() : "
    }
}
