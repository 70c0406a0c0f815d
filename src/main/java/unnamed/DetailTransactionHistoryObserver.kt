/*
 * Reacts to LiveData emissions for the transaction history detail screen, and kind decides the
 * role. Kind 0 forwards a raw ApiResponse to the activity's view model; any other kind treats the
 * value as a TransactionDetailModel and renders it. Rendering fills the activity's costList with
 * bill rows in a fixed order and sets the invoice and kost text views. Only after that does it
 * hand costList to costItemAdapter for a diff-based update. Everything read or written lives on
 * the activity, its binding and its view model.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.models.transactions.TransactionDetailModel
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity
import com.weldelin.dabang.ui.activities.DividerComponentFactory
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.setPriceRupiah
import com.dormelor.pay.helpers.toStringRupiah

/**
 * One class serves both streams, so kind must match the type its stream emits, or the cast in the
 * chosen branch throws ClassCastException.
 */
class DetailTransactionHistoryObserver(private val activity: DetailTransactionHistoryActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(ob: Any?) {
        when(kind) {
            0->{
                // The response is handed over unchanged, and nothing on screen is touched in this
                // branch.
                activity.viewModel.handleDetailResponse(ob as ApiResponse)
            }
            else->{
                val response = ob as TransactionDetailModel
                with(activity) {
                    with(binding) {
                        // Comparing with false shows the button only when details is loaded and
                        // isNotInMamipay is false; a null details value or a null flag hides it.
                        downloadButton.isVisible = viewModel.details.value?.isNotInMamipay == false
                        historyDetailToolbarView.apply {
                            setToolbarTitle(response.getTitleName())
                            setShowShareMenu(true)
                            setShowIconMoreMenu(true)
                        }
                        // Rows are appended in display order: header, base cost, down payment,
                        // flash sale, additional costs, deposit, add-ons, fine, admin cost,
                        // divider, then discounts.
                        costList.apply {
                            // The header row gets only a label, a style and a color, with no
                            // amount column.
                            add(
                                generateBillComponent(
                                    "Rincian ${response.getTitleName()}",
                                    R.style.Heading5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )
                            // Base cost and down payment rows depend on their raw values being
                            // non-null, while the deposit, fine and admin rows below depend on a
                            // price above zero.
                            if (response.getBaseCost() != null) add(
                                generateBillComponent(
                                    response.getBaseCostName(),
                                    R.style.Body2,
                                    ColorPalette.TUNDORA,
                                    response.getBaseCostPrice().toStringRupiah(),
                                    R.style.Title5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )
                            if (response.getDownPaymentCost() != null) add(
                                generateBillComponent(
                                    response.getDownPaymentCostName(),
                                    R.style.Body2,
                                    ColorPalette.TUNDORA,
                                    response.getDownPaymentCostPrice(),
                                    R.style.Title5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )
                            // The flash sale row is gated by isShowFlashSale, not by the amount
                            // itself.
                            if (response.isShowFlashSale()) add(
                                generateBillComponent(
                                    response.getFlashSaleTitle(),
                                    R.style.Body2,
                                    ColorPalette.TUNDORA,
                                    response.getFlashSaleAmount(),
                                    R.style.Title5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )
                            // A null or empty list adds nothing; otherwise a section label row
                            // comes first, then one bulleted row per cost.
                            response.getAdditionalCosts()?.also {
                                if (it.isNotEmpty()) {
                                    add(
                                        generateBillComponent(
                                            getString(com.weldelin.dabang.R.string.msg_other_additional_cost).capitalizeWords(),
                                            R.style.Body2,
                                            ColorPalette.TUNDORA
                                        )
                                    )
                                    addAll(it.map {
                                        // Amounts arrive as strings and toIntOrNull turns anything
                                        // unparseable into 0, so "150000" renders as 150000 while
                                        // "1.5" or "" renders as a zero amount through
                                        // response.formattedAmount.
                                        generateBillComponent(
                                            getString(com.weldelin.dabang.R.string.title_with_bullet, it.name), R.style.Body2, ColorPalette.TUNDORA,
                                            response.formattedAmount(it.amount.toIntOrNull() ?: 0),
                                            R.style.Title5, ColorPalette.MINE_SHAFT
                                        )
                                    })
                                }
                            }

                            // The deposit label comes from a string resource, unlike the fine and
                            // admin rows, which take their names from the response.
                            if (response.getDepositPrice() > 0) add(
                                generateBillComponent(
                                    getString(com.weldelin.dabang.R.string.msg_deposit),
                                    R.style.Body2,
                                    ColorPalette.TUNDORA,
                                    response.getDepositPrice().toStringRupiah(),
                                    R.style.Title5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )

                            // Add-on rows carry a third text, the short description in Body4 and
                            // dusty gray, and format amounts with toStringRupiah directly rather
                            // than response.formattedAmount.
                            response.getAddOns()?.also {
                                addAll(it.map {
                                    generateBillComponent(
                                        it.name,
                                        R.style.Body2,
                                        ColorPalette.TUNDORA,
                                        (it.amount.toIntOrNull() ?: 0).toStringRupiah(),
                                        R.style.Title5,
                                        ColorPalette.MINE_SHAFT,
                                        it.shortDescription,
                                        R.style.Body4,
                                        ColorPalette.DUSTY_GRAY
                                    )
                                })
                            }

                            // The fine and admin rows follow the same rule: they are shown only
                            // for a positive price, with label and price taken from the response.
                            if (response.getFineCostPrice() > 0) add(
                                generateBillComponent(
                                    response.getFineCostName(),
                                    R.style.Body2,
                                    ColorPalette.TUNDORA,
                                    response.getFineCostPrice().toStringRupiah(),
                                    R.style.Title5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )

                            if (response.getAdminCostPrice() > 0) add(
                                generateBillComponent(
                                    response.getAdminCostName(),
                                    R.style.Body2,
                                    ColorPalette.TUNDORA,
                                    response.getAdminCostPrice().toStringRupiah(),
                                    R.style.Title5,
                                    ColorPalette.MINE_SHAFT
                                )
                            )

                            // The divider is added unconditionally, even when no cost rows precede
                            // it, and it separates the charges from the discounts after it.
                            add(
                                Component(DividerCV::class.java.hashCode(), DividerComponentFactory(activity))
                            )

                            // Discount rows use the BRAND color for both label and amount, which
                            // sets them apart from the charge rows above.
                            response.getDiscountCost()?.also {
                                addAll(it.map {
                                    generateBillComponent(
                                        it.name,
                                        R.style.Body2,
                                        ColorPalette.BRAND,
                                        response.formattedAmount(it.amount.toIntOrNull() ?: 0),
                                        R.style.Title5,
                                        ColorPalette.BRAND
                                    )
                                })
                            }

                        }

                        // These fields are assigned straight from the model and are independent of
                        // the cost list.
                        detailPaymentTextView.text = response.paymentStatus
                        formatDateTextView.text = response.getFormattedPaidDate()
                        paymentDescriptionTextView.text = response.paymentDescription
                        invoiceNameTextView.text = response.invoiceName
                        kostNameTextView.text = response.kostName
                        kostTypeTextView.text = response.getFormattedKostType()
                        kostRoomNameTextView.text = response.formattedRoomName()
                        kostInfoTextView.text = response.getInfoKost()
                        roomThumbnailImageView.loadUrl(response.getThumbnailPhoto())
                        kostOwnerNameTextView.text = response.ownerName
                        kostTenantNameTextView.text = response.tenantName
                        invoiceNumberTextView.text = response.invoiceNumber
                        // The paid amount goes through the setPriceRupiah extension rather than a
                        // direct text assignment.
                        amountTextView.setPriceRupiah(response.getPaidAmount())
                    }
                    // This runs after costList is fully built, so the adapter diffs against the
                    // complete set of rows; it sits outside the binding block and is resolved
                    // against the activity.
                    costItemAdapter.diffCalculateAdapter(costList, false)
                }
            }
        }
    }

}
