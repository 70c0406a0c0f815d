package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV

/**
 * Binds the balance form's confirm button once a balance is chosen (kind 0): it becomes enabled.
 */
class PremiumBalanceButtonBinder(private val kind: Int) : (ButtonGroupCV.State) -> Unit {
    override fun invoke(state: ButtonGroupCV.State) {
        state.isPrimaryButtonEnabled = true
    }
}
