/*
 * Base view model for booking forms that submits a voucher code on the IO dispatcher and passes
 * the response to a callback. applyVoucherJob tracks the running submission, so only one
 * submission is started at a time.
 */
package com.weldelin.dabang.feature.booking.viewModels

import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import kotlinx.coroutines.Job

open class BaseBookingFormViewModel : MamiViewModel() {
    /**
     * Null until the first submission. Once that job has completed, the next call may start a new
     * one.
     */
    internal var applyVoucherJob: Job? = null

    fun handleUseVoucher(
        voucherCode: String?,
        roomId: Int?,
        firstPaymentType: String?,
        rentCountType: String?,
        onComplete: (model: BookingVoucherResponse) -> Unit
    ) {
        // If any argument is null, the request is dropped without a launch, and onComplete is
        // never called.
        if (voucherCode == null || roomId == null || firstPaymentType == null || rentCountType == null) return
        // Ignore the request while a previous voucher request is still running
        if (applyVoucherJob != null && applyVoucherJob?.isCompleted == false) return
        applyVoucherJob = viewModelScope.safeLaunch(
            CoroutineHelper.ioDispatcher,
            BookingVoucherSubmitCoroutine(this, voucherCode, roomId, firstPaymentType, rentCountType, onComplete)
        )
    }
}
