/*
 * Fills a TextViewCV state with the label, text style and color for one row of the booking payment
 * breakdown, chosen by an integer type code. The binder holds the view, whose context resolves the
 * string resources, and the type. Each call overwrites all three state fields.
 */
package unnamed

import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class BookingFullPaymentTextBinder(
    private val view: BookingFullPaymentCV,
    private val type: Int
) : (TextViewCV.State) -> Unit {
    override fun invoke(state: TextViewCV.State) {
        // Example: type 1 gives the additional cost title in Heading6 with MINE_SHAFT, while types
        // 0 and 2 use Body2 with TUNDORA.
        when (type) {
            FULL_PAYMENT -> {
                state.text = view.context.getString(R.string.feature_booking_subtitle_detail_full_total_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.TUNDORA
            }
            DEPOSIT -> {
                state.text = view.context.getString(R.string.feature_booking_title_deposit_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.TUNDORA
            }
            ADDITIONAL_COST -> {
                state.text = view.context.getString(R.string.feature_booking_title_detail_full_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.MINE_SHAFT
            }
            ADMIN_COST -> {
                state.text = view.context.getString(R.string.feature_booking_title_admin_fee_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.TUNDORA
            }
            // Any other type binds the down payment subtitle
            else -> {
                state.text = view.context.getString(R.string.feature_booking_subtitle_detail_dp_booking_form)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.TUNDORA
            }
        }
    }

    /**
     * The codes are private, so callers pass the raw integers 0 to 3; any other value, such as 4
     * or -1, falls through to the else branch.
     */
    companion object {
        private const val ADMIN_COST = 0
        private const val ADDITIONAL_COST = 1
        private const val DEPOSIT = 2
        private const val FULL_PAYMENT = 3
    }

}
