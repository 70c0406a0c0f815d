package unnamed

import com.weldelin.dabang.feature.chat.component.TenantProductLinkCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV

/**
 * Survey row of TenantProductLinkCV (type 5): the survey date under its label as the title line,
 * the survey time under its label as the second line.
 */
class SurveyInformationBinder(
    private val surveyLabel: String?,
    private val surveyDate: String?,
    private val timeLabel: String?,
    private val surveyTime: String?,
    private val state: TenantProductLinkCV.State,
    private val cv: TenantProductLinkCV,
    private val type: Int
) : (ListItemTwoRowCV.State) -> Unit {

    override fun invoke(itemState: ListItemTwoRowCV.State) {
        itemState.titleText = listOfNotNull(surveyLabel, surveyDate).joinToString(": ")
        itemState.subtitleText = listOfNotNull(timeLabel, surveyTime).joinToString(": ")
    }
}
