/*
 * Fills a TextViewCV.State with text, text style and color chosen by an integer type fixed at
 * construction, so one binder class can configure several different labels. The view is used only
 * for its context, to resolve string resources. Calling invoke changes the given state in place
 * and returns Unit.
 */
package unnamed

import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.core.ui.R as CoreR

class BookingDpStateBinder(private val view: BookingDPSTCV, private val type: Int) :
    Function1<TextViewCV.State, Unit> {
    /**
     * run makes the state the receiver, so text, textStyle and textColor below assign the state's
     * own properties; the when yields Unit, which matches the Function1 return type.
     */
    override fun invoke(state: TextViewCV.State) = state.run {
        // Types 0 and 1 use Heading6 in TUNDORA. Types 4 and 7 are the only ones drawn as Heading6
        // in MINE_SHAFT. Every other type, including the else branch, uses Body2 in TUNDORA.
        when (type) {
            0 -> {
                text =
                    view.context.getString(R.string.feature_booking_subtitle_detail_dp_total_booking_form)
                textStyle = CoreR.style.Heading6
                textColor = ColorPalette.TUNDORA
            }

            1 -> {
                text =
                    view.context.getString(R.string.feature_booking_subtitle_detail_st_total_booking_form)
                textStyle = CoreR.style.Heading6
                textColor = ColorPalette.TUNDORA
            }

            2 -> {
                text = view.context.getString(R.string.feature_booking_title_admin_fee_booking_form)
                textStyle = CoreR.style.Body2
                textColor = ColorPalette.TUNDORA
            }

            // Type 3 gives the same result as type 2: the same admin-fee string, style and color.
            3 -> {
                text = view.context.getString(R.string.feature_booking_title_admin_fee_booking_form)
                textStyle = CoreR.style.Body2
                textColor = ColorPalette.TUNDORA
            }

            4 -> {
                text = view.context.getString(R.string.feature_booking_title_detail_dp_booking_form)
                textStyle = CoreR.style.Heading6
                textColor = ColorPalette.MINE_SHAFT
            }

            5 -> {
                text = view.context.getString(R.string.feature_booking_subtitle_detail_dp_booking_form)
                textStyle = CoreR.style.Body2
                textColor = ColorPalette.TUNDORA
            }

            6 -> {
                text = view.context.getString(R.string.feature_booking_title_deposit_booking_form)
                textStyle = CoreR.style.Body2
                textColor = ColorPalette.TUNDORA
            }

            7 -> {
                text = view.context.getString(R.string.feature_booking_title_detail_st_booking_form)
                textStyle = CoreR.style.Heading6
                textColor = ColorPalette.MINE_SHAFT
            }

            8 -> {
                text = view.context.getString(R.string.feature_booking_title_dp_booking_form)
                textStyle = CoreR.style.Body2
                textColor = ColorPalette.TUNDORA
            }

            else -> {
                // Any type other than 0 through 8, negative values included, lands here and shows
                // the feature_booking_title_st_booking_form string.
                text = view.context.getString(R.string.feature_booking_title_st_booking_form)
                textStyle = CoreR.style.Body2
                textColor = ColorPalette.TUNDORA
            }
        }
    }
}
