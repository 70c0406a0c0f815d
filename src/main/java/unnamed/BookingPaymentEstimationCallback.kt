/*
 * One callback class stands in for many listeners of BookingPaymentEstimationActivity, and caseId
 * picks the behaviour. Cases 0, 2, 10, 11, 12 and 13 fill a component's State from the view
 * model's current price. All of these except 12 then attach a new instance of this class as a
 * nested listener: 0 to 9, 2 to 4, 10 to 15, 11 to 14 and 13 to 16. The other numbered cases
 * forward a clicked value to the activity to open a booking modal or a price note. Each case casts
 * p1 to the type it expects without a check, so a mismatched pairing throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel
import com.weldelin.dabang.views.components.BookingFirstPaymentPreviewOptionalDPCV
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV
import com.weldelin.dabang.views.components.GenericBookingPaymentPreviewCV

class BookingPaymentEstimationCallback(private val activity: BookingPaymentEstimationActivity, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.caseId) {
            0 -> {
                // Case 0 fills the generic first-payment preview with down payment and remaining
                // labels; each label becomes null when getCurrentPrice() returns null.
                val it = (p1 as GenericBookingPaymentPreviewCV.State)
                it.titlePaymentType = activity.getString(com.weldelin.dabang.R.string.title_first_payment)
                it.isShowDownPayment = true
                it.downPaymentPriceLabel = activity.viewModel.getCurrentPrice()?.downPaymentLabel
                it.isShowRemaining = true
                it.remainingPriceLabel = activity.viewModel.getCurrentPrice()?.remainingPaymentLabel
                // Link clicks are routed to case 9, which passes the received Int to
                // showBookingModal.
                it.onLinkClickListener = BookingPaymentEstimationCallback(activity = activity, caseId = 9)
                Unit
            }
            1 -> {
                // Case 1 parses a selected filter's key as an Int: key "3" selects filter 3, "abc"
                // selects 0, and a null key does nothing.
                val mappedModels = p1 as (FilterModel)
                val key = mappedModels.key
                if (key != null) {
                    val orUnknown = key.toIntOrNull() ?: 0
                    activity.selectFilter(orUnknown)
                }
            }
            2 -> {
                // Case 2 fills the optional down payment preview with remaining, full (without
                // down payment and admin fee) and down payment labels.
                val data = (p1 as BookingFirstPaymentPreviewOptionalDPCV.State)
                data.remainingPrice = activity.viewModel.getCurrentPrice()?.remainingPaymentLabel
                data.fullPrice = activity.viewModel.getCurrentPrice()?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                data.downPaymentPrice = activity.viewModel.getCurrentPrice()?.downPaymentLabel
                data.onLinkClickListener = BookingPaymentEstimationCallback(activity = activity, caseId = 4)
                Unit
            }
            3 -> {
                // Case 3 ignores p1 entirely.
                activity.handleOnButtonClick()
            }
            4 -> {
                // Cases 4, 5, 7 and 9 behave the same: p1 must be a non-null Int, otherwise the
                // cast throws.
                activity.showBookingModal((p1 as Int))
            }
            5 -> {
                val it = (p1 as Int)
                activity.showBookingModal(it)
            }
            6 -> {
                val it = p1 as String
                // Cases 6, 8, 14, 15 and 16 all cast p1 to String and show it as a price component
                // note.
                activity.showPriceComponentNote(it)
            }
            7 -> {
                val it = (p1 as Int)
                activity.showBookingModal(it)
            }
            8 -> {
                val it = p1 as String
                activity.showPriceComponentNote(it)
            }
            9 -> {
                val it = (p1 as Int)
                activity.showBookingModal(it)
            }
            10 -> {
                // Case 10 fills the full-price modal section, listing additionals, deposit, admin
                // fee and flash sale before the total.
                val data = (p1 as BookingPaymentEstimationModalSectionCV.State)
                data.sectionTitle = activity.getString(R.string.title_modal_full_price)
                data.isShowFull = true
                data.fullPaymentLabel = activity.viewModel.getCurrentPrice()?.priceLabel
                data.isShowAdditionalPrice = activity.viewModel.getCurrentPrice()?.isValidAdditionals
                data.additionalPriceList = activity.viewModel.getAdditionalPriceItemStateList()
                // A missing price counts as deposit 0, so the deposit row is hidden; a deposit of
                // 500000 would show it.
                data.isShowDeposit = (activity.viewModel.getCurrentPrice()?.deposit ?: 0) > 0
                data.depositLabel = activity.viewModel.getCurrentPrice()?.depositLabel
                // Every modal case here passes false to both isShowAdminPrice and getAdminPrice.
                data.isShowAdmin = activity.viewModel.isShowAdminPrice(false)
                data.adminFeeLabel = activity.viewModel.getAdminPrice(false)
                data.isShowFlashSale = activity.viewModel.isShowFlashSale()
                data.flashSaleDiscountLabel = activity.viewModel.getCurrentPrice()?.flashSaleDiscountLabel
                data.flashSalePercentage = activity.viewModel.getCurrentPrice()?.flashSalePercentage
                data.totalPriceTitle = activity.getString(R.string.title_total_full_price)
                data.totalPriceLabel = activity.viewModel.getCurrentPrice()?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                // Tooltip clicks in this section go to case 15.
                data.onTooltipClickListener = BookingPaymentEstimationCallback(activity = activity, caseId = 15)
                Unit
            }
            11 -> {
                val state = (p1 as BookingPaymentEstimationModalSectionCV.State)
                // The title string comes from the com.dormelor.pay resources, not from the app's
                // own R.
                state.sectionTitle = activity.getString(com.dormelor.pay.R.string.title_camel_case_additional_cost)
                state.isShowAdditionalPrice = true
                // Unlike cases 10 and 13, which call the no-argument overload, this case passes
                // false to getAdditionalPriceItemStateList.
                state.additionalPriceList = activity.viewModel.getAdditionalPriceItemStateList(false)
                state.totalPriceTitle = activity.getString(R.string.title_total_additional_price)
                state.totalPriceLabel = activity.viewModel.getCurrentPrice()?.additionalTotalLabel
                // Tooltip clicks in this section go to case 14.
                state.onTooltipClickListener = BookingPaymentEstimationCallback(activity = activity, caseId = 14)
                Unit
            }
            12 -> {
                // Case 12 shows the original down payment label as the line item but
                // downPaymentLabel as the total, and sets no tooltip listener.
                val it = (p1 as BookingPaymentEstimationModalSectionCV.State)
                it.sectionTitle = activity.getString(R.string.title_modal_pay_with_dp)
                it.isShowDownPayment = true
                it.downPaymentPriceLabel = activity.viewModel.getCurrentPrice()?.originalDownPaymentLabel
                it.isShowAdmin = activity.viewModel.isShowAdminPrice(false)
                it.adminFeeLabel = activity.viewModel.getAdminPrice(false)
                it.totalPriceTitle = activity.getString(R.string.title_total_pay_with_dp)
                it.totalPriceLabel = activity.viewModel.getCurrentPrice()?.downPaymentLabel
            }
            13 -> {
                // Case 13 shows the original remaining label as the line item, while the total
                // uses remainingPaymentLabel.
                val data = (p1 as BookingPaymentEstimationModalSectionCV.State)
                data.sectionTitle = activity.getString(R.string.title_modal_remaining)
                data.isShowRemaining = true
                data.remainingPriceLabel = activity.viewModel.getCurrentPrice()?.originalRemainingPaymentLabel
                data.isShowDeposit = (activity.viewModel.getCurrentPrice()?.deposit ?: 0) > 0
                data.isShowAdditionalPrice = activity.viewModel.getCurrentPrice()?.isValidAdditionals
                data.additionalPriceList = activity.viewModel.getAdditionalPriceItemStateList()
                data.depositLabel = activity.viewModel.getCurrentPrice()?.depositLabel
                data.isShowAdmin = activity.viewModel.isShowAdminPrice(false)
                data.adminFeeLabel = activity.viewModel.getAdminPrice(false)
                data.isShowFlashSale = activity.viewModel.isShowFlashSale()
                data.flashSaleDiscountLabel = activity.viewModel.getCurrentPrice()?.flashSaleDiscountLabel
                data.flashSalePercentage = activity.viewModel.getCurrentPrice()?.flashSalePercentage
                data.totalPriceTitle = activity.getString(R.string.title_total_remaining)
                data.totalPriceLabel = activity.viewModel.getCurrentPrice()?.remainingPaymentLabel
                // Tooltip clicks in this section go to case 16.
                data.onTooltipClickListener = BookingPaymentEstimationCallback(activity = activity, caseId = 16)
                Unit
            }
            14 -> {
                val it = p1 as String
                activity.showPriceComponentNote(it)
            }
            15 -> {
                val it = p1 as String
                activity.showPriceComponentNote(it)
            }
            16 -> {
                val it = p1 as String
                activity.showPriceComponentNote(it)
            }
            else -> {
                (p1 as Boolean?)?.let { it: Boolean ->
                    val viewBinding = activity.binding
                    viewBinding.activityLoadingView.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
