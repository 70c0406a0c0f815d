package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel

class BookingFormVisitedTracker(
    private val viewModel: TenantBookingFormViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        track()
    }

    /**
     * Sends the booking form visit event with the current user and property details.
     */
    fun track() {
        val userId = DormeLorSession.userId
        // Nullable view model fields pass through as null rather than stopping the event.
        val gender = viewModel.tenantModel?.formattedGender
        val propertyId = viewModel.roomId
        val propertyName = viewModel.roomModel?.roomName
        val cityName = viewModel.roomModel?.city
        val areaName = viewModel.roomModel?.subDistrict
        val latestUpdate = viewModel.formattedPropertyUpdatedAt
        val gpStatus = viewModel.gpStatus
        val sourceTab = viewModel.redirectionSource
        val params = BookingTrackerModel(
            userId = userId,
            propertyId = propertyId,
            propertyCity = cityName,
            propertySubDistrict = areaName,
            propertyName = propertyName,
            propertyType = "kost",
            goldPlusStatus = gpStatus,
            propertyUpdatedAt = latestUpdate,
            tenantGender = gender,
            redirectionSource = sourceTab
        )
        CoreTracking.trackEvent(context, "[User] Booking Form Visited", BookingTracker.toTrackerParams(params))
    }
}
