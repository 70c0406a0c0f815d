/*
 * Sends one tracking event built from the booking form view model. It starts from a default
 * tracker model made from the room, tenant, booking preview and status values, then sets the
 * model's duration from the edited check-in time up to now.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlinx.coroutines.CoroutineScope

class TenantBookingDateTrackLambda(private val viewModel: TenantBookingFormViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override
    suspend fun invoke(scope: CoroutineScope) {
        val trackerModel = BookingTrackerModel.getDefault(
            viewModel.roomId,
            viewModel.tenantModel,
            viewModel.previewBookingModel,
            viewModel.gpStatus
        )

        // The end time is read when the block runs, so the duration depends on when the coroutine
        // executes, not when it was launched.
        trackerModel.duration = BookingTrackerModel.getDuration(viewModel.editCheckInTimestamp, System.currentTimeMillis())
        CoreTracking.trackEvent(context, "[User] Booking Form - Simpan Tanggal ngekos Clicked", BookingTracker.toTrackerParams(trackerModel))
    }
}
