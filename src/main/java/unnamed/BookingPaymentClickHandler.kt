package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingDetailPaymentCV

// Written from its caller (BookingPaymentBinder): the payment views' clicks go to the detail state's own listeners,
// read at click time. Kinds 0 to 2 come from the down-payment view, 3 to 5 from the full-payment view.
class BookingPaymentClickHandler(val it: BookingDetailPaymentCV.State, val componentKind: Int) : Function0<Unit> {
    override fun invoke() {
        when (componentKind) {
            0, 3 -> it.onBasePriceClick?.invoke()
            1, 4 -> it.onTimeFinish?.invoke()
            else -> it.onDepositClick?.invoke()
        }
    }
}
