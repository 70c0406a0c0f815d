/*
 * Fills a text state for the survey detail view as a date label when type is 0 and as a clock
 * label for any other type, with the same title style and color in both cases.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.DetailSurveyCV

class DetailSurveyTextBinder(
    private val view: DetailSurveyCV,
    private val type: Int
) : (TextViewCV.State) -> Unit {

    override fun invoke(value: TextViewCV.State) {
        when(type) {
            0 -> {
                value.apply {
                    // The context is read when invoke() runs, so a view without one leaves the
                    // text null.
                    text = view.context?.getString(R.string.date)
                    textStyle = R.style.Title5
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
            else -> {
                value.apply {
                    text = view.context?.getString(R.string.clock)
                    textStyle = R.style.Title5
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
        }
    }
}
