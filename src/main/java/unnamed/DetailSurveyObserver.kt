/*
 * Routes LiveData values to the survey detail screen, with the type fixed at construction choosing
 * how each value is cast and handled. Types 0 to 2 pass API responses to the activity's view
 * model, type 3 binds a loaded survey, type 4 calls acceptSurvey, and any other type shows the
 * survey as accepted.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.networks.responses.GetDataSurveyResponse
import com.weldelin.dabang.ui.activities.DetailSurveyActivity

class DetailSurveyObserver(val activity: DetailSurveyActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Values are cast without a type check, so this observer must only watch a LiveData whose
        // values match its type; a mismatch throws ClassCastException.
        when(type) {
            0 -> {
                activity.viewModel.handleAcceptSurvey(t as ApiResponse?)
            }
            1 -> {
                // This cast is non-null, unlike the others, so a null value throws here instead of
                // being passed on.
                activity.viewModel.handleOpenChannel(t as ApiResponse)
            }
            2 -> {
                activity.viewModel.handleGetSurvey(t as ApiResponse?)
            }
            3 -> {
                val data = t as GetDataSurveyResponse?
                if (data != null) {
                    activity.bindDetailSurvey(data)
                    activity.bindActionButton(data.data?.status)
                }
            }
            4 -> {
                val isAccept = t as Boolean?
                if (isAccept != null) {
                    activity.viewModel.acceptSurvey()
                }
            }
            else -> {
                val isOpenChannel = t as Boolean?
                if (isOpenChannel != null && isOpenChannel) {
                    activity.binding.surveyActionButtonGroupCV.bind(DividerBindAction(20))
                    activity.viewModel.message.value = activity.getString(R.string.request_survey_accepted)
                    // apply changes the survey data object held by detailSurveyResponse itself, so
                    // the view model sees the new status too; with no loaded data, survey is null
                    // and bindSurveyLabel receives null.
                    val survey = activity.viewModel.detailSurveyResponse.value?.data?.apply {
                        status = "accepted"
                        statusLabel = activity.getString(R.string.survey_accepted)
                    }

                    activity.bindSurveyLabel(survey)
                }
            }
        }
    }
}
