/*
 * Builds a deferred log message: invoking it puts the evaluator's tag in front of a fixed
 * getCollapsedType() label.
 */
package unnamed

import com.moengage.richnotification.internal.Evaluator

class CollapsedTypeLogMessage(@JvmField val evaluator: Evaluator): () -> String {
    override fun invoke(): String {
        val evaluator = this.evaluator
        return "${evaluator.tag} getCollapsedType() : "
    }
}
