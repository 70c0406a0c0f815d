/*
 * Applies an enabled flag to a given button state each time it is invoked.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ButtonEnabledBinder(
    private val forceEnable: Boolean,
    private val forceDisable: Boolean,
    private val defaultValue: Boolean,
) : (ButtonCV.State) -> Unit {
    override fun invoke(state: ButtonCV.State) {
        // forceEnable wins over forceDisable, and defaultValue is used only when both are false.
        state.isEnabled = if (forceEnable) true else if (forceDisable) false else defaultValue
    }
}
