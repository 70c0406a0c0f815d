/*
 * Builds a log line, prefixed with the processor's tag, saying the campaign source is being
 * processed for the default action.
 */
package unnamed

import com.moengage.pushbase.internal.PushSourceProcessor

class DefaultActionSourceLog(private val processor: PushSourceProcessor): () -> String {
    override fun invoke(): String {
        return processor.tag + " getSourceForCampaign() : processing source for default action"
    }
}
