/*
 * Handles an edited survey answer. It stores the text in the activity's answer at the given index,
 * checks its length against one question field, and recomputes whether the form may be submitted.
 * The mode picks the field: 0 the first, 1 the third, and any other value the second.
 */
package unnamed

import com.weldelin.dabang.ui.activities.NewFormSurveyActivity

class QuestionAnswerBinder(
    private val activity: NewFormSurveyActivity,
    val index: Int,
    val mode: Int,
) : (String) -> Unit {

    override fun invoke(answer: String) {
        // The branches differ only in which field view is passed to validateTextLength.
        when (mode) {
            0 -> {
                val tenantAnswer = activity.questionAnswers[index]
                tenantAnswer.answer = answer
                val binding = activity.binding
                activity.validateTextLength(binding.firstQuestionFieldView, answer)
                // The flag is recomputed from every answer after each edit, so it always follows
                // the latest text.
                activity.viewModel.isValidToSubmit.value =
                    activity.areQuestionAnswersValid()
            }
            1 -> {
                val tenantAnswer = activity.questionAnswers[index]
                tenantAnswer.answer = answer
                val binding = activity.binding
                activity.validateTextLength(binding.thirdQuestionFieldView, answer)
                activity.viewModel.isValidToSubmit.value =
                    activity.areQuestionAnswersValid()
            }
            else -> {
                val tenantAnswer = activity.questionAnswers[index]
                tenantAnswer.answer = answer
                val binding = activity.binding
                activity.validateTextLength(binding.secondQuestionFieldView, answer)
                activity.viewModel.isValidToSubmit.value =
                    activity.areQuestionAnswersValid()
            }
        }
    }
}
