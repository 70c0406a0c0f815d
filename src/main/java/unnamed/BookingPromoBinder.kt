/*
 * Fills the state of the booking promo's label or subtitle text, resolving both strings through
 * the promo view's context. The kind value decides which state type the passed object is cast to.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// kind 0 binds the promo label, any other kind binds the promo subtitle text
class BookingPromoBinder(
    private val promoView: BookingPromoCV,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only kind 0 is matched, so every other value casts the argument to TextViewCV.State. A
        // LabelCV.State passed with a kind other than 0 throws ClassCastException.
        when (kind) {
            0 -> {
                val state = p1 as LabelCV.State
                state.labelText = promoView.context
                    .getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_promo)
                state.labelStyle = LabelCV.LabelStyle.PILL_RED
            }
            else -> {
                val state = p1 as TextViewCV.State
                state.text = promoView.context
                    .getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_subtitle_promo)
                state.textColor = ColorPalette.DUSTY_GRAY
                // textStyle takes a style resource id, here Body3 from the core UI module.
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
            }
        }
    }
}
