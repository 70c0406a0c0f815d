/*
 * Builds a booking-summary analytics event from the tenant booking form's current state and sends
 * it through CoreTracking. The track extension gathers property fields from roomModel, tenant
 * fields from tenantModel, and profile and verification fields from previewBookingModel.user, with
 * session fallbacks. It packs them into a BookingTrackerModel and converts that with
 * BookingTracker.toTrackerParams. BookingSummaryViewedTracker wraps the same call as a suspending
 * function of a CoroutineScope so it can run as a coroutine body.
 */
package unnamed

import android.content.Context

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlinx.coroutines.CoroutineScope

fun TenantBookingFormViewModel.track(context: Context) {
    val userId = DormeLorSession.userId
    val roomId = roomId
    val roomName = roomModel?.roomName
    val city = roomModel?.city
    val subdistrict = roomModel?.subDistrict
    val propertyUpdatedAt = formattedPropertyUpdatedAt
    val rentType = getFormattedRentType()
    val tenantGender = tenantModel?.formattedGender
    val tenantName = tenantModel?.name
    val contactMobilePhone = tenantModel?.phone
    // Only the job falls back to an empty string; the other tenant fields stay null when
    // tenantModel is null.
    val tenantActivity = tenantModel?.formattedJob ?: ""
    val tenantWorkspace = tenantModel?.workPlace

    val tenantCity = previewBookingModel?.user?.city
    // The birthday always comes from the session, formatted by DateHelper's toTrackerDate with the
    // pattern dd MMM yyyy.
    val tenantDob = with(DateHelper) { DormeLorSession.userBirthday.toTrackerDate("dd MMM yyyy") }
    // Prefers the previewed booking user's status and falls back to the value stored in
    // DormeLorSession when that is null.
    val tenantMaritalStatus = previewBookingModel?.user?.maritalStatus
        ?: DormeLorSession.tenantMaritalStatus
    val quantity = rentCount
    val rentDuration = duration
    val checkinDate = checkInDate
    // Each verification flag is false when previewBookingModel, its user or the flag itself is
    // null.
    val emailVerified = previewBookingModel?.user?.isVerifyEmail ?: false
    val handphoneVerified = previewBookingModel?.user?.isVerifyPhoneNumber ?: false
    val accountVerified = previewBookingModel?.user?.isVerifiedAccount ?: false

    // propertyType is fixed to kost whatever the room is.
    val trackerModel = BookingTrackerModel(
        userId = userId,
        propertyId = roomId,
        tenantPhoneNumber = contactMobilePhone,
        propertyName = roomName,
        propertyCity = city,
        propertySubDistrict = subdistrict,
        propertyType = "kost",
        propertyUpdatedAt = propertyUpdatedAt,
        propertyRentType = rentType,
        tenantGender = tenantGender,
        tenantName = tenantName,
        tenantJob = tenantActivity,
        tenantWorkPlace = tenantWorkspace,
        tenantCity = tenantCity,
        tenantBirthday = tenantDob,
        tenantMaritalStatus = tenantMaritalStatus,
        totalRenter = quantity,
        bookingPeriod = rentDuration,
        bookingCheckIn = checkinDate,
        isVerifyEmail = emailVerified,
        isVerifyPhone = handphoneVerified,
        isVerifyIdentifier = accountVerified
    )
    CoreTracking.trackEvent(
        context, "[User] Booking Summary Viewed",
        BookingTracker.toTrackerParams(trackerModel)
    )
}

/**
 * Coroutine body of trackBookingSummary.
 */
class BookingSummaryViewedTracker(
    private val viewModel: TenantBookingFormViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so tracking runs in whatever context the coroutine was
     * launched in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.track(context)
    }
}
