/*
 * Styles a text component state by mode: mode 0 shows the view model's total kost fee in Heading6,
 * any other mode shows the total-fee title string in Title4, both in the same colour.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostFeeActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

internal class PreviewKostFeeBinder(
    private val activity: PreviewKostFeeActivity,
    private val mode: Int,
): (TextViewCV.State) -> Unit {

    override fun invoke(
        state: TextViewCV.State,
    ) {
        // Only 0 is special; every other mode value, not just 1, selects the title branch.
        when (mode) {
            0 -> {
                state.apply {
                    text = activity.viewModel.kosTotalFee
                    textColor = ColorPalette.TUNDORA
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                }
            }
            else -> {
                state.apply {
                    text = activity.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_total_kost_fee)
                    textColor = ColorPalette.TUNDORA
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title4
                }
            }
        }
    }

}
