/*
 * Binds one field of a BookingDPSTCV.State onto a target view state, with the constructor's index
 * choosing the field, so one class serves many slots of the booking breakdown. Each call casts
 * target to the type that index expects, mostly TextViewCV.State, and writes text, style, color
 * and gravity into it. A target of the wrong type makes the cast throw ClassCastException. The
 * binder holds nothing beyond dpstState and index, so every invoke reads dpstState afresh.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// index selects which part of the down-payment breakdown is bound
class BookingDPSTBinder(val dpstState: BookingDPSTCV.State, val index: Int) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (index) {
            0 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.settlement
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            1 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.total
                // The totals at indices 1 and 4 use Heading6, where the other amounts use Title5.
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            2 -> {
                val state = target as TextViewCV.State
                // adminFee and deposit are formatted here with toStringRupiahWithoutSpace. The
                // other text fields of dpstState are assigned unformatted.
                state.text = dpstState.adminFee.toStringRupiahWithoutSpace()
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            3 -> {
                val state = target as TextViewCV.State
                // Index 3 binds the same adminFee text and styling as index 2.
                state.text = dpstState.adminFee.toStringRupiahWithoutSpace()
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            4 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.downPaymentTotal
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            5 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.deposit.toStringRupiahWithoutSpace()
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            6 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.basePrice
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
            7 -> {
                // Index 7 binds nothing. It only checks that the target is a View and then fires
                // onBasePriceClick, which does nothing when that callback is null.
                target as View
                dpstState.onBasePriceClick?.invoke()
            }
            8 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.flashSale
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                // Flash sale is the only amount colored ColorPalette.BRAND instead of MINE_SHAFT.
                state.textColor = ColorPalette.BRAND
                state.textGravity = Gravity.END
            }
            9 -> {
                val state = target as BookingPromoCV.State
                // Index 9 expects a BookingPromoCV.State. It takes its countdown from
                // dpstState.timer and gets a StateAction over the same dpstState as its finish
                // callback.
                state.millis = dpstState.timer
                state.onTimeFinish = StateAction(dpstState, 18)
            }
            10 -> {
                val state = target as TextViewCV.State
                state.text = dpstState.downPaymentInfo
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                // Index 10 sets no textGravity, so the target keeps the gravity it already had.
                state.textColor = ColorPalette.DUSTY_GRAY
            }
            else -> {
                // Any unmatched index, such as 11 or a negative value, lands here and binds
                // downPayment.
                val state = target as TextViewCV.State
                state.text = dpstState.downPayment
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                state.textColor = ColorPalette.MINE_SHAFT
                state.textGravity = Gravity.END
            }
        }
    }
}
