/*
 * Fills a payment preview card state for the booking payment estimation screen from an optional
 * additional-price model. Mode 0 describes the next payment. Any other mode describes the first
 * payment, which also sets deposit and flash sale fields. Labels read from a null model become
 * null, and the related show flags become false. Link and tooltip clicks go to
 * BookingPaymentEstimationCallback with codes 7 and 8 for the next payment, and 5 and 6 for the
 * first.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.views.components.GenericBookingPaymentPreviewCV

class PaymentPreviewStateBinder(
    private val activity: BookingPaymentEstimationActivity,
    private val model: TenantBookingAdditionalPriceModel?,
    private val mode: Int,
) : (GenericBookingPaymentPreviewCV.State) -> Unit {

    override fun invoke(state: GenericBookingPaymentPreviewCV.State) {
        when (mode) {
            0 -> {
                state.titlePaymentType = activity.getString(R.string.title_next_payment)
                state.titleTooltipMessage = activity.getString(R.string.msg_next_payment)
                state.rentType = model?.label
                state.rentPriceLabel = model?.priceLabel
                // A null model or a null additionalTotal counts as 0, so the extra price row shows
                // only for a positive total.
                state.isShowAdditionalPrice = (model?.additionalTotal ?: 0) > 0
                state.totalAdditionalPriceLabel = model?.additionalTotalLabel
                // The admin fee flag and label both pass true here and false in the first-payment
                // branch, so each preview asks the view model for its own fee.
                state.isShowAdminFee = activity.viewModel.isShowAdminPrice(true)
                state.adminFeeLabel = activity.viewModel.getAdminPrice(true)
                state.totalPriceTitle = activity.getString(R.string.title_total_next_payment)
                state.totalPriceLabel = model?.totalOffNextPaymentLabel
                state.onLinkClickListener = BookingPaymentEstimationCallback(activity, 7)
                state.onTooltipClickListener = BookingPaymentEstimationCallback(activity, 8)
                return
            }
            else -> {
                state.titlePaymentType = activity.getString(R.string.title_first_payment)
                state.rentType = model?.label
                state.rentPriceLabel = model?.priceLabel
                state.isShowDeposit = (model?.deposit ?: 0) > 0
                state.depositLabel = model?.depositLabel
                state.isShowAdditionalPrice = (model?.additionalTotal ?: 0) > 0
                state.totalAdditionalPriceLabel = model?.additionalTotalLabel
                state.isShowAdminFee = activity.viewModel.isShowAdminPrice(false)
                state.adminFeeLabel = activity.viewModel.getAdminPrice(false)
                // Comparing with true keeps a null model or a null flag from showing the flash
                // sale row.
                state.isShowFlashSale = model?.isFlashSale == true
                state.flashSaleDiscountLabel = model?.flashSaleDiscountLabel
                state.flashSalePercentage = model?.flashSalePercentage
                state.totalPriceTitle = activity.getString(R.string.title_total_first_payment)
                state.totalPriceLabel = model?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                state.onLinkClickListener = BookingPaymentEstimationCallback(activity, 5)
                state.onTooltipClickListener = BookingPaymentEstimationCallback(activity, 6)
            }
        }
    }
}
