/*
 * Builds, only when invoked, a log prefix for condition evaluation from the evaluator's tag.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class EvaluatorConditionMessage(
  private val evaluator: Evaluator
) : Function0<String> {
  override fun invoke(): String =
      evaluator.tag + " evaluateCondition() : "
}
