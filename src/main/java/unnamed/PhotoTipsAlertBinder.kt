/*
 * Configures the photo tips alert's button from the alert model and defines what a click does. The
 * button shows the model's label as a medium naked primary button. Each click first records that
 * the tips were shown. With no link, it also records the tips as viewed and may open an onboarding
 * modal; with a link, it opens that link in a web view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.models.createkos.PhotoTipsAlertModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.dormelor.pay.ui.activities.WebViewActivity

class PhotoTipsAlertBinder(
    val alertModel: PhotoTipsAlertModel,
    val activity: InputPhotoRoomActivity
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val state = value as ButtonCV.State
        state.buttonText = alertModel.buttonLabel
        state.buttonSize = ButtonCV.ButtonSize.MEDIUM
        state.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
        state.onClickListener = object : Function1<View?, Unit> {
            override fun invoke(view: View?) {
                OwnerCreateKostTracker.trackShowPhotoSubmissionTips(
                    activity,
                    activity.viewModel.roomId,
                    activity.viewModel.propertyId,
                    false,
                    activity.viewModel.isFromEdit,
                    activity.viewModel.getFlowTypeForTracker()
                )
                // A null, empty or whitespace-only link all count as no link, so only a non-blank
                // value reaches the web view branch.
                if (alertModel.urlLink.isNullOrBlank()) {
                    OwnerCreateKostTracker.trackPhotoTipsViewed(
                        activity,
                        activity.viewModel.roomId,
                        activity.viewModel.propertyId,
                        false,
                        activity.viewModel.isFromEdit,
                        activity.viewModel.getFlowTypeForTracker()
                    )

                    val modalEmptyStateText = RemoteConfig.getString("create_kos_photo_tips_last_button")
                    // If remote config gives a blank label, no modal is shown, although the viewed
                    // event has already been tracked.
                    if (modalEmptyStateText.isNotBlank()) {
                        // The modal is stored on the activity before showNow, which adds it at
                        // once under the photo tips tag.
                        activity.photoTipsModal =
                            OnboardingModalCV.create(PhotoRoomTipsBinder(activity, modalEmptyStateText, 1))
                        activity.photoTipsModal?.showNow(
                            activity.supportFragmentManager,
                            InputPhotoRoomActivity.TAG_PHOTO_TIPS_MODAL
                        )
                    }
                } else {
                    // The web view intent gets the link and two flags, both set to true.
                    activity.startActivity(
                        WebViewActivity.newIntent(
                            activity,
                            alertModel.urlLink ?: "",
                            true,
                            true
                        )
                    )
                }
            }

        }
    }
}
