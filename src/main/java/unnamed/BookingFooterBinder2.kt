/*
 * Fills a booking footer's child component states from its section state, or forwards clicks; the
 * kind fixed at construction picks the voucher label, the total text, the price-detail handler or
 * the button handler.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.feature.booking.ui.components.BookingFooterSectionCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class BookingFooterBinder2(private val state: BookingFooterSectionCV.State, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as LabelCV.State).run {
                    labelText = state.voucher
                    labelStyle = LabelCV.LabelStyle.RAINBOW_GREEN
                }
            }
            1 -> {
                (p1 as TextViewCV.State).run {
                    text = state.total
                    textStyle = R.style.Title5
                    textColor = ColorPalette.MINE_SHAFT
                    textGravity = Gravity.CENTER_VERTICAL
                }
            }
            2 -> {
                // The view is only type-checked; a null handler makes the click do nothing.
                p1 as View
                state.onPriceDetailClick?.invoke()
            }
            else -> {
                p1 as View
                state.onButtonClick?.invoke()
            }
        }
    }

}
