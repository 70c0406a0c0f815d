package com.weldelin.dabang.feature.booking.viewModels

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.booking.networks.BookingVoucherDataSource
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Applies the voucher code to the booking's room and payment types. A success goes to onComplete
 * on the main thread; a business error reaches the user as the view model's message, and loading
 * is turned off in every case.
 */
class BookingVoucherSubmitCoroutine(
    private val viewModel: BaseBookingFormViewModel,
    private val voucherCode: String,
    private val roomId: Int,
    private val firstPaymentType: String,
    private val rentCountType: String,
    private val onComplete: (BookingVoucherResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading(true)
        try {
            val response = BookingVoucherDataSource(ApiMethod.POST)
                .applyVoucher(voucherCode, roomId, firstPaymentType, rentCountType)
                .getOrThrow()
            withContext(CoroutineHelper.mainDispatcher) { onComplete(response) }
        } catch (e: Exception) {
            viewModel.handleBusinessException(e)
        } finally {
            viewModel.showLoading(false)
        }
    }
}
