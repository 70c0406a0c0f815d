/*
 * Fills text and switch states from an EditAutoExtendCV.State, choosing the target by actionId.
 * The switch's listener is another instance built with id 3, which falls to the else branch and
 * forwards each toggle to the state's onSwitchChange.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.components.EditAutoExtendCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class AutoExtendStateBinder(
    private val state: EditAutoExtendCV.State,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> (value as TextViewCV.State).run {
                // A null title or description is shown as empty text.
                text = state.title.orEmpty()
                textStyle = R.style.Title5
                textColor = ColorPalette.MINE_SHAFT
            }
            1 -> (value as TextViewCV.State).run {
                text = state.description.orEmpty()
                textStyle = R.style.Body2
                textColor = ColorPalette.TUNDORA
            }
            2 -> (value as SwitchesCV.State).run {
                isToggledOn = state.isAutoExtend
                // A toggle passes the new Boolean to onSwitchChange, and nothing happens when that
                // callback is null.
                onToggledListener = AutoExtendStateBinder(state, 3)
            }
            else -> state.onSwitchChange?.invoke(value as Boolean)
        }
    }
}
