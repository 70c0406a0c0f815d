/*
 * Sets up the photo tips button on the kost photo input screen and reacts to it. Mode 0 fills a
 * button state with the tips label and a medium, naked-primary style, then installs a new mode 1
 * instance as its click listener. On click, that instance sends a tracking event, then opens
 * either profile editing or a web page for the tips link.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.createkos.PhotoTipsAlertModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.dormelor.pay.ui.activities.WebViewActivity

// mode 0 binds the tips button, mode 1 is that button's click handler.
class PhotoTipsBindingHandler private constructor(
  private val mode: Int,
  private val tipsModel: PhotoTipsAlertModel,
  private val activity: InputPhotoKostActivity
) : Function1<Any, Unit> {

  /**
   * Argument order alone picks the mode: (model, activity) gives mode 0.
   */
  constructor(tipsModel: PhotoTipsAlertModel, activity: InputPhotoKostActivity) : this(0, tipsModel, activity)

  /**
   * (activity, model) gives mode 1, the click handler.
   */
  constructor(activity: InputPhotoKostActivity, tipsModel: PhotoTipsAlertModel) : this(1, tipsModel, activity)

  override fun invoke(p1: Any) {
    when (mode) {
      0 -> {
        val binding = p1 as ButtonCV.State
        binding.buttonText = tipsModel.buttonLabel
        binding.buttonSize = ButtonCV.ButtonSize.MEDIUM
        binding.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
        binding.onClickListener = PhotoTipsBindingHandler(activity, tipsModel)
      }
      else -> {
        OwnerCreateKostTracker.trackShowPhotoSubmissionTips(activity, activity.viewModel.roomId, activity.viewModel.propertyId, true, activity.viewModel.isFromEdit)
        // A null, empty or whitespace-only link opens profile editing instead of the web view.
        if (tipsModel.urlLink.isNullOrBlank()) {
          activity.navigateToEditProfile()
        } else {
          activity.run { startActivity(WebViewActivity.newIntent(this, tipsModel.urlLink ?: "", true, true)) }
        }
      }
    }
  }
}
