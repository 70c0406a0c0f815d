/*
 * Configures a button's state inside the template message input view, chosen by an index. Index 0
 * sets the action_change label and index 1 the action_see label, both in the naked tertiary style;
 * any other index sets the naked primary style with the action_input_message label. Each click
 * listener wraps the view's state with its own number: index 0 passes 2, index 1 passes 0 and the
 * rest pass 1.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class TemplateMessageButtonBinder(
    private val view: InputTempateMessageCV,
    private val state: InputTempateMessageCV.State,
    private val buttonIndex: Int
) : (ButtonCV.State) -> Unit {
    override fun invoke(innerState: ButtonCV.State) {
        // Negative indexes and any above 1 all fall to the primary button branch.
        when (buttonIndex) {
            0 -> {
                with(innerState) {
                    buttonText = view.context.getString(R.string.action_change)
                    buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                    onClickListener = InputTemplateClickListener(state, 2)
                }
            }
            1 -> {
                with(innerState) {
                    buttonText = view.context.getString(R.string.action_see)
                    buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                    onClickListener = InputTemplateClickListener(state, 0)
                }
            }
            else -> {
                with(innerState) {
                    buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                    buttonText = view.context.getString(R.string.action_input_message)
                    onClickListener = InputTemplateClickListener(state, 1)
                }
            }
        }
    }
}
