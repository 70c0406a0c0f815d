/*
 * Sends one "[User] Booking Submitted" tracking event built from the booking form view model's
 * current state. The suspend invoke lets this run as a coroutine block, and it only delegates to
 * the plain invoke. That method reads the tenant, room, preview, owner, voucher and upload-timing
 * fields, passes them by position into a BookingTrackerModel, and BookingTracker turns the model
 * into params for CoreTracking. Nothing is cached, so the event reflects the view model at the
 * moment of the call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.extensions.orEmptyChar
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel
import com.weldelin.dabang.feature.booking.trackers.BookingTracker
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel

internal class BookingSubmitTrackerAction(private val viewModel: TenantBookingFormViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the non-suspending invoke runs to completion on the caller's context
     * before this returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * The birthday from the session is passed to DateHelper.toTrackerDate together with the
     * pattern "dd MMM yyyy".
     */
    operator fun invoke() {
        // Missing strings fall back to "" and missing booleans to false, and null fills slots with
        // no value. Each upload flag is true when element 1 of its start/end array is nonzero, and
        // the matching duration comes from getDuration over elements 0 and 1. The last duration
        // spans openTimestamp to System.currentTimeMillis(). gpStatus fills two separate slots.
        // Marital status prefers the preview user's value and falls back to the session.
        CoreTracking.trackEvent(context, "[User] Booking Submitted",
            BookingTracker.toTrackerParams(BookingTrackerModel(
                DormeLorSession.userId,
                null,
                viewModel.tenantModel?.phone ?: "",
                null,
                viewModel.roomId,
                viewModel.roomModel?.city,
                viewModel.roomModel?.subDistrict,
                viewModel.roomModel?.roomName ?: "",
                "kost",
                null,
                viewModel.isMamiRooms,
                viewModel.gpStatus,
                null,
                viewModel.getFormattedRentType(),
                null,
                viewModel.tenantModel?.name ?: "",
                viewModel.tenantModel?.workPlace ?: "",
                viewModel.previewBookingModel?.user?.city ?: "",
                DateHelper.toTrackerDate(DormeLorSession.userBirthday, "dd MMM yyyy"),
                viewModel.previewBookingModel?.user?.maritalStatus ?: DormeLorSession.tenantMaritalStatus,
                viewModel.rentCount,
                viewModel.duration,
                viewModel.checkInDate,
                null,
                viewModel.previewBookingModel?.user?.isVerifyEmail ?: false,
                viewModel.previewBookingModel?.user?.isVerifyPhoneNumber ?: false,
                viewModel.previewBookingModel?.user?.isVerifiedAccount ?: false,
                viewModel.gpStatus,
                getDateTimeNowISO8601(),
                viewModel.ownerUserId.or0(),
                viewModel.ownerName ?: "",
                viewModel.previewBookingModel?.room?.isFlashSale ?: false,
                null,
                null,
                viewModel.isMarried,
                viewModel.isBringChild,
                viewModel.startEndUploadKTP[1] != 0L,
                viewModel.startEndUploadKK[1] != 0L,
                viewModel.startEndUploadMarriageDoc[1] != 0L,
                BookingTrackerModel.getDuration(viewModel.startEndUploadKTP[0], viewModel.startEndUploadKTP[1]),
                BookingTrackerModel.getDuration(viewModel.startEndUploadKK[0], viewModel.startEndUploadKK[1]),
                BookingTrackerModel.getDuration(viewModel.startEndUploadMarriageDoc[0], viewModel.startEndUploadMarriageDoc[1]),
                "${viewModel.selectedAddFeeFacilityString.orEmptyChar()}",
                viewModel.note,
                viewModel.isRentDurationChanged,
                viewModel.tenantModel?.formattedGender ?: "",
                viewModel.tenantModel?.formattedJob ?: "",
                null, null, null, null, null, null, null,
                viewModel.selectedVoucher?.second?.id,
                viewModel.selectedVoucher?.second?.code,
                null,
                BookingTrackerModel.getDuration(viewModel.openTimestamp, System.currentTimeMillis()),
                null
            ))
        )
    }
}
