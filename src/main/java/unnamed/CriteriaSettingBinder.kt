/*
 * Configures one criteria-setting row from a shared State, with kind choosing the part: title text
 * (0), subtitle text (1) or switch (2). For kind 2 it sets a new kind-3 binder as the switch
 * listener, so each toggle comes back into invoke carrying a Boolean.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSCriteriaSettingCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class CriteriaSettingBinder(
    val state: BSSCriteriaSettingCV.State,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val titleState = p1 as TextViewCV.State
                titleState.text = state.title ?: ""
                titleState.textStyle = R.style.Body2
                titleState.textColor = ColorPalette.MINE_SHAFT
            }
            1 -> {
                val subtitleState = p1 as TextViewCV.State
                subtitleState.text = state.subtitle ?: ""
                subtitleState.textStyle = R.style.Body2
                subtitleState.textColor = ColorPalette.DUSTY_GRAY
            }
            2 -> {
                val switchState = p1 as SwitchesCV.State
                switchState.isToggledOn = state.isActive
                // Toggle events are forwarded through the same binder with kind 3
                switchState.onToggledListener = CriteriaSettingBinder(state, 3)
            }
            else -> {
                // Kind 3, or any kind other than 0 to 2, casts p1 to Boolean, so an argument of
                // another type throws ClassCastException.
                val isChecked = p1 as Boolean
                // A null id is passed as an empty string, and a null onSwitchChange means the
                // toggle is dropped.
                state.onSwitchChange?.invoke(state.id.orEmpty(), isChecked)
            }
        }
    }
}
