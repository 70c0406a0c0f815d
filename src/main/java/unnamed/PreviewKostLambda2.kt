/*
 * Supplies two deferred actions for the kost preview screen, picked by caseIndex. Index 0 builds
 * the preview list's linear layout adapter, and any other index logs a booking-submit analytics
 * event and then asks the view model to create the booking.
 */
package unnamed

import androidx.core.os.bundleOf
import com.weldelin.dabang.core.tracker.PropertyTracker
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class PreviewKostLambda2(private val activity: PreviewKostActivity, private val caseIndex: Int) :
  () -> Any {
  override fun invoke(): Any {
    return when(caseIndex) {
      0 -> activity.binding.previewRv.linearLayoutAdapter(activity)
      else -> {
        val bundle = bundleOf(
          "property_level" to PropertyTracker().getCurrentPilarLevel(activity.viewModel.isControlledProperty),
          "kost_price" to activity.viewModel.currentPriceProperty
        )
        // The event carries the property level and current price and is sent before the booking
        // request.
        activity.firebaseTracker.sendNewEventToFirebase(
          AnalyticEventName.SUBMIT_BOOKING.eventName,
          bundle
        )
        activity.viewModel.postCreateBooking()
        // Unit is returned so this branch fits the Any return type.
        Unit
      }
    }
  }
}
