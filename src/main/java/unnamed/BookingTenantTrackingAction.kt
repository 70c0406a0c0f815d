/*
 * Builds a booking tracker model from the edit-tenant view model's state and sends it as one
 * tracking event. It starts from the default model for the room, tenant, preview loader and gp
 * status, overwrites the tenant fields, adds the time spent on the form, converts the model to
 * params and tracks it.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.core.extensions.nullIfEmpty
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.feature.booking.viewModels.EditTenantViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import kotlinx.coroutines.CoroutineScope

class BookingTenantTrackingAction(private val viewModel: EditTenantViewModel, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trackerModel = BookingTrackerModel.getDefault(
            viewModel.roomId,
            viewModel.bookingTenantModel,
            viewModel.previewBookingLoader,
            viewModel.gpStatus
        )
        // A null tenant model yields empty strings for gender and job.
        trackerModel.tenantGender = viewModel.bookingTenantModel?.formattedGender ?: ""
        trackerModel.tenantJob = viewModel.bookingTenantModel?.formattedJob ?: ""
        // Each workplace field gets workPlace only when its matching predicate holds; otherwise,
        // or when nullIfEmpty turns an empty workPlace into null, the field stays null.
        trackerModel.universityName = viewModel.bookingTenantModel?.takeIf { it.isStudent() }?.workPlace?.nullIfEmpty()
        trackerModel.companyName = viewModel.bookingTenantModel?.takeIf { it.isEmployee() }?.workPlace?.nullIfEmpty()
        trackerModel.otherJobName = viewModel.bookingTenantModel?.takeIf { it.isOtherJob() }?.workPlace?.nullIfEmpty()
        // Duration spans from the view model's openTimestamp to the current time in epoch
        // milliseconds.
        trackerModel.duration = BookingTrackerModel.getDuration(viewModel.openTimestamp, System.currentTimeMillis())
        val params = BookingTracker.toTrackerParams(trackerModel)
        // The event name is a fixed string, so every call reports the same event with varying
        // params.
        CoreTracking.trackEvent(context, "[User] Booking Form - Simpan Informasi Penyewa Clicked", params)
    }
}
