/*
 * Shows a searchable list of billing invoices. Text typed in the search view goes to the view
 * model's searchKey, and each new key empties the adapter and reloads from offset 0. The view
 * model splits each response into unpaid, paid and transferred lists, and their observers append
 * one row per invoice to a single shared FastItemAdapter. Scrolling near the end calls loadMore
 * for the next page. Unpaid rows can open a confirmation dialog that logs a tracking event and, on
 * confirm, sends a personal reminder. Callers open the screen for a result through the companion's
 * startActivity.
 */
package com.weldelin.dabang.ui.activities.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.databinding.ActivityBillingSearchBinding
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.addHorizontalDividerDecoration
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.weldelin.dabang.viewModels.billing.SearchBillingViewModel
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.trackers.BillingManagementTracker
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SearchBillingInitializer

class SearchBillingActivity : BaseActivity<SearchBillingViewModel, ActivityBillingSearchBinding>(
    SearchBillingViewModel::class,
    ActivityBillingSearchBinding::inflate
) {
    /**
     * Rebuilt on every openReminderDialog call, so it holds only the most recent dialog.
     */
    @VisibleForTesting
    var reminderDialog: BottomConfirmationV3Dialog? = null

    @VisibleForTesting
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>()
    }

    @VisibleForTesting
    fun loadMore() {
        // A page is requested only while fewer rows are shown than the total and more than
        // viewModel.offset. With a total of 45, an offset of 20 and 40 rows, it calls
        // reloadInvoices(40). With 20 rows and an offset of 20, nothing happens.
        val totalItemCount: Int = recyclerViewAdapter.adapterItemCount
        if (totalItemCount < viewModel.getTotalInvoice() &&
            totalItemCount > viewModel.offset
        ) {
            viewModel.reloadInvoices(totalItemCount)
        }
    }

    @VisibleForTesting
    fun openReminderDialog(id: Int?, name: String?, schedule: String?, rentType: String?, status: String?) {
        val eventListener = object : ConfirmationListener {
            override fun onCancel() {}

            // Cancelling does nothing. Only confirming sends the reminder.
            override fun onConfirm() {
                val properties = HashMap<String, String?>()
                properties["reminder type"] = "tenant_reminder"
                properties["schedule_date"] = schedule
                properties["tenant_name"] = name
                properties["property_rent_type"] = rentType
                properties["status"] = status
                // mapValues turns each null property into an empty string, and the copy gives the
                // view model a map with no null values.
                viewModel.sendPersonalReminder(id, HashMap(properties.mapValues { it.value.orEmpty() }))
            }
        }

        // Greet the tenant by first name, falling back to a generic label
        val tenantName =
            name?.split(" ")?.get(0) ?: getString(com.weldelin.dabang.R.string.title_tenant_lowercase)
        // The first word comes from split(" "), so an empty name gives an empty first word rather
        // than the fallback label. A name with a leading space does the same.
        val message =
            getString(com.weldelin.dabang.R.string.msg_billing_reminder, tenantName.capitalizeWords())
        val title = getString(com.weldelin.dabang.core.R.string.title_billing_reminder)
        val buttonNo = getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel)
        val buttonYes =
            getString(com.weldelin.dabang.core.R.string.action_reminder)

        // A new dialog is built on every call, and the event listener captures this call's tenant,
        // schedule, rent type and status.
        reminderDialog = BottomConfirmationV3Dialog(
            context = this,
            warning = message,
            nextMessage = buttonYes,
            cancelMessage = buttonNo,
            listener = eventListener
        ).apply {
            setTitleView(title)
            setBackgroundCancelButton(com.weldelin.dabang.R.drawable.bg_white_border_gray_rounded_4)
        }
        reminderDialog?.setColorCancelButton(ColorPalette.TUNDORA)
        // Skipped once the activity is finishing. The click is tracked before the dialog shows,
        // and the property id and name come from the view model's request rather than from the
        // invoice.
        if (!isFinishing && reminderDialog?.isShown == false) {
            BillingManagementTracker.trackBMTenantReminderClick(
                context = this,
                redirection = "list menu billing management",
                propertyId = viewModel.request.roomId?.toString(),
                propertyName = viewModel.request.roomName,
                propertyRentType = rentType,
                scheduleDate = schedule,
                tenantName = name,
                status = status
            )
            reminderDialog?.show()
        }
    }

    @VisibleForTesting
    fun reloadInvoice() {
        // Clearing first keeps rows from the previous keyword or page out of the new list. Offset
        // 0 starts the query from the first invoice.
        recyclerViewAdapter.clear()
        viewModel.reloadInvoices(0)
    }

    /**
     * The adapter is attached before the screen's setup (observers, views, then the intent's
     * request), so data emitted on registration lands in a ready list.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // The same adapter instance stays attached for the life of the screen. Reloads only clear
        // and refill it.
        binding.billingRecyclerView.adapter = recyclerViewAdapter
        SearchBillingInitializer(this@SearchBillingActivity).initialize()
    }

    /**
     * Wires the toolbar, the search field, the empty-state shadow and paging. The back button goes
     * through onBackPressed.
     */
    internal fun renderView() {
        with(binding) {
            billingToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
            billingToolbarView.setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            billingToolbarView.setToolbarTitle(getString(com.weldelin.dabang.R.string.title_search_billing_tenant))
            billingToolbarView.setShowShareMenu(false)
            billingToolbarView.setShowIconMoreMenu(false)
            billingToolbarView.setOnBackPressed { onBackPressed() }
        }
        binding.billingSearchView.bind {
            // The search view calls this only after its own typing delay. The keyword then reaches
            // the searchKey observer in registerObserver.
            onDelayedTextChangedListener = { keyword -> viewModel.searchKey.value = keyword }
        }
        binding.emptyComponentView.shadowSmall(CornerRadius.MEDIUM)
        // VISIBLE_THRESHOLD sets how near the end of the list loadMore fires. loadMore itself
        // decides whether a request is made.
        binding.billingRecyclerView.infiniteScrollListener(VISIBLE_THRESHOLD) { loadMore() }
        binding.billingRecyclerView.addHorizontalDividerDecoration(this, Spacing.x0)
    }

    internal fun registerObserver() {
        // Hides the empty-state view whenever a load starts. Nothing in this observer shows it
        // again. The loading view shows only while a load runs.
        viewModel.invoiceLoading.observe(this) { isLoading ->
            if (isLoading == BillingBannerComponent.ViewState.LOADING) binding.emptyComponentView.isVisible = false
            binding.billingLoadingView.isVisible = isLoading == BillingBannerComponent.ViewState.LOADING
        }
        // tenantName is set before reloadInvoice so that the reload queries with the new keyword.
        // Swapping the two would search with the old one.
        viewModel.searchKey.observe(this) { viewModel.tenantName = it; reloadInvoice() }
        // The view model parses the raw response. Rows reach the screen only through the three
        // list observers below.
        viewModel.invoicesApiResponse.observe(this) { viewModel.handleResponseInvoice(it) }
        // Each emission appends rows without clearing, so only reloadInvoice empties the list. A
        // null list adds nothing.
        viewModel.unpaidInvoices.observe(this) { invoices ->
            invoices?.forEach { invoice ->
                recyclerViewAdapter.add(renderUnpaidInvoiceComponent { bindInvoice(invoice) })
            }
        }
        viewModel.paidInvoices.observe(this) { invoices ->
            invoices?.forEach { invoice ->
                recyclerViewAdapter.add(renderPaidInvoiceComponent { bindInvoice(invoice) })
            }
        }
        viewModel.transferredInvoices.observe(this) { invoices ->
            invoices?.forEach { invoice ->
                recyclerViewAdapter.add(renderTransferredInvoiceComponent { bindInvoice(invoice) })
            }
        }
        // Only an explicit true triggers a full reset and reload. False and null are ignored.
        viewModel.reloadInvoice.observe(this) { if (it == true) reloadInvoice() }
        // The view model handles the reminder result and is given the activity as its context.
        viewModel.personalReminderResponse.observe(this) { viewModel.handleSendReminderResponse(this, it) }
    }

    // One invoice row per status; a row opens the invoice detail, and an unpaid row can remind its tenant.
    private fun BillingItemComponent.bindInvoice(item: UnpaidBillingInvoiceModel) = bind {
        // These values are assigned inside bind on each attach, so a reused view shows this
        // invoice's data.
        id = item.invoiceId
        date = item.formattedScheduledDate()
        status = item.invoiceScheduledLabel
        statusColor = item.statusColor
        name = item.formattedTenantName()
        room = item.formattedRoomName()
        rentType = item.formattedRentType()
        price = item.formattedAmount()
        reminderText = item.formattedReminderText()
        reminderColor = item.formattedReminderColor()
        // A row with a null invoice id ignores taps.
        onItemClick = { id -> id?.let { openDetailPage(it) } }
        // The reminder opens only if canRemindTenant allows it. The dialog gets the raw
        // tenantName, not the formatted one shown in the row.
        onReminderClick = { id, _ ->
            if (item.canRemindTenant()) {
                openReminderDialog(id, item.tenantName, item.formattedScheduledDate(), item.roomRentType, item.invoiceScheduledLabel)
            }
        }
    }

    private fun BillingItemComponent.bindInvoice(item: PaidBillingInvoiceModel) = bind {
        id = item.invoiceId
        date = item.formattedPaidDate()
        name = item.formattedTenantName()
        price = item.formattedAmount()
        room = item.formattedRoomName()
        rentType = item.formattedRentType()
        status = item.formattedStatus()
        onItemClick = { id -> id?.let { openDetailPage(it) } }
        // A transferred invoice from mamipay gives TRANSFERRED, and one not from mamipay gives
        // TRANSFERRED_OUTSIDE. Any invoice that is not transferred gives PROCESSED, whatever
        // fromMamipay holds.
        billingStatus = when {
            item.hasTransferred && item.fromMamipay -> BillingItemComponent.BillingStatus.TRANSFERRED
            item.hasTransferred -> BillingItemComponent.BillingStatus.TRANSFERRED_OUTSIDE
            else -> BillingItemComponent.BillingStatus.PROCESSED
        }
    }

    private fun BillingItemComponent.bindInvoice(item: TransferredBillingInvoiceModel) = bind {
        id = item.invoiceId
        date = item.formattedTransferredDate()
        name = item.formattedTenantName()
        transferredPrice = item.formattedAmount()
        room = item.formattedRoomName()
        rentType = item.formattedRentType()
        status = item.formattedLabel
        onItemClick = { id -> id?.let { openDetailPage(it) } }
        // Transferred rows are always transferred, so only fromMamipay picks between the two
        // transferred states.
        billingStatus = if (item.fromMamipay) BillingItemComponent.BillingStatus.TRANSFERRED else BillingItemComponent.BillingStatus.TRANSFERRED_OUTSIDE
    }

    private fun openDetailPage(invoiceId: Int) {
        // Opens the detail screen for one invoice, passing true and two nulls as
        // DetailBillingActivity.startActivity's remaining arguments.
        DetailBillingActivity.startActivity(this, invoiceId, true, null, null)
    }

    /**
     * All three row builders use the same type key, the hash code of BillingItemComponent's class.
     * They differ only in the factory, binder and unbinder they attach.
     */
    private fun renderUnpaidInvoiceComponent(block: BillingItemComponent.() -> Unit): Component<*> =
        Component(BillingItemComponent::class.java.hashCode(), UnpaidItemFactory()).onAttached(UnpaidItemBinder(block)).onDetached(UnpaidItemUnbinder)

    private fun renderTransferredInvoiceComponent(block: BillingItemComponent.() -> Unit): Component<*> =
        Component(BillingItemComponent::class.java.hashCode(), TransferredItemFactory(this)).onAttached(TransferredItemBinder(block)).onDetached(TransferredItemUnbinder)

    private fun renderPaidInvoiceComponent(block: BillingItemComponent.() -> Unit): Component<*> =
        Component(BillingItemComponent::class.java.hashCode(), PaidItemFactory(this)).onAttached(PaidItemBinder(block)).onDetached(PaidItemUnbinder)

     /**
      * Builds the unpaid row view on the context the adapter passes in.
      */
     class UnpaidItemFactory :
        (Context) -> ConstraintContainer<*> {

        override fun invoke(context: Context): ConstraintContainer<*> {
            return BillingItemComponent(context = context)
        }
    }

     /**
      * Runs the row's bind block when the view is attached.
      */
     class UnpaidItemBinder(
        private val block: BillingItemComponent.() -> Unit,
    ) :
        (ConstraintContainer<*>) -> Unit {

        /**
         * The cast throws ClassCastException if any other container type reaches this binder.
         */
        override fun invoke(container: ConstraintContainer<*>) {
            (container as BillingItemComponent).block()
        }
    }

    /**
     * Unbinds the row's container when the view is detached from the list.
     */
    object UnpaidItemUnbinder : (ConstraintContainer<*>) -> Unit {
        override fun invoke(container: ConstraintContainer<*>) {
            container.unbind()
        }
    }

    // Builds the item view on the activity itself rather than the given context
    class TransferredItemFactory(private val activity: SearchBillingActivity) :
        (Context) -> ConstraintContainer<*> {

        /**
         * The passed context is ignored. The row view is built on the held activity.
         */
        override fun invoke(context: Context): ConstraintContainer<*> {
            return BillingItemComponent(context = activity)
        }
    }

     /**
      * Same attach step as UnpaidItemBinder, used for transferred rows.
      */
     class TransferredItemBinder(
        private val block: BillingItemComponent.() -> Unit,
    ) :
        (ConstraintContainer<*>) -> Unit {

        override fun invoke(container: ConstraintContainer<*>) {
            (container as BillingItemComponent).block()
        }
    }

    /**
     * Same detach step as UnpaidItemUnbinder, used for transferred rows.
     */
    object TransferredItemUnbinder : (ConstraintContainer<*>) -> Unit {
        override fun invoke(container: ConstraintContainer<*>) {
            container.unbind()
        }
    }

    // Builds the item view on the activity itself rather than the given context
    class PaidItemFactory(private val activity: SearchBillingActivity) :
        (Context) -> ConstraintContainer<*> {

        /**
         * The passed context is ignored here as well, and the view is built on the activity.
         */
        override fun invoke(context: Context): ConstraintContainer<*> {
            return BillingItemComponent(context = activity)
        }
    }

    /**
     * Same attach step as UnpaidItemBinder, used for paid rows.
     */
    class PaidItemBinder(
        private val block: BillingItemComponent.() -> Unit,
    ) :
        (ConstraintContainer<*>) -> Unit {

        override fun invoke(container: ConstraintContainer<*>) {
            (container as BillingItemComponent).block()
        }
    }

    /**
     * Same detach step as UnpaidItemUnbinder, used for paid rows.
     */
    object PaidItemUnbinder : (ConstraintContainer<*>) -> Unit {
        override fun invoke(container: ConstraintContainer<*>) {
            container.unbind()
        }
    }

    companion object {
        /**
         * The request code used with startActivityForResult, so the caller can tell this screen's
         * result apart in onActivityResult.
         */
        const val CODE_SEARCH_BILLING = 7778
        const val EXTRA_STATUS = "extra_status"
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_SORT = "extra_sort"
        /**
         * Passed to infiniteScrollListener in renderView.
         */
        const val VISIBLE_THRESHOLD = 2

        fun startActivity(
            activity: Activity,
            request: BillingRequest,
            status: String,
            sort: String? = null
        ) {
            // The request, the status and the optional sort travel as extras under the keys above.
            // When no sort is given, EXTRA_SORT holds null.
            activity.startActivityForResult(Intent(activity,
                SearchBillingActivity::class.java).apply {
                putExtra(EXTRA_DATA, request)
                putExtra(EXTRA_STATUS, status)
                putExtra(EXTRA_SORT, sort)
            }, CODE_SEARCH_BILLING)
        }
    }
}
