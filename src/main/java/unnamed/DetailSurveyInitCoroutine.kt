/*
 * Coroutine body that starts a survey detail screen. It sets up observers and views before the
 * view model reads the intent, then loads the details, owner chat data and voucher view as the
 * state allows.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.DetailSurveyActivity
import kotlinx.coroutines.CoroutineScope

class DetailSurveyInitCoroutine(private val activity: DetailSurveyActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val surveyActivity = activity
        surveyActivity.registerObserver()
        surveyActivity.setupView()
        surveyActivity.viewModel.processIntent(surveyActivity.intent)
        // The survey id exists only after processIntent, and a missing survey or id skips the
        // detail fetch.
        val id = surveyActivity.viewModel.tenantSurvey?.id

        if (id != null) {
            surveyActivity.viewModel.getDetailSurvey(id)
        }

        if ((DormeLorSession.isLoggedInOwner)) {
            surveyActivity.viewModel.callOwnerChatLimit()
            surveyActivity.viewModel.callOwnerChatStatus()
        }

        if (activity.viewModel.tenantSurvey?.isShowVoucherInfo == true) {
            surveyActivity.bindVoucherView()
        }
    }
}
