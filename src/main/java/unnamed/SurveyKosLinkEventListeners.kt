package unnamed

import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/**
 * The survey card of the chat room (kind 1, its accept button): opens the survey's detail, where
 * the owner accepts it.
 */
class SurveyKosLinkEventListeners(
    private val kind: Int,
    private val surveyEntity: TenantSurveyEntity,
    private val activity: DetailChannelActivity
) : () -> Unit {
    override fun invoke() {
        activity.openDetailSurvey(tenantSurvey = surveyEntity)
    }
}
