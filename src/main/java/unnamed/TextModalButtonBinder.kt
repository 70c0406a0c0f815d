/*
 * Copies one side's text, type and click listener from a text modal's state onto a button state,
 * so one class can bind either modal button.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

internal class TextModalButtonBinder(
    private val state: TextModalCV.State,
    private val view: TextModalCV,
    private val side: Int
) : (ButtonCV.State) -> Unit {
    /**
     * Sets all three fields on every call, so any values the button state already held are
     * replaced.
     */
    override fun invoke(buttonState: ButtonCV.State) {
        // 0 binds the left button, any other value the right one
        when (side) {
            0 -> {
                buttonState.buttonText = state.leftButtonText
                buttonState.buttonType = state.leftButtonType
                buttonState.onClickListener = state.leftButtonOnClickListener
            }
            else -> {
                buttonState.buttonText = state.rightButtonText
                buttonState.buttonType = state.rightButtonType
                buttonState.onClickListener = state.rightButtonOnClickListener
            }
        }
    }
}
