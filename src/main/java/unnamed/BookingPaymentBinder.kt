/*
 * Copies values from a BookingDetailPaymentCV.State into the state of a full-payment or a
 * down-payment view. Each copy also wires three click callbacks that point back to the source
 * state. Callers must pass the state type that matches componentKind.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingDetailPaymentCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV

// Kind 0 binds the full payment state; every other kind binds the down-payment state.
class BookingPaymentBinder(val it: BookingDetailPaymentCV.State, val componentKind: Int) :
    Function1<Any?, Unit> {
    /**
     * The cast on p1 throws ClassCastException if the state type does not match componentKind.
     * After that cast, the compiler treats p1 as that type for the remaining assignments.
     */
    override fun invoke(p1: Any?) {
        when (componentKind) {
            0 -> {
                (p1 as BookingFullPaymentCV.State).basePrice = it.basePrice
                // This cast is unchecked, so a voucher of some other Pair type only fails later,
                // when its values are read as strings.
                p1.voucher = it.voucher as Pair<String, String>?
                p1.adminFee = it.adminFee
                p1.deposit = it.deposit
                p1.flashSale = it.flashSale
                p1.flashSaleRate = it.flashSaleRate
                p1.total = it.total
                p1.timer = it.timer
                p1.addFeeInfoAlertState = it.addFeeInfoAlertState
                // Each callback is a BookingPaymentClickHandler built on the same source state.
                // This branch uses kinds 3 to 5, and the down-payment branch uses 0 to 2, so the
                // two views never share a kind number.
                p1.onBasePriceClick = BookingPaymentClickHandler(it, 3)
                p1.onTimerFinish = BookingPaymentClickHandler(it, 4)
                p1.onDepositClick = BookingPaymentClickHandler(it, 5)
            }
            else -> {
                (p1 as BookingDPSTCV.State).additionalPrices = it.additionalPrices
                p1.basePrice = it.basePrice
                p1.downPayment = it.downPayment
                p1.downPaymentInfo = it.downPaymentInfo
                p1.downPaymentTotal = it.downPaymentTotal
                p1.settlement = it.settlement
                p1.voucher = it.voucher as Pair<String, String>?
                p1.adminFee = it.downPaymentAdminFee
                p1.deposit = it.deposit
                p1.flashSale = it.flashSale
                p1.flashSaleRate = it.flashSaleRate
                p1.total = it.total
                p1.checkInDate = it.checkInDate
                p1.timer = it.timer
                p1.addFeeInfoAlertState = it.addFeeInfoAlertState
                p1.onBasePriceClick = BookingPaymentClickHandler(it, 0)
                p1.onTimerFinish = BookingPaymentClickHandler(it, 1)
                p1.onDepositClick = BookingPaymentClickHandler(it, 2)
            }
        }
    }
}
