/*
 * Sets up the pay button state of PayPersonalizeCV: width -1, the pay text from the view's
 * context, primary type, large size and a click action tied to the given state.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class PayPersonalizeBindAction(private val view : PayPersonalizeCV, private val state: PayPersonalizeCV.State, private val type: Int) : Function1<ButtonCV.State, Unit> {
    override operator fun invoke(buttonState: ButtonCV.State) {
        // Both branches set the same fields. Only the second argument of PayButtonClickAction
        // differs: 3 when type is 0 and 1 for any other type.
        when (type) {
            0 -> {
                buttonState.buttonWidth = -1
                buttonState.buttonText = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_pay)
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.onClickListener = PayButtonClickAction(state, 3)
            }
            else -> {
                buttonState.buttonWidth = -1
                buttonState.buttonText = view.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_pay)
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.onClickListener = PayButtonClickAction(state, 1)
            }
        }
    }
}
