/*
 * Case 0 sets the question text at position when a model exists. Other cases store the string as
 * error text and refresh the save button.
 */
package unnamed

import com.weldelin.dabang.ui.activities.SettingSurveyActivity

class SettingSurveyQuestionListener(
    private val activity: SettingSurveyActivity,
    private val position: Int,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val it = p as String?
        when (caseIndex) {
            0 -> {
                val questionModel = activity.questionModels[position].questionModel
                if (questionModel != null) {
                    // Null text throws here, while the error-text branch accepts null.
                    questionModel.question = it!!
                }
            }
            else -> {
                activity.questionModels[position].errorText = it
                activity.updateSaveButtonState()
            }
        }
    }
}
