/*
 * Sends a tracking event for the voucher-entry click on the booking form, building its parameters
 * from the view model's booking data.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlinx.coroutines.CoroutineScope

class VoucherClickTrackingLambda(val viewModel: TenantBookingFormViewModel, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The values are read when this runs, so the event reflects the room, tenant, booking
        // preview and gpStatus at that moment.
        val defaultModel = BookingTrackerModel.getDefault(viewModel.roomId, viewModel.tenantModel, viewModel.previewBookingModel, viewModel.gpStatus)
        val params = BookingTracker.toTrackerParams(defaultModel)
        // The params come from the default tracker model built above, converted into the map form
        // that trackEvent takes.
        CoreTracking.trackEvent(context, "[User] Booking Form - Masukkan Voucher Clicked", params)
    }
}
