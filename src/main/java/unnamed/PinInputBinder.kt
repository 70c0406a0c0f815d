package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.pininput.OtpTextInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle

/**
 * Mode 0 configures a cell's state, any other mode forwards typed text for the cell at index.
 */
internal class PinInputBinder private constructor(
    private val mode: Int,
    private val state: PinInputCV.State,
    private val index: Int,
    private val pinInput: PinInputCV
) : (Any?) -> Unit {

    // Binds one OTP cell of the PIN input
    constructor(state: PinInputCV.State, index: Int, pinInput: PinInputCV) : this(0, state, index, pinInput)

    // Handles text changes of one OTP cell
    constructor(state: PinInputCV.State, pinInput: PinInputCV, index: Int) : this(1, state, index, pinInput)

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val otpInput = value as OtpTextInputCV.State
                // Only cells after the first get a leading margin; index 0 gets null.
                otpInput.componentMargin = Rectangle(left = Spacing.x16)
                    .takeIf { index > 0 }
                // Shows the character at this index, or null when the PIN text is shorter.
                otpInput.inputText = state.pinText.getOrNull(index)
                otpInput.isEnabled = state.pinStyle != PinInputStyle.DISABLED
                // A delete on an empty cell moves focus back to the previous cell.
                otpInput.onDeletedListener = { PinInputCV.onPinBackspace(pinInput, index) }
                // Registers a mode-1 binder so later text changes for this same cell reach
                // onPinTextChanged.
                otpInput.onAfterTextChangedListener = PinInputBinder(state, pinInput, index)
                // A cell's focus change is reported through the PIN state's focus listener.
                otpInput.onFocusChangedListener = { hasFocus -> state.onFocusChangedListener?.invoke(hasFocus) }
            }
            else -> PinInputCV.onPinTextChanged(state, pinInput, index, value as String)
        }
    }
}
