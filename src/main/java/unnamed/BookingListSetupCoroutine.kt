/*
 * Runs the booking screen's setup in a fixed order: observers are registered before the view model
 * loads room information and booking status, and button listeners are attached last.
 */
package unnamed

import com.dormelor.pay.ui.activities.ManageBookingKostListActivity

class BookingListSetupCoroutine(
    private val activity: ManageBookingKostListActivity
) {
    suspend operator fun invoke() {
        activity.registerObserver()
        activity.setupToolbar()
        activity.setupAlertView()
        activity.setupPropertyAdapter()
        activity.viewModel.getInformationRooms()
        activity.viewModel.listPropertyViewModel.getRoomBookingStatus()
        activity.setupButtonListener()
    }
}
