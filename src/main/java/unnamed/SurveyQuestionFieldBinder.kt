package unnamed

import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.models.SurveyQuestionModel
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity

/**
 * Binds an owner's question into one of the survey form's answer fields (field 0, 1 or 2 is the
 * first, second or third); the answer is kept at [index] of the activity's question answers.
 */
class SurveyQuestionFieldBinder(
    private val question: SurveyQuestionModel,
    private val activity: NewFormSurveyActivity,
    private val index: Int,
    private val field: Int,
) : (InputFieldCV.State) -> Unit {
    override fun invoke(state: InputFieldCV.State) {
        state.inputTitle = question.question
        // QuestionAnswerBinder validates the first field in mode 0, the third in mode 1, the second otherwise.
        state.onAfterTextChangedListener = QuestionAnswerBinder(activity, index, if (field == 0) 0 else if (field == 2) 1 else 2)
    }
}
