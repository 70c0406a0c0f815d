/*
 * Handles clicks on the kost activation list screen; the action code fixed at construction picks
 * the effect. Code 0 either opens the terms screen for a result or submits activation of all kos.
 * Code 1 loads not-active rooms and any other code loads waiting rooms, each passing its adapter's
 * current item count.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.activities.ActivationBookingKostListActivity
import com.dormelor.pay.ui.activities.TnCActivationBookingActivity

class ActivationBookingKostClickListener(
    private val activity: ActivationBookingKostListActivity, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // A null LiveData value counts as not direct booking, so activation is submitted
                // at once.
                if (activity.viewModel.isDirectBooking.value == true) {
                    activity.startActivityForResult(
                        TnCActivationBookingActivity.newIntent(activity),
                        94
                    )
                } else {
                    activity.trackBookingSubmitted()
                    activity.viewModel.activateAllKosToBbk()
                }
            }
            1 -> activity.loadNotActiveRooms(activity.notActiveKostAdapter.itemCount)
            else -> activity.loadWaitingRooms(activity.waitingKostAdapter.itemCount)
        }
    }

}
