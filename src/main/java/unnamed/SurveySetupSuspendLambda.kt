/*
 * Runs the survey screen's setup in order: processes the intent, builds the toolbar and views, and
 * registers observers. It then tracks the visit and loads the profile and survey settings only for
 * a new survey.
 */
package unnamed

import com.weldelin.dabang.ui.activities.NewFormSurveyActivity

class SurveySetupSuspendLambda(private val activity: NewFormSurveyActivity) {
    fun setUp() {
        activity.viewModel.processIntent(activity.intent)
        activity.setToolbar()
        activity.initView()
        activity.registerObserver()

        if (activity.viewModel.isNewSurvey) {
            activity.trackVisitSurveyForm()
            activity.viewModel.getUserProfile()
            // Missing room metadata sends room id 0.
            activity.viewModel.getSurveySetting(activity.viewModel.roomMetaEntity?.roomId ?: 0)
        }
    }
}
