package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.networks.responses.GetDataSurveyResponse
import com.weldelin.dabang.ui.activities.DetailSurveyActivity

// Mode 0 binds the surveyor name and relation, mode 1 binds the surveyor phone number
public class SurveyItemBinder private constructor(
  private val response: GetDataSurveyResponse,
  private val activity: DetailSurveyActivity,
  private val mode: Int
) : (ListItemTwoRowCV.State) -> Unit {

  /**
   * Argument order alone picks the mode: response first gives mode 0, activity first gives mode 1.
   */
  public constructor(response: GetDataSurveyResponse, activity: DetailSurveyActivity) : this(response, activity, 0)

  public constructor(activity: DetailSurveyActivity, response: GetDataSurveyResponse) : this(response, activity, 1)

  public override operator fun invoke(it: ListItemTwoRowCV.State) {
    when (mode) {
      0 -> {
        it.titleText = response.data?.surveyorName
        val relation = activity.getString(R.string.relation)
        // A missing relationship is still joined in, so the subtitle reads the label followed by
        // "null".
        it.subtitleText = relation + " " + response.data?.surveyorRelationship
      }
      else -> {
        it.titleText = activity.getString(R.string.phone_number_whatsapp_active)
        // toString() on a null number gives the text "null" rather than an empty subtitle.
        it.subtitleText = response.data?.surveyorPhoneNumber.toString()
        // Only the phone row sets margins; the name row keeps the component defaults.
        it.marginTitleText = Rectangle(null, null, Spacing.x16)
        it.marginSubTitleText = Rectangle(null, Spacing.x4)
      }
    }
  }
}
