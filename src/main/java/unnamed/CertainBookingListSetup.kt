/*
 * Suspend setup step for the booking list activity: it sets the toolbar title, hands the launching
 * intent to the view model, builds the filter and booking lists, and then reloads bookings,
 * registers observers and calls getOwnerGoldPlusIntercept.
 */
package unnamed

import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import kotlinx.coroutines.CoroutineScope

class CertainBookingListSetup(private val activity: CertainBookingListActivity) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    activity.binding.apply {
          toolbarCertainBooking.apply {
            binding.titleTextView.text = activity.getString(R.string.title_booking)
          }
        }
    activity.viewModel.apply {
          processIntent(activity.intent)
        }
    activity.setupFilterAdapter()
    activity.setupFilterRecyclerView()
    activity.setupAdapter()
    activity.setupRecyclerView()
    activity.reloadBookings()
    activity.registerObserver()
    activity.viewModel.getOwnerGoldPlusIntercept()
  }
}
