/*
 * Sends the booking-cancel tracking event when run as a coroutine body, building its params from
 * the booking form's view model at that moment.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the booking cancel request with the booking form's default params, read when it runs.
 */
class BookingCancelTrackerAction(
    private val viewModel: TenantBookingFormViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Room id, tenant, preview booking and gpStatus are read on each run, so later view model
        // changes show up in the event.
        val params = BookingTracker.toTrackerParams(
            BookingTrackerModel.getDefault(
                viewModel.roomId,
                viewModel.tenantModel,
                viewModel.previewBookingModel,
                viewModel.gpStatus,
            )
        )
        CoreTracking.trackEvent(context, BookingTracker.TRACK_BOOKING_CANCEL, params)
    }
}
