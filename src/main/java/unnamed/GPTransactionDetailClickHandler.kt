/*
 * One callback class serves four GoldPlus transaction-detail actions, chosen by the type code.
 * Code 0 opens more, 1 orders a subscription, 2 hands an API response to the view model, and any
 * other code opens the invoice from a subscribe response.
 */
package unnamed

import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusSubscribeResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity

class GPTransactionDetailClickHandler(
    private val activity: GPTransactionDetailActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                activity.onOpenMore()
            }
            1 -> {
                activity.orderGoldPlusSubscribe()
            }
            2 -> {
                val response = it as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleGoldPlusSubscribe(response)
                }
            }
            else -> {
                // A null response does nothing; otherwise a missing invoice or URL opens an empty
                // string, and the owner-chat-status refresh flag is set.
                val response = it as GoldPlusSubscribeResponse?
                if (response != null) {
                    activity.openInvoiceWebView(response.invoice?.url?:"")
                    GlobalFlag.shouldRefreshOwnerChatStatus = true
                }
            }
        }
    }
}
