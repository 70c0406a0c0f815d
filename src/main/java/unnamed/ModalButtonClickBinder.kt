package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

/**
 * Buttons of DefaultModalRenderer, by index: 0 the secondary (left) button, 1 the primary (right)
 * button. Each takes its text from the modal state, the same types and widths as DefaultModalCV
 * gives them, and on click runs the state's listener and then closes the modal when the state
 * asks for it.
 */
class ModalButtonClickBinder(
    private val state: DefaultModalCV.State,
    private val modalCV: DefaultModalCV,
    private val index: Int
) : (ButtonCV.State) -> Unit {

    override fun invoke(button: ButtonCV.State) {
        val vertical = state.isButtonAlignmentVertical
        if (vertical) button.buttonWidth = MATCH_PARENT
        if (index == 0) {
            button.buttonText = state.leftButtonText
            button.buttonType = state.buttonSecondaryType
                ?: if (vertical) ButtonCV.ButtonType.SECONDARY else ButtonCV.ButtonType.TERTIARY
            button.onClickListener = { view ->
                state.leftButtonOnClickListener?.invoke(view)
                if (state.leftButtonDismissOnClick) modalCV.dismiss()
            }
            button.buttonWidth = if (vertical && state.buttonSecondaryWidth == WRAP_CONTENT) MATCH_PARENT else state.buttonSecondaryWidth
        } else {
            button.buttonText = state.rightButtonText
            button.buttonType = state.buttonPrimaryType
                ?: if (vertical) ButtonCV.ButtonType.DESTRUCTIVE else ButtonCV.ButtonType.PRIMARY
            button.onClickListener = { view ->
                state.rightButtonOnClickListener?.invoke(view)
                if (state.rightButtonDismissOnClick) modalCV.dismiss()
            }
            button.buttonWidth = if (vertical && state.buttonPrimaryWidth == WRAP_CONTENT) MATCH_PARENT else state.buttonPrimaryWidth
        }
    }
}
