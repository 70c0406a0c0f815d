/*
 * Sends the booking form voucher-click tracking event and wraps that call as a coroutine body
 * taking a scope. The extension builds a default booking tracker model from the view model's room,
 * tenant, preview and status fields. It then adds the voucher details and a duration, and converts
 * the model to tracker parameters for the event.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.feature.booking.viewModels.VoucherViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun VoucherViewModel.voucherClickTrackingCoroutine(
    context: Context,
    voucherId: Int?,
    voucherCode: String?,
    voucherErrorCode: Int?,
) {
    val model = BookingTrackerModel.getDefault(
        propertyId = roomId,
        bookingTenant = tenantModel,
        previewBooking = previewBookingModel,
        gpStatus = gpStatus).apply {
            // A missing id becomes 0 and a missing code an empty string, while a null error code
            // stays null.
            this.voucherId = voucherId.or0()
            this.voucherCode = voucherCode ?: ""
            this.voucherErrorCode = voucherErrorCode
            // Duration is computed from openTimestamp and the current time at the moment the event
            // is sent.
            duration = BookingTrackerModel.getDuration(openTimestamp, System.currentTimeMillis())
    }
    CoreTracking.trackEvent(
        context,
        "[User] Booking Form - Pakai Voucher Clicked",
        BookingTracker.toTrackerParams(model)
    )
}

/**
 * Coroutine body of trackUseVoucherClicked. The continuation argument of the call site is not
 * used.
 */
class VoucherClickTrackingCoroutine(
    private val viewModel: VoucherViewModel,
    private val context: Context,
    private val voucherId: Int?,
    private val voucherCode: String?,
    private val voucherErrorCode: Int?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.voucherClickTrackingCoroutine(context, voucherId, voucherCode, voucherErrorCode)
    }
}
