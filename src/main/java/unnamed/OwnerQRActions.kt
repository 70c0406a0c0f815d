/*
 * Runs one of four actions on the owner QR screen, chosen by kind. Kind 0 goes back, and 1 only
 * casts the application to DabangApp. Kind 2 tracks a QR-code reset with session details, then
 * calls the reset API. Any other kind opens the tutorial page.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.trackers.POTSTracker
import com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity

class OwnerQRActions(
    private val activity: POTSOwnerQRActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Whatever a branch returns is discarded by invoke.
     */
    private fun dispatchInvoke(): Any? = when (kind) {
        0 -> activity.onBackPressed()
        1 -> activity.application as DabangApp
        2 -> activity.run {
            POTSTracker.trackOwnerQRCodeReset(this, getApp().getAndroidId().orEmpty(), getApp().sessionManager.ownerId, getApp().isLoggedInOwner, getApp().mamiApp.getSessionManager().isMamiPayUser, getApp().mamiApp.getSessionManager().isBookingActive, getApp().isOwnerPremium)
            viewModel.resetQRCodeAPI()
        }
        else -> activity.openTutorialPage()
    }
}
