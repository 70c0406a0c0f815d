/*
 * Copies a prepared payment-estimation section state onto the state that a component passes in,
 * and relays tooltip taps back to the prepared state's listener. Action 0 performs the copy and
 * installs a new instance with action 1 as the target's tooltip listener.
 */
package unnamed

import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV

class BookingPaymentEstimationBinder(
    @JvmField val state: BookingPaymentEstimationModalSectionCV.State,
    @JvmField val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val it = p1 as BookingPaymentEstimationModalSectionCV.State
                it.sectionTitle = state.sectionTitle
                it.isShowDownPayment = state.isShowDownPayment
                it.downPaymentPriceLabel = state.downPaymentPriceLabel
                it.isShowFull = state.isShowFull
                it.fullPaymentLabel = state.fullPaymentLabel
                it.isShowRemaining = state.isShowRemaining
                it.remainingPriceLabel = state.remainingPriceLabel
                it.isShowAdditionalPrice = state.isShowAdditionalPrice
                it.additionalPriceList = state.additionalPriceList
                it.isShowDeposit = state.isShowDeposit
                it.depositLabel = state.depositLabel
                it.isShowAdmin = state.isShowAdmin
                it.adminFeeLabel = state.adminFeeLabel
                it.totalPriceTitle = state.totalPriceTitle
                it.totalPriceLabel = state.totalPriceLabel
                it.isShowFlashSale = state.isShowFlashSale
                it.flashSaleDiscountLabel = state.flashSaleDiscountLabel
                it.flashSalePercentage = state.flashSalePercentage
                // The listener is not copied directly. Instead, action 1 reads state's listener
                // when the tap happens, so a listener set on the source later still receives the
                // taps.
                it.onTooltipClickListener = BookingPaymentEstimationBinder(state, 1)
            }
            else -> {
                val text = p1 as String
                // Any code other than 0 lands here, and p1 must be the tooltip text. A null
                // listener makes the tap do nothing.
                state.onTooltipClickListener?.invoke(text)
            }
        }
    }
}
