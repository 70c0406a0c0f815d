/*
 * Routes each value from a LiveData source to the billing detail activity, picking a branch by the
 * integer type fixed at construction. API-response branches hand the value and the activity to a
 * view model handler. The other branches toggle views, start a download or reload, or fill the
 * activity's reusable state objects and bind them to their components. Each branch casts the value
 * to the type it expects, so pairing an observer with a source of another type fails at the cast.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.dormelor.pay.enums.ViewState
import com.dormelor.pay.helpers.InvoiceBookingStatus
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.billing.DetailBillingModel
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.components.CostItemComponent

// One observer class for several LiveData sources of the billing detail screen; type selects the handler.
class DetailBillingObserver(
        val activity: DetailBillingActivity,
        val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Types 0 to 8 have their own branches, and any other value, negatives included, falls
        // through to the manual payment response handler.
        when (type) {
            0 -> activity.viewModel.handleSendReminderResponse(activity, t as ApiResponse)
            1 -> activity.viewModel.handleResponseDownloadStatus(activity, t as ApiResponse)
            2 -> {
                // This is a non-null cast, so a null value fails here, whereas branches 3 and 5 to
                // 8 accept null.
                val download = t as Boolean
                if (download) {
                    activity.downloadReceipt()
                }
            }
            3 -> {
                // With a null state, none of the identity checks match, so the success and empty
                // views both hide, isLoading becomes false and swipe refresh is enabled.
                val viewSate = t as ViewState?
                activity.binding.successNestedView.isVisible = viewSate === ViewState.SUCCESS
                activity.binding.emptyComponentView.isVisible = viewSate === ViewState.ERROR
                // Loading is mirrored into the view model, and swipe refresh is disabled only
                // while the state is LOADING.
                activity.viewModel.isLoading.value = viewSate === ViewState.LOADING
                activity.binding.swipeRefreshLayout.isEnabled = viewSate !== ViewState.LOADING
            }
            4 -> activity.viewModel.handleResponseDetailBilling(activity, t as ApiResponse)
            5 -> {
                val message = t as String?
                val emptyState = activity.emptyState
                // The activity's shared empty-state object is changed in place and rebound, and a
                // null message is written too.
                emptyState.message = message
                activity.binding.emptyComponentView.bind(emptyState)
            }
            6 -> {
                val section = t as DetailBillingModel?
                if (section != null) {
                    activity.binding.invoiceTextView.text = section.invoiceLabel
                    activity.binding.invoiceDataTextView.text = section.invoiceDate
                    activity.binding.invoiceNumberTextView.text = section.invoiceNumber
                    activity.binding.unpaidStatusView.isVisible = section.isUnPaidStatus()
                    // Checked and enabled are always opposite: Mamipay invoices are unchecked but
                    // editable, and others are checked and locked. A null fromMamipay counts as
                    // false, giving checked and disabled.
                    activity.binding.manualPayCheckBox.isChecked = !(section.fromMamipay ?: false)
                    activity.binding.manualPayCheckBox.isEnabled = section.fromMamipay ?: false
                }
                val labelState = activity.labelState
                val invoiceStatus = section?.invoiceStatus
                labelState.labelStyle =
                        if (invoiceStatus != null) run {
                            // Unknown status strings map to EMPTY, and PILL_DARK_YELLOW is used
                            // whenever the chosen constant has no style or the status is null.
                            val status: InvoiceBookingStatus = when (invoiceStatus) {
                                InvoiceBookingStatus.STATUS_PAID.status -> InvoiceBookingStatus.STATUS_PAID
                                InvoiceBookingStatus.STATUS_TRANSFERRED.status -> InvoiceBookingStatus.STATUS_TRANSFERRED
                                InvoiceBookingStatus.STATUS_UNPAID.status -> InvoiceBookingStatus.STATUS_UNPAID
                                else -> InvoiceBookingStatus.EMPTY
                            }
                            status.style ?: LabelCV.LabelStyle.PILL_DARK_YELLOW
                        } else LabelCV.LabelStyle.PILL_DARK_YELLOW
                // Nullable reads up to here let a null section clear these views; the rest is
                // skipped without a section.
                labelState.labelText = section?.statusLabel
                activity.binding.statusInvoiceLabelCV.bind(labelState)
                val userInfoState = activity.userInfoState
                userInfoState.id = section?.contractId
                userInfoState.name = section?.formattedTenantName()
                userInfoState.room = section?.formattedRoomName()
                userInfoState.phone = section?.tenantPhoneNumber
                userInfoState.photoUrl = section?.tenantPhotoUrls?.medium
                // A new DetailBillingBindings click handler with code 4 is created on every
                // section update.
                userInfoState.actionClick = DetailBillingBindings(4, activity)
                activity.binding.tenantComponentView.bind(userInfoState)
                // checkFooter, setDeposit and setFine take the nullable section, so each of them
                // runs even when the section is absent.
                activity.checkFooter(section)
                val firstCostItemState = activity.firstCostItemState
                firstCostItemState.name = section?.baseAmountLabel
                firstCostItemState.nameStyle = R.style.Body2
                // The view model turns the nullable base amount into an Int, which is then
                // rendered as rupiah text.
                val rentPrice: Int = activity.viewModel.formattedStringToInt(section?.baseAmount)
                firstCostItemState.value = rentPrice.toStringRupiah()
                firstCostItemState.nameStyle = R.style.Body2
                activity.binding.rentPriceComponentView.bind(firstCostItemState)
                activity.setDeposit(section)
                activity.setFine(section)
                // Returning here leaves the additional costs, totals, discounts, bank info and
                // action views as the previous section left them.
                if (section == null) return
                val additionalCosts = section.additionalCosts
                // A null cost list leaves the adapter untouched. Any non-null list, even an empty
                // one, is handed to setNewList, and nothing happens if the adapter is null.
                if (additionalCosts != null) {
                    // Each cost becomes a CostItemComponent factory paired with a
                    // CostItemStateUpdater built from that cost, the activity and code 2.
                    val costComponents = additionalCosts.map { cost ->
                        LinearContainer.newComponent({ CostItemComponent(activity) }, state = CostItemStateUpdater(cost, activity, 2))
                    }
                    activity.additionalAdapter?.setNewList(costComponents)
                }
                val secondCostItemState = activity.secondCostItemState
                val subtotal: Int = section.subtotal
                secondCostItemState.name = activity.getString(com.dormelor.pay.R.string.title_total_bill_camel_case)
                secondCostItemState.nameStyle = R.style.Title4
                secondCostItemState.value = subtotal.toStringRupiah()
                secondCostItemState.valueStyle = R.style.Title4
                activity.binding.subtotalComponentView.bind(secondCostItemState)
                val thirdCostItemState = activity.thirdCostItemState
                val totalPayment: Int = activity.viewModel.formattedStringToInt(section.totalPayment)
                thirdCostItemState.name = activity.getString(com.dormelor.pay.R.string.title_total_paid)
                thirdCostItemState.nameStyle = R.style.Title4
                thirdCostItemState.value = totalPayment.toStringRupiah()
                thirdCostItemState.valueStyle = R.style.Title4
                activity.binding.paidComponentView.bind(thirdCostItemState)
                val paidEmptyBillingItem = activity.paidEmptyBillingItem
                // This row is hidden for unpaid invoices but is still bound, and paidAmount is
                // assigned as is, with no rupiah formatting here.
                activity.binding.totalPaidComponentView.isVisible = !section.isUnPaidStatus()
                paidEmptyBillingItem.name = section.paidLabel
                paidEmptyBillingItem.nameStyle = R.style.Heading6
                paidEmptyBillingItem.value = section.paidAmount
                paidEmptyBillingItem.valueStyle = R.style.Heading6
                activity.binding.totalPaidComponentView.bind(paidEmptyBillingItem)
                // A null discount list is treated as empty. The discount view hides for an unpaid
                // invoice or when there are no discounts; otherwise the info view and the items
                // are built from the same list.
                var discounts = section.discounts
                if (discounts == null) {
                    discounts = ArrayList()
                }
                if (section.isUnPaidStatus() || discounts.isEmpty()) {
                    activity.binding.discountView.isVisible = false
                } else {
                    activity.showDiscountInfoView(discounts)
                    activity.generateDiscountItems(discounts)
                }
                activity.setOtherCostView(section)
                val bankInfoState = activity.bankInfoState
                // Bank info is visible only for paid status, yet its state is filled and bound in
                // every case.
                activity.binding.bankInfoView.isVisible = section.isPaidStatus()
                bankInfoState.bankName = section.formattedBankName
                bankInfoState.accountHolder = section.ownerBankAccountName?.capitalizeWords()
                bankInfoState.accountNumber = section.ownerBankAccountNumber
                bankInfoState.actionText = activity.getString(com.dormelor.pay.R.string.action_change)
                bankInfoState.actionClick = BankInfoStateUpdater(activity, 4)
                activity.binding.bankComponentView.bind(bankInfoState)
                val additionalPriceState = activity.additionalPriceState
                val rentPriceState = activity.rentPriceState
                // The edit actions on rent and additional price show only while the invoice is
                // unpaid.
                rentPriceState.isShowAction = section.isUnPaidStatus()
                activity.binding.rentPriceActionView.bind(rentPriceState)
                additionalPriceState.isShowAction = section.isUnPaidStatus()
                activity.binding.additionalPriceActionView.bind(additionalPriceState)
                // Download shows only for transferred status with fromMamipay exactly true, and a
                // null fromMamipay counts as false.
                activity.binding.downloadLinearLayout.isVisible =
                        section.isTransferredStatus() && section.fromMamipay == true
                activity.setDisbursementData(section)
                // Refund info is set up only when the flag is true, and nothing in this branch
                // hides it when the flag is false.
                if (section.isShowRefundInfo) {
                    activity.setRefundInfoView()
                }
            }
            7 -> {
                // Only true triggers a reload, and false and null are ignored.
                val shouldReload = t as Boolean?
                if (shouldReload == true) {
                    activity.reload()
                }
            }
            // Null or false hides the additional info view, and only true shows it.
            8 -> activity.binding.additionalInfoComponentView.isVisible = t as Boolean? == true
            else -> activity.viewModel.handleManualPaymentResponse(activity, t as ApiResponse)
        }
    }
}
