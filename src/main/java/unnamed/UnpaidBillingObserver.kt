/*
 * Routes LiveData updates for the unpaid billing screen into the fragment, with one observer class
 * serving many streams and the case number given at construction choosing how the value is cast
 * and handled. Raw API responses in cases 0, 2, 7 and 9 go to the view model. The other cases
 * update the banner, the invoice list, the sorting label, the message view, the loading dialog and
 * view visibility. Each case casts the value to its own expected type, so an observer must be
 * attached only to the stream that matches its case number, or the cast fails.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummary
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.billing.BillingMessageComponent
import com.dormelor.pay.helpers.toStringRupiah

class UnpaidBillingObserver(val fragment: UnpaidBillingFragment, val caseId: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> fragment.viewModel.handleResponseBanner(value as ApiResponse)
            1 -> {
                // A null summary or an unpaid count of zero or less puts the banner into ERROR.
                // Otherwise the info text and rupiah amount are filled in and the view state is
                // left unchanged, and both paths end with bindBanner.
                val response = value as BillingStatusSummary?
                if (response != null) {
                    if (response.statusCount > 0) {
                        with(fragment.stateBanner) {
                            // The format arguments are the unpaid count and then the total, so
                            // statusCount 3 and totalCount 10 fill the string in that order.
                            info = fragment.getString(R.string.title_total_unpaid_tenant, response.statusCount, response.totalCount)
                            nominal = response.amount.toStringRupiah()
                        }
                    } else {
                        fragment.stateBanner.viewState = BillingBannerComponent.ViewState.ERROR
                    }
                    fragment.bindBanner()
                } else {
                    fragment.stateBanner.viewState = BillingBannerComponent.ViewState.ERROR
                    fragment.bindBanner()
                }
            }
            2 -> fragment.viewModel.handleResponseInvoice(value as ApiResponse)
            3 -> {
                val list = value as ArrayList<UnpaidBillingInvoiceModel>?
                if (list.isNullOrEmpty()) return
                list.filter {
                    it.canRemindTenant()
                }.let { reminders ->
                    val countReminder = reminders.size
                    // This case only ever raises the flag, and it writes only when the flag is not
                    // already true, so observers get no repeated true. For example, 2 remindable
                    // invoices out of 5 set it to true.
                    if (fragment.viewModel.allReminder.value != true && countReminder > 0) {
                        fragment.viewModel.allReminder.value = true
                    }
                }

                // One billing item component per invoice, built through the fragment's component factory
                val recyclerViewItems =
                    list.map { item ->
                        with(fragment) {
                            // Each component is bound to its own invoice through bindInvoiceItem
                            // when it is built.
                            ConstraintContainer.newComponent({ BillingItemComponent(it) }) {
                                fragment.bindInvoiceItem(this, item)
                            }
                        }
                    }

                // An offset of 0 replaces the adapter contents, while any other offset, such as
                // 20, appends the new items after the existing ones.
                if (fragment.viewModel.offset == 0) {
                    fragment.recyclerViewAdapter?.setNewList(recyclerViewItems)
                } else {
                    fragment.recyclerViewAdapter?.add(recyclerViewItems)
                }
                // The view model's invoiceList is appended to in both branches, even when the
                // adapter list was just replaced.
                fragment.viewModel.invoiceList.addAll(list)
            }
            4 -> {
                val status = value as BillingBannerComponent.ViewState?
                val itemCount = fragment.recyclerViewAdapter?.getAdapterItemCount() ?: 0
                // LOADING with 0 items shows the loader, ERROR or SUCCESS with 0 items shows the
                // empty view, and SUCCESS with items shows the content. LOADING or ERROR with
                // existing items hides all three views.
                fragment.binding.unpaidLoadingView.isVisible = status == BillingBannerComponent.ViewState.LOADING && itemCount == 0
                fragment.binding.unpaidEmptyView.isVisible = status in listOf(BillingBannerComponent.ViewState.ERROR, BillingBannerComponent.ViewState.SUCCESS) && itemCount == 0
                fragment.binding.contentBillingListLayout.isVisible = status == BillingBannerComponent.ViewState.SUCCESS && itemCount > 0
            }
            5 -> {
                val filter = value as FilterModel
                // The scheduled_date key shows the localized due-date label, and any other key
                // displays filter.value unchanged.
                fragment.stateSorting.value = if (filter.key.equals("scheduled_date")) fragment.getString(R.string.action_due_date) else filter.value
                fragment.binding.unpaidSortingView.bind(fragment.stateSorting)
            }
            6 -> {
                val status = value as BillingMessageComponent.ViewState
                fragment.stateMessage.viewState = status
                fragment.binding.unpaidBillingMessageView.bind(fragment.stateMessage)
            }
            7 -> fragment.viewModel.handleSendReminderResponse(fragment.requireContext(), value as ApiResponse)
            // Only a value equal to true passes true, and null or false passes false.
            8 -> fragment.dialogListener?.openLoadingDialog(value == true)
            9 -> fragment.viewModel.handleBulkReminderResponse(fragment.requireContext(), value as ApiResponse)
            10 -> {
                // True sets the action_reminder_all text, and false or null sets the action text
                // to null before the banner is rebound.
                val allReminder = value as Boolean?
                fragment.stateBanner.actionText =
                    if (allReminder == true) {
                        fragment.getString(R.string.action_reminder_all)
                    } else null
                fragment.bindBanner()
            }
            11 -> {
                // Only true triggers a reload, and false or null is ignored. The adapter is
                // cleared before the view model is asked to reload the invoices.
                val reloadInvoice = value as Boolean?
                if (reloadInvoice == true) {
                    fragment.recyclerViewAdapter?.clear()
                    fragment.viewModel.reloadInvoices()
                }
            }
            else -> {
                // Any unlisted case number treats the value as a non-null banner view state, so a
                // null value fails the cast.
                val status = value as BillingBannerComponent.ViewState
                fragment.stateBanner.viewState = status
                fragment.bindBanner()
            }
        }
    }
}
