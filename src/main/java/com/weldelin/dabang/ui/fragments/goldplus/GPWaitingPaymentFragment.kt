/*
 * Shows Gold Plus bills still waiting for payment in a scrolling list with an empty-state view,
 * and forwards detail requests to the host. Render launches setup on the main thread. From then
 * on, three observed view-model streams update the screen through registered callbacks. The
 * adapter is created lazily when first read, and reload empties it before the view model reloads.
 */
package com.weldelin.dabang.ui.fragments.goldplus

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentGoldPlusWaitingPaymentBinding
import com.weldelin.dabang.feature.financialreport.ui.misc.infiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.goldplus.GPBillingWaitingViewModel
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GPWaitingPaymentSetup
import unnamed.GPWaitingPaymentAction
import unnamed.GPWaitingPaymentObserver
import unnamed.GoldPlusWaitingPaymentBinder

class GPWaitingPaymentFragment : BaseFragment<GPBillingWaitingViewModel>(
    viewModelClass = GPBillingWaitingViewModel::class,
    layoutRes = R.layout.fragment_gold_plus_waiting_payment
) {

    var listener: OnFragmentDialogListener? = null
    val binding: FragmentGoldPlusWaitingPaymentBinding by viewBinding(GoldPlusWaitingPaymentBinder)

    @VisibleForTesting
    var stateEmpty = SimpleEmptyStateComponent.State()

    @VisibleForTesting
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy(GPWaitingPaymentAction(this, 0))

    interface OnFragmentDialogListener {
        fun openDetailPage(id: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws when the host lacks the interface. Catching it leaves the listener null,
        // so detail requests go nowhere.
        listener = try {
            context as OnFragmentDialogListener
        } catch (ex: Exception) {
            null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so no reference to the old host remains.
        listener = null
    }

    @VisibleForTesting
    fun openDetailPage(id: String?) {
        // Null ids become empty strings. Without a listener, nothing happens.
        listener?.openDetailPage(id.orEmpty())
    }

    fun reload() {
        // Emptied first so stale rows do not stay beside the reloaded ones.
        recyclerViewAdapter.clear()
        viewModel.reload()
    }

    internal fun registerObserver() {
        // Bound to the fragment's lifecycle, so updates arrive only while it is active.
        viewModel.viewState.observe(this, Observer(GPWaitingPaymentObserver(this, 0)))
        viewModel.invoices.observe(this, Observer(GPWaitingPaymentObserver(this, 1)))
        viewModel.invoiceResponse.observe(this, Observer(GPWaitingPaymentObserver(this, 2)))
    }

    internal fun renderView() {
        stateEmpty.title = getString(R.string.title_empty_waiting_gp_bill)
        stateEmpty.message = getString(R.string.msg_empty_waiting_gp_bill)
        binding.gpEmptyView.bind(stateEmpty)
        binding.gpRecyclerView.infiniteScrollListener(2, GPWaitingPaymentAction(this, 1))
    }

    /**
     * Registers the observers, prepares the empty view and list, and loads the first page.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = GPWaitingPaymentSetup(this))
}
