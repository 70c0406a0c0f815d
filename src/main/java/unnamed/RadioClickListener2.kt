/*
 * Forwards clicks to RadioGroupView.bindClickView, and mode decides which view is reported. Mode 0
 * reports the accessibility parent cast to RentPriceRadioButtonView. Modes 1 and 2 report the
 * clicked view itself. Any other mode reports the parent only when that parent is such a button,
 * and the clicked view otherwise.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.views.RadioGroupView
import com.dormelor.pay.ui.views.RentPriceRadioButtonView

class RadioClickListener2(
    @JvmField val radioGroupView: RadioGroupView,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // This branch requires the accessibility parent to be a RentPriceRadioButtonView,
            // because the unchecked cast throws for any other parent.
            0 -> radioGroupView.bindClickView(view.parentForAccessibility as RentPriceRadioButtonView)
            1 -> radioGroupView.bindClickView(view)
            2 -> radioGroupView.bindClickView(view)
            else -> {
                // Clicks inside a rent price button are reported for the button itself
                var clickedView = view
                if (view.parentForAccessibility is RentPriceRadioButtonView) {
                    clickedView = view.parentForAccessibility as RentPriceRadioButtonView
                }
                radioGroupView.bindClickView(clickedView)
            }
        }
    }
}
