/*
 * Sends a tracking event for an FAQ click on the booking form, built from the booking view model's
 * room id, tenant, preview booking and GP status. It is a suspend function object that takes a
 * CoroutineScope it never uses. The default tracker model gets the FAQ type set on it before it is
 * converted into tracker params.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlinx.coroutines.CoroutineScope

class BookingFaqClickTracker(
    private val viewModel: TenantBookingFormViewModel,
    private val context: Context,
    private val faqType: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = BookingTrackerModel.getDefault(
            viewModel.roomId,
            viewModel.tenantModel,
            viewModel.previewBookingModel,
            viewModel.gpStatus,
        )
            .apply {
                // A null FAQ type is recorded as an empty string.
                this.faqType = this@BookingFaqClickTracker.faqType.orEmpty()
            }
            .let {
                BookingTracker.toTrackerParams(it)
            }

        CoreTracking.trackEvent(context, "[User] Booking Form - FAQ Clicked", params)
    }
}
