/*
 * Fills a text component's state with the first-payment-method wording for a booking method
 * section, reading the string through the section's context each time it is invoked.
 */
package unnamed

import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.core.ui.R as CoreR

class BookingMethodTextBinder(private val section: BookingMethodSectionCV, private val type: Int): (TextViewCV.State) -> Unit {
    override fun invoke(it: TextViewCV.State) {
        // Type 0 gives the title as Heading6 in MINE_SHAFT; 1, a negative number or any other
        // value gives the subtitle as Body2 in TUNDORA.
        when (type) {
            0 -> {
                it.text = section.context.getString(R.string.feature_booking_title_first_payment_method)
                it.textStyle = CoreR.style.Heading6
                it.textColor = ColorPalette.MINE_SHAFT
            }
            else -> {
                it.text = section.context.getString(R.string.feature_booking_subtitle_first_payment_method)
                it.textStyle = CoreR.style.Body2
                it.textColor = ColorPalette.TUNDORA
            }
        }
    }
}
