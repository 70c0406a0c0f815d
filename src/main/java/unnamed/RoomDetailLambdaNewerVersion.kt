/*
 * Handles the room detail's contact-us tap for case 13. It sends one of two Firebase events, opens
 * the chat or the login flow, then dismisses the tooltip if it is showing. Any other case value
 * does nothing.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.DrawableHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.network.responses.UserParamResponse
import com.weldelin.dabang.trackers.WaitingListBookingTracker
import com.weldelin.dabang.ui.activities.WaitingListFormActivity

/**
 * Cases of [RoomDetailLambda] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class RoomDetailLambdaNewerVersion(
    val activity: RoomDetailActivity,
    val caseId: Int,
) {
    fun invoke() {
        when (caseId) {
            13 -> {
                // The Hub_Kost event is sent only when the bathroom section is shown and the
                // session's contact-us tracking flag is set. The flag is cleared right after, so
                // later taps send the Click_Contact_Us event unless the flag is set again.
                if (activity.isBathroomShown &&
                    activity.dabangApp.sessionManager.isNeedTrackContactUs()
                ) {
                    activity.dabangApp.sendNewEventToFirebase("Hub_Kost", "Detail_Room", "Cari_Iklan")
                    activity.dabangApp.sessionManager.setIsNeedTrackContactUs(false)
                } else {
                    activity.dabangApp.sendNewEventToFirebase("Click_Contact_Us", "Detail_Room", "Cari_Iklan")
                }

                activity.openChatOrLogin(null)
                // The isFinishing check skips dismissing the tooltip while the activity is
                // closing. A null tooltip counts as not showing.
                if (!activity.isFinishing && activity.tooltip?.isShowing == true) {
                    activity.tooltip?.dismiss()
                }
                Unit
            }

        }
    }
}
