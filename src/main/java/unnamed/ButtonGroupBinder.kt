/*
 * Applies a fixed button setup to a ButtonGroupCV.State when invoked, so the binder can be passed
 * wherever a state-configuring lambda is expected. The two presence flags choose the single-button
 * mode, then both texts and both click actions are copied in.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV

class ButtonGroupBinder(
    private val hasPrimary: Boolean,
    private val hasSecondary: Boolean,
    private val primaryText: String,
    private val secondaryText: String,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) : (ButtonGroupCV.State) -> Unit {

    override fun invoke(state: ButtonGroupCV.State) {
        // Only a lone present button sets its own single flag. Both present or neither present
        // leaves both flags false.
        if (hasPrimary && hasSecondary) {
            state.isSinglePrimaryButton = false
            state.isSingleSecondaryButton = false
        } else if (hasPrimary && !hasSecondary) {
            state.isSinglePrimaryButton = true
            state.isSingleSecondaryButton = false
        } else if (!hasPrimary && hasSecondary) {
            state.isSinglePrimaryButton = false
            state.isSingleSecondaryButton = true
        } else {
            state.isSinglePrimaryButton = false
            state.isSingleSecondaryButton = false
        }

        state.primaryButtonText = primaryText
        state.secondaryButtonText = secondaryText
        state.primaryButtonOnClickListener = ViewClickAction(8, onPrimaryClick)
        state.secondaryButtonOnClickListener = ViewClickAction(9, onSecondaryClick)
    }
}
