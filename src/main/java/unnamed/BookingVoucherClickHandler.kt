/*
 * Forwards a click on the voucher section to a callback in the section state. Type 0 calls the
 * delete callback and any other type calls the apply callback. A null callback is skipped.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV

class BookingVoucherClickHandler(
    private val section: BookingVoucherSectionCV,
    private val type: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (type) {
            0 -> (section.state as BookingVoucherSectionCV.State).onDeleteClicked?.invoke()
            else -> (section.state as BookingVoucherSectionCV.State).onApplyClicked?.invoke()
        }
    }
}
