/*
 * Handles clicks on the camera identity-verification screen, with the action number fixed at
 * construction choosing what a click does: 0 goes back, 1 toggles flash, 2 switches the camera
 * lens, and any other value logs a tips visit and opens the photo tips dialog. The toggles first
 * write to the activity's view model and then call the activity's update methods.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.views.TipsPhotoVerificationDialog
import com.dormelor.pay.trackers.KycOwnerTracker

class CameraVerificationClickListener(
    val activity: CameraVerificationIdentityActivity,
    val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> activity.`onBackPressed`()
      1 -> {
        val binding = activity.binding
        activity.viewModel.isActiveFlash = !activity.viewModel.isActiveFlash
        activity.`updateFlash`()
      }
      2 -> {
        val binding = activity.binding
        activity.viewModel.isFrontCamera = !activity.viewModel.isFrontCamera
        activity.`updateCameraLens`()
        // After a lens change the flash update runs as well, not only the lens update.
        activity.`updateFlash`()
      }
      else -> {
        val dabangAppDelegate = activity.dabangAppDelegate
        // The tracking event depends on the photo type, and both events pass the owner name, phone
        // and the identity card title, which may be null.
        if (activity.viewModel.isPhotoIdentityCard) {
          KycOwnerTracker.trackOwnerTipsIdPhotoVisited(
            activity,
            (dabangAppDelegate.value as DabangApp).sessionManager.ownerName,
            (dabangAppDelegate.value as DabangApp).sessionManager.ownerPhone,
            activity.viewModel.verificationIdentityModel?.identityCard?.title)
        } else {
          KycOwnerTracker.trackOwnerSelfPhotoTipsVisited(
            activity,
            (dabangAppDelegate.value as DabangApp).sessionManager.ownerName,
            (dabangAppDelegate.value as DabangApp).sessionManager.ownerPhone,
            activity.viewModel.verificationIdentityModel?.identityCard?.title)
        }
        // The dialog gets the inverse of isPhotoIdentityCard, so in self-photo mode
        // photoWithIdentityCard is true.
        TipsPhotoVerificationDialog().apply {
          photoWithIdentityCard = !activity.viewModel.isPhotoIdentityCard
        }.show(activity.supportFragmentManager)
      }
    }
  }
}
