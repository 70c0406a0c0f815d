/*
 * Builds the evaluator-tagged prefix for log messages about unique ID validation.
 */
package unnamed

import com.moengage.core.internal.CoreEvaluator

class UniqueIdValidationMessage(
  private val evaluator: CoreEvaluator
) : () -> String {

  override fun invoke(): String {
    return evaluator.tag + " isValidUniqueId() : "
  }
}
