/*
 * Runs one of three paid-billing fragment actions picked by the switch value; invoke ignores the
 * returned value.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.dormelor.pay.ui.activities.WebViewActivity

internal class PaidBillingFragmentAction(
    private val fragment: PaidBillingFragment,
    private val `switch`: Int
) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any? {
        // Values other than 0 or 1 reload invoices only when load more is enabled, passing the
        // current count: 20 paid invoices gives reloadInvoices(20), and a null list gives 0.
        when (switch) {
            0 -> {
                // For 0, linearLayoutAdapter is called on the recycler view, and a null view skips
                // the call.
                return fragment.binding.paidRecyvlerView?.linearLayoutAdapter(fragment.requireContext())
            }
            1 -> fragment.launchActivity(WebViewActivity::class, mapOf(Pair("url_web", RemoteConfig.getString("url_help_disbursement")), Pair("extra_is_need_toolbar", true)))
            else -> if (fragment.viewModel.isLoadMoreEnabled) fragment.viewModel.reloadInvoices(fragment.viewModel.paidInvoices.value?.count() ?: 0)
        }
        return Unit
    }
}
