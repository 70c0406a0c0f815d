/*
 * Records a rent-price save click in the booking form as a tracking event. The price is looked up
 * by id among the view model's rent prices, and if no price matches priceId, nothing is sent.
 * Otherwise, a tracker model built from the booking state gets the price's title, the changed flag
 * and a duration derived from editRentPriceTimestamp and the current time, and is then sent with
 * the context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel

public class SaveRentPriceTracking(
    private val viewModel: TenantBookingFormViewModel,
    private val context: Context,
    private val priceId: String,
    private val priceChanged: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine entry ignores its scope and runs the tracking directly in the calling
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }


    public fun invoke() {
        val context = context
        val viewModel = viewModel
        val findFirst = viewModel.rentPrices.firstOrNull { it.id == priceId } ?: return
        val default = BookingTrackerModel.getDefault(viewModel.roomId, viewModel.tenantModel, viewModel.previewBookingModel, viewModel.gpStatus)
        default.rentPriceType = findFirst.title
        default.isRentPriceChanged = if (priceChanged) true else false
        default.duration = BookingTrackerModel.getDuration(viewModel.editRentPriceTimestamp, System.currentTimeMillis())
        CoreTracking.trackEvent(
            context,
            "[User] Booking Form - Simpan Biaya Sewa Kost Clicked",
            BookingTracker.toTrackerParams(default)
        )
    }
}
