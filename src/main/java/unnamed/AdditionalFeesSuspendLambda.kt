/*
 * Routes an additional fees API response to the booking form view model, chosen by the position of
 * the response status in its enum.
 */
package unnamed

import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope

class AdditionalFeesSuspendLambda(
    private val response: ApiResponse,
    private val viewModel: TenantBookingFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dispatch uses the ordinal, so reordering the status enum changes which handler runs;
        // ordinal 0 does nothing and any ordinal above 2 throws.
        when (response.status.ordinal) {
            0 -> Unit
            1 -> viewModel.handleSuccessAdditionalFees(response)
            2 -> viewModel.handleErrorAdditionalFees(response)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
