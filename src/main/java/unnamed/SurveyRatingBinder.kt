/*
 * Binds a survey rating component's title and rating radio group from its SurveyRatingCV.State, as
 * chosen by switchCase. Case 0 sets the title text. Any other value sets the radio options and
 * their selection listener.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R as CoreR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.SurveyRatingCV

class SurveyRatingBinder(
    private val state: SurveyRatingCV.State,
    private val switchCase: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (switchCase) {
            0 -> { // titleState
                it as TextViewCV.State
                it.apply {
                    text = state.title
                    textStyle = CoreR.style.Title5
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
            else -> { // ratingState
                it as RadioGroupCV.State
                // Each rating model becomes one enabled, unselected radio with its id and text.
                // Rebinding replaces the whole list with new states, none of them selected.
                it.radioButtonList = state.ratingModelList.map {
                    RadioCVState().apply {
                        id = it.id
                        isEnabled = true
                        isRadioSelected = false
                        radioDescription = it.text
                        radioButtonVerticalSpacing = Spacing.x8
                    }
                }
                // Selections go to CallbackDispatcher2 with the same survey state and case 20.
                it.onRadioSelectedListener = CallbackDispatcher2(state, 20)
            }
        }
    }
}
