/*
 * Builds a fresh log line on each call, joining the evaluator's tag with the JSON attributes given
 * for evaluation.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import org.json.JSONObject

class EvaluateConditionLog(
    private val instance: Evaluator,
    private val attributeForEvaluation: JSONObject,
) : Function0<String> {

    override fun invoke(): String {
        return instance.tag.toString() + " evaluateCondition() : Attribute for evaluation: " + attributeForEvaluation
    }
}
