/*
 * Coroutine body that sends the event for saving a payment method on the booking form. It finds
 * the chosen method by id in the view model's price list and builds default tracker data from the
 * view model's room, tenant, preview and status fields. It then sets the method's title, the
 * changed flag and the elapsed editing time before sending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel

class PayMethodSaveTrackerContinuation (private val viewModel: TenantBookingFormViewModel, private val context: Context, private val methodId: String, private val methodChanged: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not read, and the work is delegated to the parameterless overload.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }


    suspend fun invoke() {
        // If no price has methodId, find returns null and no event is tracked.
        viewModel.methodPrices.find { it.id == methodId }?.let {
            CoreTracking.trackEvent(
                context,
                "[User] Booking Form - Simpan Metode Pembayaran Clicked",
                BookingTracker.toTrackerParams(
                    BookingTrackerModel.getDefault(
                        viewModel.roomId,
                        viewModel.tenantModel,
                        viewModel.previewBookingModel,
                        viewModel.gpStatus
                    ).apply {
                        payMethodType = it.title
                        isPayMethodChanged = methodChanged
                        // getDuration receives the edit start timestamp and the current epoch
                        // milliseconds, and any unit conversion happens inside it.
                        duration = BookingTrackerModel.getDuration(viewModel.editPayMethodTimestamp, System.currentTimeMillis())
                    }
                )
            )
        }
    }
}
