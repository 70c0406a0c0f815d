package unnamed

import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.viewModels.PromoAndVoucherViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of callListVoucher. The continuation argument of the call site is not used.
 */
class CallListVoucherCoroutine(
    private val viewModel: PromoAndVoucherViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ListBookingVoucherResponse? {
    override suspend fun invoke(scope: CoroutineScope): ListBookingVoucherResponse? =
        viewModel.fetchBookingVouchers()
}
