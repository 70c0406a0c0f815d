/*
 * Reacts to the search billing screen's LiveData streams, with index choosing which stream's
 * handler runs. The branches forward API responses to the view model and toggle the loading, empty
 * and list views from the banner state. They also turn unpaid, paid or transferred invoice lists
 * into list components and trigger searches and reloads. The unpaid branch relies on the search
 * branch clearing the adapter, since it replaces the list only when the adapter is empty and
 * otherwise appends. The paid and transferred branches decide by the view model's offset instead.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.ui.activities.billing.PaidInvoiceAttachedBlock
import com.weldelin.dabang.ui.activities.billing.PaidInvoiceComponentBinder
import com.weldelin.dabang.ui.activities.billing.PaidInvoiceDetachedBlock
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity
import com.weldelin.dabang.ui.activities.billing.TransferredInvoiceAttachedBlock
import com.weldelin.dabang.ui.activities.billing.TransferredInvoiceComponentBinder
import com.weldelin.dabang.ui.activities.billing.TransferredInvoiceDetachedBlock
import com.weldelin.dabang.ui.activities.billing.UnpaidInvoiceAttachedBlock
import com.weldelin.dabang.ui.activities.billing.UnpaidInvoiceComponentBinder
import com.weldelin.dabang.ui.activities.billing.UnpaidInvoiceDetachedBlock
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingItemComponent

// Holds several of the activity's observers; index selects which one runs.
class ActivityObserver2(
    @JvmField val activity: SearchBillingActivity,
    @JvmField val index: Int
) : Observer<Any?> {

    /**
     * The value is cast per branch, so each index must be observed only on a stream of the
     * matching type.
     */
    override fun onChanged(value: Any?) {
        val searchBillingActivity = activity
        when (index) {
            0 -> {
                searchBillingActivity.viewModel.handleSendReminderResponse(searchBillingActivity, value as ApiResponse)
            }
            1 -> {
                val viewState = value as BillingBannerComponent.ViewState?
                val adapterItemCount = searchBillingActivity.recyclerViewAdapter.adapterItemCount
                // Loading shows only for LOADING with an empty adapter. For example, LOADING with
                // 0 items shows it, but LOADING with 5 items hides it.
                searchBillingActivity.binding.billingLoadingView.visibility =
                    if (viewState != BillingBannerComponent.ViewState.LOADING || adapterItemCount != 0) View.GONE else View.VISIBLE
                // Empty state shows for ERROR or SUCCESS only while the adapter holds no items. A
                // null or LOADING state hides it.
                searchBillingActivity.binding.emptyComponentView.visibility =
                    if ((viewState == BillingBannerComponent.ViewState.ERROR && adapterItemCount == 0) || (viewState == BillingBannerComponent.ViewState.SUCCESS && adapterItemCount == 0)) View.VISIBLE else View.GONE
                // The list shows only for SUCCESS with at least one item. With a null state, all
                // three views end up hidden.
                searchBillingActivity.binding.billingRecyclerView.visibility =
                    if (viewState != BillingBannerComponent.ViewState.SUCCESS || adapterItemCount <= 0) View.GONE else View.VISIBLE
            }
            2 -> {
                val str = value as String
                // Clearing first empties the adapter, so the next unpaid result replaces the list
                // rather than appending to stale results.
                searchBillingActivity.recyclerViewAdapter.clear()
                searchBillingActivity.viewModel.onSearch(str)
            }
            3 -> {
                searchBillingActivity.viewModel.handleResponseInvoice(value as ApiResponse)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val arrayList = value as ArrayList<UnpaidBillingInvoiceModel>?
                if (arrayList.isNullOrEmpty()) {
                    // Null or empty lists leave the adapter untouched, so a search with no results
                    // keeps whatever is shown.
                    return
                }
                // All three invoice kinds use the same BillingItemComponent class hash as their
                // component type id.
                val arrayList2 = arrayList.map { unpaidBillingInvoiceModel ->
                    Component(BillingItemComponent::class.java.hashCode(), UnpaidInvoiceComponentBinder())
                        .onAttached(UnpaidInvoiceAttachedBlock(PlacesSearchCallback(16, unpaidBillingInvoiceModel, searchBillingActivity)))
                        .onDetached(UnpaidInvoiceDetachedBlock.INSTANCE)
                }
                val recyclerViewAdapter = searchBillingActivity.recyclerViewAdapter
                // Replaces the list when the adapter is empty (or missing) and appends otherwise,
                // so page order depends on the clear in the search branch.
                if ((recyclerViewAdapter?.adapterItemCount ?: 0) == 0) {
                    val recyclerViewAdapter2 = searchBillingActivity.recyclerViewAdapter
                    recyclerViewAdapter2?.setNewList(arrayList2)
                } else {
                    val recyclerViewAdapter3 = searchBillingActivity.recyclerViewAdapter
                    recyclerViewAdapter3?.add(arrayList2)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val arrayList3 = value as ArrayList<PaidBillingInvoiceModel>?
                if (arrayList3.isNullOrEmpty()) {
                    return
                }
                val arrayList4 = arrayList3.map { paidBillingInvoiceModel ->
                    val component = Component(BillingItemComponent::class.java.hashCode(), PaidInvoiceComponentBinder(searchBillingActivity))
                        .onAttached(PaidInvoiceAttachedBlock(PlacesSearchCallback(15, paidBillingInvoiceModel, searchBillingActivity)))
                        .onDetached(PaidInvoiceDetachedBlock.INSTANCE)
                    // Concatenates the invoice id and formatted fields with no separator, so the
                    // identifier changes whenever any shown field changes.
                    val identifier = "${paidBillingInvoiceModel.invoiceId}${paidBillingInvoiceModel.formattedPaidDate()}${paidBillingInvoiceModel.formattedAmount()}${paidBillingInvoiceModel.formattedRoomName()}${paidBillingInvoiceModel.formattedTenantName()}${paidBillingInvoiceModel.formattedStatus()}"
                    component.setIdentifier(identifier)
                }
                // At offset 0 the new page is diffed against the current list; later offsets
                // append after the existing items.
                if (searchBillingActivity.viewModel.getOffset() == 0) {
                    val recyclerViewAdapter4 = searchBillingActivity.recyclerViewAdapter
                    recyclerViewAdapter4?.diffCalculateAdapter(arrayList4)
                } else {
                    val recyclerViewAdapter5 = searchBillingActivity.recyclerViewAdapter
                    recyclerViewAdapter5?.add(arrayList4)
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val arrayList5 = value as ArrayList<TransferredBillingInvoiceModel>?
                if (arrayList5.isNullOrEmpty()) {
                    return
                }
                val arrayList6 = arrayList5.map { transferredBillingInvoiceModel ->
                    Component(BillingItemComponent::class.java.hashCode(), TransferredInvoiceComponentBinder(searchBillingActivity))
                        .onAttached(TransferredInvoiceAttachedBlock(PlacesSearchCallback(14, transferredBillingInvoiceModel, searchBillingActivity)))
                        .onDetached(TransferredInvoiceDetachedBlock.INSTANCE)
                }
                // At offset 0 the whole list is replaced, not diffed as in the paid branch; later
                // offsets append.
                if (searchBillingActivity.viewModel.getOffset() == 0) {
                    val recyclerViewAdapter6 = searchBillingActivity.recyclerViewAdapter
                    recyclerViewAdapter6?.setNewList(arrayList6)
                } else {
                    val recyclerViewAdapter7 = searchBillingActivity.recyclerViewAdapter
                    recyclerViewAdapter7?.add(arrayList6)
                }
            }
            else -> {
                // Any index above 6 lands here; only true reloads invoices, and false is ignored.
                if (value as Boolean) {
                    searchBillingActivity.reloadInvoice()
                }
            }
        }
    }
}
