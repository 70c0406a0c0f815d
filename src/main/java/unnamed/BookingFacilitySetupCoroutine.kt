/*
 * Runs the booking facility screen's startup steps in order, starting with the intent.
 */
package unnamed

import com.weldelin.dabang.ui.activities.BookingFacilityActivity

internal fun setupBookingFacility(activity: BookingFacilityActivity) = with(activity) {
        viewModel.processIntent(intent)
        setToolbar()
        setRecyclerView()
        observeFacilityBooking()
}
