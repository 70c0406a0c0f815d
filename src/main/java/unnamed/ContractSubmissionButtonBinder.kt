/*
 * Builds one of two buttons for a contract submission item by filling a ButtonCV.State. Mode 0
 * makes a tertiary reject-request button and any other mode makes a primary accept-request button.
 * Both share the same size, width resource and margin, and each attaches a
 * ContractSubmissionClickHandler built with the item state.
 */
package unnamed

import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ContractSubmissionButtonBinder(
    private val view: ContractSubmissionItemCV,
    private val state: ContractSubmissionItemCV.State,
    private val mode: Int,
) : (ButtonCV.State) -> Unit {

    override fun invoke(buttonState: ButtonCV.State) {
        // Only mode 0 gives the reject variant; every other value, negative ones included, falls
        // through to the accept variant.
        when (mode) {
            0 -> {
                buttonState.buttonText = view.context.getString(com.weldelin.dabang.feature.base.R.string.feature_base_action_reject_request)
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.buttonType = ButtonCV.ButtonType.TERTIARY
                // Width comes from the dabang_0dp dimension resource, converted to pixels by
                // getDimensionPixelSize on each call.
                buttonState.buttonWidth = view.context.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_0dp)
                buttonState.componentMargin = Rectangle(Spacing.x16)
                // Code 0 pairs with the reject button and the other branch passes 1, so the
                // handler can tell which button was clicked.
                buttonState.onClickListener = ContractSubmissionClickHandler(state, 0)
            }
            else -> {
                buttonState.buttonText = view.context.getString(com.weldelin.dabang.feature.base.R.string.feature_base_action_accept_request)
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonWidth = view.context.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_0dp)
                buttonState.componentMargin = Rectangle(Spacing.x16)
                buttonState.onClickListener = ContractSubmissionClickHandler(state, 1)
            }
        }
    }
}
