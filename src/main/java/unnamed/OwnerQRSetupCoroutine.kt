/*
 * Sets up the owner QR screen as a suspending block. It registers observers and renders the view,
 * then attaches one listener class to the share and reset buttons, told apart by codes 0 and 1. It
 * then requests the QR code and tracks the visit with session and status flags.
 */
package unnamed

import com.weldelin.dabang.trackers.POTSTracker
import com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity
import kotlinx.coroutines.CoroutineScope

class AttachedToActivityInternal(val activity: POTSOwnerQRActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.renderView()
        activity.binding.shareButton.setOnClickListener(OwnerQRButtonClickListener(activity, 0))
        activity.binding.resetButton.setOnClickListener(OwnerQRButtonClickListener(activity, 1))
        activity.viewModel.loadQRCodeAPI()
        // A null androidId is reported as an empty string.
        POTSTracker.trackOwnerQRCodeVisited(
                activity, activity.getApp().androidId.orEmpty(),
                activity.getApp().sessionManager.ownerId, activity.getApp().isLoggedInOwner,
                activity.getApp().mamiApp.getSessionManager().isMamiPayUser, activity.getApp().mamiApp.getSessionManager().isBookingActive,
                activity.getApp().isOwnerPremium
        )
    }
}
