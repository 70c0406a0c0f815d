package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.entities.CancelSurveyEntity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV
import com.weldelin.dabang.ui.activities.CancelSurveyActivity

/**
 * Binds the cancel-survey screen's views; kind selects the view: 3 the toolbar, 4 the reason text area, 5 the
 * cancel button.
 */
class CancelSurveyClickHandler(
    private val activity: CancelSurveyActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> (p1 as HeadingNavBarCV.State).apply {
                title = activity.getString(R.string.cancel_survey)
                onBack = { activity.onBackPressed() }
            }
            4 -> (p1 as InputTextAreaCV.State).apply {
                inputTitle = activity.getString(R.string.action_give_reason)
            }
            else -> (p1 as ButtonCV.State).apply {
                buttonText = activity.getString(R.string.cancel_survey)
                // The reason is the text typed in the text area when the button is tapped.
                onClickListener = {
                    activity.cancelReason = activity.binding.cancelSurveyTextArea.binding.editTextView?.text?.toString().orEmpty()
                    activity.viewModel.cancelSurvey(activity.viewModel.idSurvey, CancelSurveyEntity(activity.cancelReason))
                }
            }
        }
    }
}
