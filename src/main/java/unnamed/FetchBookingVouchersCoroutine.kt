/*
 * Loads the current page of booking vouchers for the view model's property by awaiting an Rx call.
 * It returns null when there is no property id, when the call throws, or when the response status
 * is false.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.viewModels.PromoAndVoucherViewModel

internal suspend inline fun PromoAndVoucherViewModel.fetchBookingVouchers(): ListBookingVoucherResponse? {
        return try {
            this@fetchBookingVouchers.property?.id?.let { currentPropertyId ->
                val currentPage = voucherResponse.value?.pagination?.currentPage.or0()
                val response: ListBookingVoucherResponse? = RxHelper.awaitRx(
                    { BookingVoucherDataSource().getBookingVoucherList(currentPropertyId.toInt(), currentPage, it) },
                    { BookingVoucherResponseParser2(it).parse(null) }
                )
                response?.takeIf { it.isStatus }
            }
        } catch (e: Exception) {
            // Only BusinessException messages reach the UI; other exceptions just yield null.
            if (e is BusinessException)
                message.postValue(e.message)
            null
        }
    }
