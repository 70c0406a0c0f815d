/*
 * Shows a host's paid bills as a banner, a summary card, an optional alert for invoices still
 * being processed, and a paged invoice list. Raw API responses observed from PaidBillingViewModel
 * are passed back to its handle methods, whose derived LiveData then drive the banner and the
 * list. renderListComponent rebuilds the whole item list from the view model's current values each
 * time, so it can be called in any order. The host activity is reached only through
 * OnFragmentEventListener, for item clicks and scroll events. render launches setupPaidBilling and
 * returns its Job.
 */
package com.weldelin.dabang.ui.fragments.billing

import unnamed.PaidBillingFragmentHandler
import unnamed.setupPaidBilling
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentBillingPaidBinding
import com.weldelin.dabang.lib.core.ui.extension.addHorizontalDividerDecoration
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.disableItemAnimator
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.viewModels.billing.PaidBillingViewModel
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.billing.PaidBillingSummaryCV
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The class also satisfies BillingFragment through reload, transactionCount and render.
 */
class PaidBillingFragment : BaseFragment<PaidBillingViewModel>(
    PaidBillingViewModel::class,
    R.layout.fragment_billing_paid
), BillingFragment {

    internal val binding by viewBinding(FragmentBillingPaidBinding::bind)

    /**
     * One state object is filled once in renderView and bound to the empty view.
     */
    private val emptyState = SimpleEmptyStateComponent.State()

    /**
     * Mutated in place and rebound, so the title set in renderView is kept across later loading
     * updates.
     */
    @VisibleForTesting
    var stateBanner: BillingBannerComponent.State = BillingBannerComponent.State()

    /**
     * Builds an adapter once per RecyclerView instance and reuses it for later calls. If the
     * binding now holds a different view, or the weak reference has been cleared, get() does not
     * match and a fresh adapter is attached to the current view.
     */
    @VisibleForTesting
    val recyclerViewAdapter: FastItemAdapter<Component<*>>?
        get() {
            val listView = binding.paidRecyvlerView
            if (adapterListView?.get() !== listView) {
                cachedAdapter = listView.linearLayoutAdapter(requireContext())
                adapterListView = WeakReference(listView)
            }
            return cachedAdapter
        }

    private var cachedAdapter: FastItemAdapter<Component<*>>? = null
    /**
     * Weak, so the cache alone does not keep an old RecyclerView reachable; it is compared only by
     * identity.
     */
    private var adapterListView: WeakReference<Any>? = null

    /**
     * Null when the host does not implement the interface, so every call on it is null-safe.
     */
    var eventListener: OnFragmentEventListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes the cast throw, which is caught and
        // turned into null.
        eventListener = try {
            context as OnFragmentEventListener
        } catch (e: Exception) {
            null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callbacks reach a host the fragment has left.
        eventListener = null
    }

    override fun reload(request: BillingRequest, filter: String?) {
        // Passes both values straight to the view model; an optional filter of null is forwarded
        // as is.
        viewModel.reload(request, filter)
    }

    /**
     * Each response LiveData is fed back into the matching viewModel.handle method, and the
     * derived LiveData it drives is what renders. The summary pair uses viewLifecycleOwner, while
     * the others use the fragment itself.
     */
    @VisibleForTesting
    fun registerObserver() {
        // Only the LOADING value is acted on here; any other value leaves the banner unchanged.
        viewModel.bannerLoading.observe(this) { isLoading ->
            if (isLoading == BillingBannerComponent.ViewState.LOADING) {
                stateBanner.viewState = BillingBannerComponent.ViewState.LOADING
                binding.paidBillingBannerView.bind(stateBanner)
            }
        }
        viewModel.bannerResponse.observe(this) { viewModel.handleResponseBanner(it) }
        // The summary fills the banner's count and amount (PaidBillingFragmentHandler case 3).
        viewModel.banner.observe(this) { banner -> PaidBillingFragmentHandler(this, 3).invoke(banner) }
        viewModel.paidInvoicesApiResponse.observe(this) { viewModel.handleResponseInvoice(it) }
        // Any change to the page data rebuilds the full list from the current summary and
        // invoices.
        viewModel.paidInvoices.observe(this) { renderListComponent() }
        // The loading, empty and list views follow the first page's state.
        viewModel.invoiceLoading.observe(this) { PaidBillingFragmentHandler(this, 6).invoke(it) }
        viewModel.paidBillingSummaryResponse.observe(viewLifecycleOwner) {
            viewModel.handleResponsePaidBillingSummary(it)
        }
        // The summary renders the list and shows the filter button once the month has paid bills (PaidBillingFragmentHandler 8).
        viewModel.paidBillingSummary.observe(viewLifecycleOwner) { PaidBillingFragmentHandler(this, 8).invoke(it) }
    }

    /**
     * Shows the banner in its loading state with its title before any data arrives, and binds the
     * empty-state texts.
     */
    internal fun renderView() {
        stateBanner.viewState = BillingBannerComponent.ViewState.LOADING
        stateBanner.title = getString(R.string.title_total_paid_bill)
        binding.paidBillingBannerView.bind(stateBanner)

        emptyState.title = getString(R.string.title_empty_paid_billing)
        emptyState.message = getString(R.string.msg_empty_paid_billing)
        binding.paidEmptyView.bind(emptyState)

        binding.paidRecyvlerView.addOnScrollListener(PaidBillingFragmentScrollListener(this))
        // Asks for the page after the current one: with offset 0, the request is for offset 0 +
        // LIMIT.
        binding.billingScrollView.setOnInfiniteScrollListener({ viewModel.reloadInvoices(viewModel.offset + PaidBillingViewModel.LIMIT) })
        binding.paidRecyvlerView.disableItemAnimator()
    }

    /**
     * Builds the summary, the alert and one row per invoice, but only when the summary's total
     * count is positive and the invoice list is non-empty. Otherwise items stays empty and the
     * list is cleared.
     */
    internal fun renderListComponent() {
        val items = mutableListOf<Component<*>>()
        val summaryModel = viewModel.paidBillingSummary.value
        val invoiceList = viewModel.paidInvoices.value
        val dividerPositions = mutableListOf<Int>()

        // A missing summary counts as zero, so no rows are built until the summary has loaded.
        val totalInvoiceCount = summaryModel?.totalCount ?: 0
        if (totalInvoiceCount > 0) {
            val showEmptyState = invoiceList.isNullOrEmpty()

            if (!showEmptyState) {
                // Summary
                items += ConstraintContainer.newComponent({ PaidBillingSummaryCV(requireContext()) }) {
                    transferredAmount = summaryModel?.amountDisbursed ?: 0L
                    transferredBill = summaryModel?.outsideMamipayCount ?: 0
                    totalBill = summaryModel?.totalCount ?: 0
                    paidAmount = summaryModel?.amount ?: 0L
                }.setIdentifier(
                    "${summaryModel?.amountDisbursed ?: 0L}${summaryModel?.outsideMamipayCount ?: 0}${summaryModel?.totalCount ?: 0}${summaryModel?.amount ?: 0L}"
                )
                // The item just added is the last one, so its index is recorded as having a
                // divider; the summary is always index 0.
                dividerPositions += items.indexOf(items.last())

                // Processed invoice alert
                val processedInvoice = summaryModel?.processedInvoiceCount ?: 0
                // The alert appears only for a positive count, and then sits at index 1 with its
                // own divider. Example: summary, alert and three invoices give indices 0 to 4,
                // dividerPositions [0, 1] and excluded lines [2, 3, 4].
                if (processedInvoice > 0) {
                    items += RelativeContainer.newComponent({ AlertCV(requireContext()) }) {
                        alertTitle = getString(R.string.billing_procesed_title)
                        alertDescription = getString(
                            R.string.billing_procesed_desc,
                            summaryModel?.processedInvoiceCount
                        )
                    }.setIdentifier(summaryModel?.processedInvoiceCount.toString())
                    dividerPositions += items.indexOf(items.last())
                }

                // Content
                viewModel.paidInvoices.value?.forEach { model ->
                    items += ConstraintContainer.newComponent({ BillingItemComponent(requireContext()) }) {
                        id = model.invoiceId
                        date = model.formattedPaidDate()
                        name = model.formattedTenantName()
                        price = model.formattedAmount()
                        room = model.formattedRoomName()
                        rentType = model.formattedRentType()
                        status = model.formattedStatus()
                        // A null invoice id, or a host without the listener, makes the click do
                        // nothing.
                        onItemClick = { invoiceId -> invoiceId?.let { eventListener?.openDetailPage(it) } }
                        // Only a transferred invoice is TRANSFERRED or TRANSFERRED_OUTSIDE, by its
                        // source; every other paid invoice is still PROCESSED.
                        billingStatus = when {
                            model.hasTransferred && model.fromMamipay -> BillingItemComponent.BillingStatus.TRANSFERRED
                            model.hasTransferred -> BillingItemComponent.BillingStatus.TRANSFERRED_OUTSIDE
                            else -> BillingItemComponent.BillingStatus.PROCESSED
                        }
                    }.setIdentifier(
                        with(model) {
                            "${invoiceId}${formattedPaidDate()}${formattedAmount()}${formattedRoomName()}${formattedTenantName()}${formattedStatus()}"
                        }
                    )
                }
            }
        }

        // Each identifier is built from the values shown, so a row whose text changes gets a new
        // identifier.
        recyclerViewAdapter?.diffCalculateAdapter(items)
        // Drops the decoration from the previous render first, so repeated renders do not stack
        // dividers.
        if (binding.paidRecyvlerView.itemDecorationCount > 0)
            binding.paidRecyvlerView.removeItemDecorationAt(0)
        binding.paidRecyvlerView.addHorizontalDividerDecoration(
            context = requireContext(),
            marginHorizontal = Spacing.x16,
            // Lines are drawn only under the recorded positions.
            excludedLines = items.indices.filterNot { it in dividerPositions }
        )
    }

    /**
     * Reads zero until a summary has arrived.
     */
    override val transactionCount: Int
        get() = viewModel.paidBillingSummary.value?.totalCount ?: 0

    /**
     * Returns the Job so the caller can wait for or cancel setup.
     */
    override fun render(): Job {
        return launch {
            setupPaidBilling()
        }
    }

    companion object {
        /**
         * The request is stored under the key "bundle_request" as a Parcelable.
         */
        fun newInstance(request: BillingRequest): PaidBillingFragment {
            return PaidBillingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle_request", request)
                }
            }
        }
    }

    /**
     * Host callbacks: item clicks call openDetailPage, and the scroll listener calls onScroll and
     * onScrollingIdle.
     */
    interface OnFragmentEventListener {
        fun openDetailPage(invoiceId: Int)
        fun onLoadPaidBilling(isShow: Boolean)
        fun onScroll()
        fun onScrollingIdle()
    }
}
