package unnamed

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

internal class BookingSubmitTrackerAction(private val viewModel: TenantBookingFormViewModel, private val context: Context) {
    operator fun invoke() {
        // Arguments are positional, so their order must match the BookingTrackerModel constructor
        // exactly.
        CoreTracking.trackEvent(context, "[User] Booking Submitted",
            BookingTracker.toTrackerParams(BookingTrackerModel(
                DormeLorSession.getUserId(),
                null,
                viewModel.getTenantModel()?.phone ?: "",
                null,
                viewModel.getRoomId(),
                viewModel.getRoomModel()?.city,
                viewModel.getRoomModel()?.subDistrict,
                viewModel.getRoomModel()?.roomName ?: "",
                "kost",
                null,
                viewModel.isGoldPlus,
                viewModel.getGpStatus(),
                null,
                viewModel.getFormattedRentType(),
                null,
                viewModel.getTenantModel()?.name ?: "",
                viewModel.getTenantModel()?.workPlace ?: "",
                viewModel.getPreviewBookingModel()?.user?.city ?: "",
                DateHelper.toTrackerDate(DormeLorSession.getUserBirthday(), "dd MMM yyyy", null),
                viewModel.getPreviewBookingModel()?.user?.maritalStatus ?: DormeLorSession.getTenantMaritalStatus(),
                viewModel.getRentCount(),
                viewModel.getDuration(),
                viewModel.getCheckInDate(),
                null,
                viewModel.getPreviewBookingModel()?.user?.isEmailVerified ?: false,
                viewModel.getPreviewBookingModel()?.user?.isPhoneVerified ?: false,
                viewModel.getPreviewBookingModel()?.user?.isVerifiedAccount ?: false,
                viewModel.getGpStatus(),
                getDateTimeNowISO8601(),
                viewModel.getOwnerUserId().or0(),
                viewModel.getOwnerName() ?: "",
                viewModel.getPreviewBookingModel()?.room?.isFlashSale ?: false,
                null,
                null,
                viewModel.isMarried(),
                viewModel.isBringChild(),
                viewModel.getStartEndUploadKTP()[1] != 0L,
                viewModel.getStartEndUploadKK()[1] != 0L,
                viewModel.getStartEndUploadMarriageDoc()[1] != 0L,
                BookingTrackerModel.getDuration(viewModel.getStartEndUploadKTP()[0], viewModel.getStartEndUploadKTP()[1]),
                BookingTrackerModel.getDuration(viewModel.getStartEndUploadKK()[0], viewModel.getStartEndUploadKK()[1]),
                BookingTrackerModel.getDuration(viewModel.getStartEndUploadMarriageDoc()[0], viewModel.getStartEndUploadMarriageDoc()[1]),
                "${viewModel.getSelectedAddFeeFacilityString().orEmptyChar()}",
                viewModel.getNote(),
                viewModel.isRentDurationChanged(),
                viewModel.getTenantModel()?.getFormattedGender() ?: "",
                viewModel.getTenantModel()?.getFormattedJob() ?: "",
                null, null, null, null, null, null, null,
                viewModel.getSelectedVoucher()?.second?.id,
                viewModel.getSelectedVoucher()?.second?.code,
                null,
                BookingTrackerModel.getDuration(viewModel.getOpenTimestamp(), System.currentTimeMillis()),
                null
            ))
        )
    }
}
