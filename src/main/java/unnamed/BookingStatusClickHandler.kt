/*
 * Handles an owner's tap on the accept or reject control of a booking list item, with mode
 * choosing the path. Both paths copy the session owner's name, phone and email onto the booking
 * and set its source to the list. They then track the click and hand the booking to the fragment.
 */
package unnamed

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.TrackingBookingStatus
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.fragments.BookingListFragment

class BookingStatusClickHandler(private val model: BookingModel, private val fragment: BookingListFragment, private val mode: Int) : () -> Unit {
  override fun invoke() {
    // Mode 0 is the accept path; any other value, not only 1, takes the reject path.
    when(mode) {
      0 -> {
        model.ownerName = MamiApp.Companion.sessionManager.ownerName
        model.ownerPhoneNumber = MamiApp.Companion.sessionManager.phoneNumber
        model.ownerEmail = MamiApp.Companion.sessionManager.email
        model.source = "list_booking"
        // The tracked params are built from the booking after the owner fields and source above
        // are set.
        CoreTracking.trackEvent(fragment.requireContext(),"[Owner] Click Confirm / Reject Booking Button",
                model.generateBookingTrackParams(TrackingBookingStatus.ACCEPTED))
        fragment.processAcceptBooking(model)
      }

      else -> {
        model.ownerName = MamiApp.Companion.sessionManager.ownerName
        model.ownerPhoneNumber = MamiApp.Companion.sessionManager.phoneNumber
        model.ownerEmail = MamiApp.Companion.sessionManager.email
        model.source = "list_booking"
        CoreTracking.trackEvent(fragment.requireContext(),"[Owner] Click Confirm / Reject Booking Button",
                model.generateBookingTrackParams(TrackingBookingStatus.REJECTED))
        // Reject opens the fragment's reject flow, while accept processes the booking directly.
        fragment.openRejectBooking(model)
      }
    }
  }
}
