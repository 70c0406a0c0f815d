/*
 * Configures a small voucher button's state according to an integer id. Id 0 shows a tertiary
 * delete button, and any other id shows a secondary use button. Each branch attaches a voucher
 * click handler with the matching id, 0 or 1, for the given voucher section.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class BookingVoucherButtonBinder(
    private val button: ButtonCV,
    private val voucherSection: BookingVoucherSectionCV,
    private val actionId: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The argument must be a ButtonCV.State; any other type throws ClassCastException here.
        val state: ButtonCV.State = p1 as ButtonCV.State

        when (actionId) {
            0 -> {
                state.setButtonSize(ButtonCV.ButtonSize.SMALL)
                state.setButtonType(ButtonCV.ButtonType.TERTIARY)
                state.setButtonText(button.context.getString(R.string.delete))
                state.setOnClickListener(BookingVoucherClickHandler(voucherSection, 0))
            }

            else -> {
                state.setButtonSize(ButtonCV.ButtonSize.SMALL)
                state.setButtonType(ButtonCV.ButtonType.SECONDARY)
                state.setButtonText(button.context.getString(R.string.use))
                state.setOnClickListener(BookingVoucherClickHandler(voucherSection, 1))

            }
        }
    }

}
