/*
 * Produces the log prefix for the interactive-event check, using the evaluator's tag.
 */
package unnamed

import com.moengage.core.internal.CoreEvaluator

class InteractiveEventLogMessage(private val evaluator: CoreEvaluator) : Function0<String> {

    override fun invoke(): String {
        return "${evaluator.tag} isInteractiveEvent() : "
    }
}
