/*
 * Serves as a single callback with two modes, chosen by kind. Kind 0 sets up one PIN cell from the
 * shared CodeInputCV.State, and kind 1 passes typed text to CodeInputCV.handleTextChanged. The
 * kind-0 path registers a kind-1 instance as the cell's after-text listener, so both modes work
 * with the same state, view and index.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV
import com.weldelin.dabang.feature.myKos.ui.components.CodeTextInputCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle

internal class PinInputBinder2 private constructor(
    private val kind: Int,
    private val state: CodeInputCV.State,
    private val inputView: CodeInputCV,
    private val index: Int
) : Function1<Any?, Any> {

    /**
     * This takes index before inputView and builds the cell-setup mode (kind 0).
     */
    constructor(
        state: CodeInputCV.State,
        index: Int,
        inputView: CodeInputCV
    ) : this(0, state, inputView, index)

    /**
     * This takes inputView before index and builds the text-changed mode (kind 1); only the
     * parameter order tells it apart from the other constructor.
     */
    constructor(
        state: CodeInputCV.State,
        inputView: CodeInputCV,
        index: Int
    ) : this(1, state, inputView, index)

    override fun invoke(inputState: Any?): Any = when (kind) {
        0 -> {
            val codeInputState = inputState as CodeTextInputCV.State
            codeInputState.componentMargin = when {
                // Only the first cell (index 0) has no margin, which spaces the cells apart.
                index > 0 -> Rectangle(Spacing.x16)
                else -> null
            }
            // Gives null when the PIN is shorter than the index; for example, pinText "12" leaves
            // cell 3 empty.
            codeInputState.inputText = state.pinText.getOrNull(index)
            codeInputState.isEnabled = state.pinStyle != PinInputStyle.DISABLED
            codeInputState.inputType = state.pinInputType
            codeInputState.setOnDeletedListener(ActionDispatchLambda(inputView, index, 2))
            codeInputState.setOnAfterTextChangedListener(PinInputBinder2(state, inputView, index))
            codeInputState.setOnFocusChangedListener(SwitchBindingLambda(27, state, inputView))
        }
        else -> {
            // The kind-1 path expects a String, and any other type makes this cast throw.
            val nextPinText = inputState as String
            CodeInputCV.handleTextChanged(state, inputView, index, nextPinText)
        }
    }
}
