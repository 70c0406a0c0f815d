package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.modals.SurveyTenantConfirmationModal

/**
 * The tenant's survey confirmation card (kind 0): its confirm opens the confirmation modal with the
 * survey time.
 */
class DetailChannelSurveyActions(
    private val kind: Int,
    private val activity: DetailChannelActivity,
    private val surveyTime: String
) : () -> Unit {
    override fun invoke() {
        SurveyTenantConfirmationModal.create { DetailChannelStateBinder(1, activity, this@DetailChannelSurveyActions.surveyTime)(this) }
            .show(activity.supportFragmentManager, "survey_tenant_confirmation_modal")
    }
}
