/*
 * Acts as both configurer and click handler for the two buttons of a verification success dialog,
 * with the kind deciding which. Kinds 0 and 1 fill a ButtonCV.State as a large primary or
 * secondary button with the dialog's text. Each then attaches a new instance of kind 2 or 3 as the
 * click listener, which forwards to the dialog's primary or secondary callback.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.VerificationSuccessDialog

class VerificationSuccessButtonsBinder(
    private val dialogState: VerificationSuccessDialog.State,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val buttonState = obj as ButtonCV.State
                ButtonStateSpacing.setButtonWidthFromSpacing(Spacing.x0, buttonState)
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.buttonText = dialogState.primaryButtonText
                // The listener reads the callback from dialogState only when clicked, so a
                // callback assigned after binding is still used; the button text, by contrast, is
                // copied now.
                buttonState.onClickListener = VerificationSuccessButtonsBinder(dialogState, 2)
            }

            1 -> {
                val buttonState = obj as ButtonCV.State
                ButtonStateSpacing.setButtonWidthFromSpacing(Spacing.x0, buttonState)
                buttonState.buttonType = ButtonCV.ButtonType.SECONDARY
                buttonState.buttonSize = ButtonCV.ButtonSize.LARGE
                buttonState.buttonText = dialogState.secondaryButtonText
                buttonState.onClickListener = VerificationSuccessButtonsBinder(dialogState, 3)
            }

            2 -> {
                dialogState.onPrimaryButtonClickListener?.invoke()
            }

            else -> {
                // Kind 3 and any other unknown kind both land here, and a null callback makes the
                // click do nothing.
                dialogState.onSecondaryButtonClickListener?.invoke()
            }
        }
    }
}
