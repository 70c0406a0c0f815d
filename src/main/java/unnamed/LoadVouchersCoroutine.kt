/*
 * Loads one voucher page and appends its data to the current list. When the response is null, the
 * current list is posted again so that observers are notified once more.
 */
package unnamed

import com.weldelin.dabang.viewModels.PromoAndVoucherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PromoAndVoucherViewModel.loadVouchers() {
    // The loading indicator brackets the call; an exception from `callListVoucher` would skip
    // `showLoading(false)`.
    showLoading(true)
    val response = this.callListVoucher()
    if (response != null) {
        voucherResponse.value = response
        val current = vouchers.value.orEmpty()
        vouchers.postValue(current + response.data.orEmpty())
    } else {
        vouchers.postValue(vouchers.value)
    }
    showLoading(false)
}

/**
 * Loads the next voucher page. The continuation argument of the call site is not used.
 */
class LoadVouchersCoroutine(
    private val viewModel: PromoAndVoucherViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadVouchers()
    }
}
