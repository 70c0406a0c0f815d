/*
 * Loads vouchers for the room in the booking preview and posts the first one to the view model's
 * recommendedVoucher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel

suspend fun loadRecommendedVoucher(viewModel: TenantBookingFormViewModel) {
    // Without a room id the function returns before any request is made.
    val roomId = viewModel.previewBookingModel?.room?.id ?: return
    val voucherRequest = BookingVoucherLoader(roomId)
    val response = RxHelper.awaitRx(voucherRequest, { BookingVoucherResponseParser2(it).parse(null) })
    if (response?.isStatus == true) {
       // An empty or missing data list posts null.
       viewModel.recommendedVoucher.postValue(response.data?.firstOrNull())
    }
}
