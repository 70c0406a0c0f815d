/*
 * Fragment that shows unpaid invoices with a total banner, a message with an action, a sorting
 * control and an empty state. render starts the setup coroutine, renderView fills and binds the
 * reused state objects, and registerObserver ties thirteen view model LiveData sources to
 * UnpaidBillingObserver instances told apart by index. Clicks and the scroll end go through
 * UnpaidBillingAction indexes, while dialogs are opened by the host through
 * OnFragmentDialogListener when the host implements it. The list adapter is cached per
 * RecyclerView instance and cleared before each reload.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.views.billing.BillingItemComponent
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentBillingUnpaidBinding
import com.weldelin.dabang.lib.core.ui.extension.addHorizontalDividerDecoration
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.viewModels.billing.UnpaidBillingViewModel
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingMessageComponent
import com.weldelin.dabang.views.billing.BillingSortingCV
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import unnamed.BillingFragmentDefaults
import unnamed.IndexedAction
import unnamed.UnpaidBillingAction
import unnamed.UnpaidBillingObserver
import unnamed.UnpaidBillingSetupCoroutine

class UnpaidBillingFragment : BaseFragment<UnpaidBillingViewModel>(UnpaidBillingViewModel::class, R.layout.fragment_billing_unpaid), BillingFragment {

    companion object {
        const val VISIBLE_THRESHOLD = 2
        const val SCHEDULED_DATE = "scheduled_date"

        /**
         * Stores the request under the key bundle_request, so any code reading these arguments
         * must use the same key.
         */
        fun newInstance(request: BillingRequest): UnpaidBillingFragment {
            return UnpaidBillingFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("bundle_request", request)
                    }
                }
        }
    }

    /**
     * Implemented by the host context; every call goes through dialogListener, so each one is
     * skipped when the host does not implement it.
     */
    interface OnFragmentDialogListener {
        fun openReminderDialog(name: String?, event: ConfirmationListener)
        fun openDetailPage(invoiceId: Int)
        fun openSortingDialog(data: ArrayList<FilterModel>, selected: FilterModel? = null)
        fun openLoadingDialog(showLoading: Boolean)
    }

    /**
     * Set in onAttach and cleared in onDetach; null whenever the host lacks the interface.
     */
    var dialogListener: OnFragmentDialogListener? = null
    private val bindingDelegate = viewBinding(FragmentBillingUnpaidBinding::bind)
    internal val binding: FragmentBillingUnpaidBinding by bindingDelegate
    /**
     * These states are kept as fields so they can be changed and bound again later; renderView
     * sets their first values.
     */
    @VisibleForTesting
    var stateBanner = BillingBannerComponent.State()
    @VisibleForTesting
    var stateMessage = BillingMessageComponent.State()
    @VisibleForTesting
    var stateSorting = BillingSortingCV.State()
    private val stateEmpty = SimpleEmptyStateComponent.State()
    @VisibleForTesting
    val recyclerViewAdapter: FastItemAdapter<Component<*>>
        get() {
            // A new adapter is built through UnpaidBillingAction index 0 whenever the current
            // RecyclerView is not, by identity, the one the cache was made for, as on the first
            // call or after the view is recreated; reading binding needs the fragment's view to
            // exist.
            val listView = binding.unpaidRecyclerView
            if (adapterListView?.get() !== listView) {
                cachedAdapter = UnpaidBillingAction(this, 0).invoke() as FastItemAdapter<Component<*>>
                // The view is held weakly so the cache does not keep a destroyed view alive; a
                // cleared reference also fails the identity check and forces a rebuild.
                adapterListView = WeakReference(listView)
            }
            // Non-null here, because the first call always finds adapterListView null and fills
            // the cache.
            return cachedAdapter!!
        }
    private var cachedAdapter: FastItemAdapter<Component<*>>? = null
    private var adapterListView: WeakReference<Any>? = null
    /**
     * Key of the view model's current sort choice, or null when it holds none.
     */
    override val selectedSort: String?
        get() = viewModel.selectedSort.value?.key
    override val transactionCount: Int
        get() = BillingFragmentDefaults.getDefaultPage(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host is not required to implement the listener
        dialogListener = try {
            // A host without the interface throws ClassCastException here, which the catch turns
            // into null instead of a crash.
            context as OnFragmentDialogListener
        } catch (e: Exception) {
            null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment keeps no reference to the host after detaching.
        dialogListener = null
    }

    /**
     * Setup runs inside a coroutine started by launch, so render returns the Job at once, before
     * setup finishes.
     */
    override fun render() = launch {
        UnpaidBillingSetupCoroutine()
    }

    @VisibleForTesting
    fun registerObserver() {
        // Every source is observed with this fragment as lifecycle owner, and each
        // UnpaidBillingObserver gets a distinct index, with 0 to 12 used once each; calling this
        // again would add a second observer to every source.
        with(viewModel) {
            isLoading.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 8))
            bannerLoading.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 12))
            bannerResponse.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 0))
            banner.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 1))
            unpaidInvoicesApiResponse.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 2))
            unpaidInvoices.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 3))
            invoiceLoading.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 4))
            selectedSort.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 5))
            lateLoading.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 6))
            personalReminderResponse.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 7))
            allReminderResponse.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 9))
            allReminder.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 10))
            reloadInvoice.observe(this@UnpaidBillingFragment, UnpaidBillingObserver(this@UnpaidBillingFragment, 11))
        }
    }

    /**
     * Fills the reused state objects and binds each component; the banner and the message both
     * start in LOADING.
     */
    internal fun renderView() {
        stateBanner.viewState = BillingBannerComponent.ViewState.LOADING
        stateBanner.title = getString(R.string.title_total_unpaid_bill)
        // A fresh UnpaidBillingAction with index 1 is created and run on each banner click.
        stateBanner.actionClick = { UnpaidBillingAction(this, 1).invoke() }
        bindBanner()
        // The message action is an IndexedAction with index 25, handed over as the click handler
        // itself.
        val messageAction = IndexedAction(25)
        stateMessage.messageColor = ColorPalette.ROSE_MADDER
        stateMessage.info = getString(R.string.title_view_previous_bill)
        stateMessage.actionText = getString(R.string.owner_room_item_see_history_title)
        stateMessage.actionClick = messageAction
        stateMessage.viewState = BillingMessageComponent.ViewState.LOADING
        binding.unpaidBillingMessageView.bind(stateMessage)
        // Each sorting click creates and runs UnpaidBillingAction index 2.
        val sortingClick: () -> Unit = { UnpaidBillingAction(this, 2).invoke() }
        stateSorting.title = getString(R.string.msg_billing_sorting)
        stateSorting.onClick = sortingClick
        binding.unpaidSortingView.bind(stateSorting)
        stateEmpty.title = getString(R.string.title_empty_unpaid_billing)
        stateEmpty.message = getString(R.string.msg_empty_unpaid_billing)
        binding.unpaidEmptyView.bind(stateEmpty)
        // invoked when the scroll view reaches its end
        val scrollEndAction: () -> Unit = { UnpaidBillingAction(this, 3).invoke() }
        binding.billingScrollView.setOnInfiniteScrollListener(scrollEndAction)
        // Adds a horizontal divider between rows using Spacing.x16.
        binding.unpaidRecyclerView.addHorizontalDividerDecoration(requireContext(), Spacing.x16)
    }

    /**
     * Rebinds the banner from stateBanner; call it after changing that state so the view shows the
     * change.
     */
    internal fun bindBanner() = binding.unpaidBillingBannerView.bind(stateBanner)

    /**
     * Fills one invoice row (UnpaidBillingObserver builds a BillingItemComponent per invoice): the
     * row opens the invoice detail, and its reminder asks for confirmation before the personal
     * reminder is sent.
     */
    internal fun bindInvoiceItem(state: BillingItemComponent.State, item: UnpaidBillingInvoiceModel) {
        state.id = item.invoiceId
        state.date = item.formattedScheduledDate()
        state.status = item.invoiceScheduledLabel
        state.statusColor = item.statusColor
        state.name = item.formattedTenantName()
        state.room = item.formattedRoomName()
        state.rentType = item.formattedRentType()
        state.price = item.formattedAmount()
        state.reminderText = item.formattedReminderText()
        state.reminderColor = item.formattedReminderColor()
        // A null id is ignored, so such a row opens nothing; opening also needs the host listener.
        state.onItemClick = { id -> id?.let { dialogListener?.openDetailPage(it) } }
        state.onReminderClick = { id, _ ->
            if (item.canRemindTenant()) {
                dialogListener?.openReminderDialog(item.tenantName, object : ConfirmationListener {
                    override fun onConfirm() {
                        // Sends the clicked id with an empty parameter map, only after the user
                        // confirms.
                        viewModel.sendPersonalReminder(id, hashMapOf())
                    }

                    // Cancelling sends nothing.
                    override fun onCancel() = Unit
                })
            }
        }
    }

    override fun reload(request: BillingRequest, filter: String?) {
        // Rows are cleared first so items from the previous request are not shown alongside the
        // reloaded ones.
        recyclerViewAdapter?.clear()
        viewModel.reload(request)
    }

    override fun setSorting(selected: FilterModel) {
        // The new sort is stored before the list is cleared and invoices reloaded, so the reload
        // is requested after the selection changes.
        viewModel.setSorting(selected)
        recyclerViewAdapter?.clear()
        viewModel.reloadInvoices()
    }

}
