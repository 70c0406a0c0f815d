/*
 * Forwards an API response to the view model's GP invoice handler.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class GPInvoiceResponseLambda(
    private val `$receiver`: OnBoardingBroadcastChatViewModel,
    private val `$id`: Int,
) : Function1<ApiResponse, Unit> {

    override fun invoke(response: ApiResponse) {
        // Both branches call the same handler, so the id does not change the behavior.
        when (`$id`) {

            0 -> `$receiver`.handleResponseGPInvoice(response)

            else -> `$receiver`.handleResponseGPInvoice(response)
        }
    }
}
