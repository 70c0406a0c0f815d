/*
 * Fills a two-row list item state either from a survey response or from a modal's survey info,
 * choosing the fields by a mode fixed at construction. The public constructors set the mode by
 * argument order: (response, activity) gives 0, (activity, response) gives 1, and the modal
 * constructor gives 2 plus the row index.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.feature.chat.ui.modals.SurveyTenantConfirmationModal
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.networks.responses.GetDataSurveyResponse
import com.weldelin.dabang.ui.activities.DetailSurveyActivity

// Mode 0 binds the surveyor name and relation, mode 1 binds the surveyor phone number; modes 2
// and 3 bind the date and the time rows of SurveyTenantConfirmationModal
public class SurveyItemBinder private constructor(
  private val response: GetDataSurveyResponse?,
  private val activity: DetailSurveyActivity?,
  private val surveyInfo: SurveyTenantConfirmationModal.SurveyInfo?,
  private val mode: Int
) : (ListItemTwoRowCV.State) -> Unit {

  private constructor(response: GetDataSurveyResponse, activity: DetailSurveyActivity, mode: Int) :
    this(response, activity, null, mode)

  public constructor(response: GetDataSurveyResponse, activity: DetailSurveyActivity) : this(response, activity, 0)

  public constructor(activity: DetailSurveyActivity, response: GetDataSurveyResponse) : this(response, activity, 1)

  /**
   * Row of the survey confirmation modal: index 0 shows the date, index 1 the time with its part
   * of the day.
   */
  public constructor(modal: SurveyTenantConfirmationModal, surveyInfo: SurveyTenantConfirmationModal.SurveyInfo, index: Int) :
    this(null, null, surveyInfo, 2 + index)

  public override operator fun invoke(it: ListItemTwoRowCV.State) {
    val response = response
    val activity = activity
    // Modes other than 0, 2 and 3 take the last branch.
    when (mode) {
      2 -> {
        it.titleText = surveyInfo?.dateText
      }
      3 -> {
        it.titleText = surveyInfo?.timeText
        it.subtitleText = surveyInfo?.timeType
      }
      0 -> {
        // Non-null assertions smart-cast the local copies; the constructors that give modes 0 and
        // 1 always pass both values.
        response!!
        activity!!
        it.titleText = response.data?.surveyorName
        val relation = activity.getString(R.string.relation)
        // Subtitle is the localized relation label, a space, then the relationship; missing data
        // prints as null.
        it.subtitleText = relation + " " + response.data?.surveyorRelationship
      }
      else -> {
        response!!
        activity!!
        it.titleText = activity.getString(R.string.phone_number_whatsapp_active)
        // Calling toString() on a null phone number yields the text "null", not an empty subtitle.
        it.subtitleText = response.data?.surveyorPhoneNumber.toString()
        it.marginTitleText = Rectangle(null, null, Spacing.x16)
        it.marginSubTitleText = Rectangle(null, Spacing.x4)
      }
    }
  }
}
