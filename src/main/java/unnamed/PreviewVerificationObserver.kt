/*
 * Observes values for the photo verification preview screen, with kind deciding what each value
 * means. Kind 0 forwards a non-null upload response to the view model, and kind 1 reacts to a
 * confirmation flag. Any other kind handles an uploaded flag by resetting the session's
 * close-verification flag, sending a tracking event, and showing the finish dialog.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity
import com.weldelin.dabang.views.FinishIdentityVerificationDialog
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.trackers.KycOwnerTracker

class PreviewVerificationObserver(
    private val activity: PreviewPhotoVerificationIdentityActivity,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (kind) {
            0 -> {
                // A null response is dropped without reaching the view model.
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleUploadPhotoIdentityCardResponse(response)
                }
            }
            1 -> {
                // A null or false value is ignored, and a non-Boolean value makes the cast throw.
                if ((p1 as Boolean?) == true) {
                    activity.handleConfirmedState()
                }
            }
            else -> {
                if ((p1 as Boolean?) == true) {
                    MamiApp.sessionManager.setCloseVerificationStatusClicked(false)
                    // The title is null when the model or its identity card is absent, and it is
                    // passed to the tracker as is.
                    val title = activity.viewModel.verificationIdentityModel?.identityCard?.title
                    // The owner name and phone are read from the session at the moment the flag
                    // arrives.
                    KycOwnerTracker.trackIdVerificationUploaded(
                        activity,
                        DormeLorSession.ownerName,
                        DormeLorSession.ownerPhone,
                        title,
                    )
                    val dialog = FinishIdentityVerificationDialog()
                    dialog.setFinishVerificationListener(FinishVerificationHandler(activity, 1))
                    dialog.show(activity.supportFragmentManager)
                }
            }
        }
    }
}
