/*
 * Fills the rows of the booking full-payment summary. Each action code picks one target state,
 * usually a right-aligned text row, and copies one field of the booking state into it with a fixed
 * style and color. Code 1 sets up a countdown instead, and code 3 handles a click.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class BookingFullPaymentBinder(
    private val state: BookingFullPaymentCV.State,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                (value as TextViewCV.State).let {
                    it.text = state.flashSale
                    it.textStyle = R.style.Title5
                    it.textColor = ColorPalette.BRAND
                    it.textGravity = Gravity.END
                }
            }

            1 -> {
                (value as BookingPromoCV.State).let {
                    it.millis = state.timer
                    // When the timer finishes, it calls another dispatcher over the same state
                    // with code 20, and ActionDispatcher decides what that code does.
                    it.onTimeFinish = ActionDispatcher(state, 20)
                }
            }

            2 -> {
                (value as TextViewCV.State).let {
                    // Deposit and admin fee are formatted as rupiah here, while flash sale, total
                    // and base price are used as already-formatted text.
                    it.text = state.deposit.toStringRupiahWithoutSpace()
                    it.textStyle = R.style.Title5
                    it.textColor = ColorPalette.MINE_SHAFT
                    it.textGravity = Gravity.END
                }
            }

            3 -> {
                // The cast only checks that the argument is a view. The click goes to the optional
                // base price callback, and nothing happens when that callback is null.
                value as View
                state.onBasePriceClick?.invoke()
            }

            4 -> {
                (value as TextViewCV.State).let {
                    it.text = state.adminFee.toStringRupiahWithoutSpace()
                    it.textStyle = R.style.Title5
                    it.textColor = ColorPalette.MINE_SHAFT
                    it.textGravity = Gravity.END
                }
            }

            5 -> {
                (value as TextViewCV.State).let {
                    it.text = state.total
                    // The total alone uses a heading style, which sets it apart from the other
                    // amount rows.
                    it.textStyle = R.style.Heading6
                    it.textColor = ColorPalette.MINE_SHAFT
                    it.textGravity = Gravity.END
                }
            }

            6 -> {
                (value as TextViewCV.State).let {
                    // The voucher pair splits into a label (first, with no gravity set here) and
                    // its amount (second, right-aligned). A null voucher leaves both texts null.
                    it.text = state.voucher?.first
                    it.textStyle = R.style.Body2
                    it.textColor = ColorPalette.TUNDORA
                }
            }

            7 -> {
                (value as TextViewCV.State).let {
                    it.text = state.voucher?.second
                    it.textStyle = R.style.Title5
                    it.textColor = ColorPalette.BRAND
                    it.textGravity = Gravity.END
                }
            }

            else -> {
                (value as TextViewCV.State).let {
                    // Any code not listed above fills the base price row, including codes past 7.
                    it.text = state.basePrice
                    it.textStyle = R.style.Title5
                    it.textColor = ColorPalette.MINE_SHAFT
                    it.textGravity = Gravity.END
                }
            }
        }
    }
}
