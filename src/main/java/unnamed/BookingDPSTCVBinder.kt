/*
 * Fills in the state of one text component of the booking form from the booking state. Variant 0
 * gets a subtitle built from the check-in date. Variant 1 gets a price link. Any other value gets
 * a promo line built from the flash sale rate. All three use the Body2 style and the TUNDORA
 * colour and return Unit.
 */
package unnamed

import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// variant selects which text component of the booking form is bound
class BookingDPSTCVBinder(
    private val view: BookingDPSTCV,
    private val state: BookingDPSTCV.State,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                // Callers must pass a TextViewCV.State for variant 0 and for every variant except
                // 1, and a LinkCV.State for variant 1, or the cast throws.
                val textState = o as TextViewCV.State
                textState.text = view.context.getString(
                    R.string.feature_booking_subtitle_detail_st_booking_form,
                    state.checkInDate
                )
                textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                textState.textColor = ColorPalette.TUNDORA
                Unit
            }

            1 -> {
                val linkState = o as LinkCV.State
                // The link text and the body text both come from the same price title resource,
                // which is looked up once for each.
                val string = view.context.getString(
                    R.string.feature_booking_title_kos_price_booking_form
                )
                linkState.linkText = string
                val string1 = view.context.getString(
                    R.string.feature_booking_title_kos_price_booking_form
                )
                linkState.text = string1
                linkState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                linkState.textColor = ColorPalette.TUNDORA
                // Taps on the link go to a BookingDPSTBinder built from this same booking state
                // with variant 7.
                linkState.onLinkClickListener = BookingDPSTBinder(state, 7)
                Unit
            }

            else -> {
                val textState = o as TextViewCV.State
                textState.text = view.context.getString(
                    R.string.feature_booking_title_promo_booking_form,
                    state.flashSaleRate
                )
                textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                textState.textColor = ColorPalette.TUNDORA
                Unit
            }
        }
    }
}
