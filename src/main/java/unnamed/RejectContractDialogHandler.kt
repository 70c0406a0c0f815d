/*
 * Supplies both halves of the reject-contract confirm button: filling its ButtonCV.State and
 * reacting to its click. The constructor's argument order picks the role.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.ui.views.RejectContractSubmissionDialog

// type 0 binds the confirm button, any other value handles its click
class RejectContractDialogHandler private constructor(
    private val type: Int,
    private val onClick: () -> Unit,
    private val dialog: RejectContractSubmissionDialog
) : (Any?) -> Unit {

    /**
     * Parameter order (dialog, onClick) gives type 0, the binder. The order (onClick, dialog)
     * gives type 1, the click handler.
     */
    constructor(dialog: RejectContractSubmissionDialog, onClick: () -> Unit) : this(0, onClick, dialog)

    constructor(onClick: () -> Unit, dialog: RejectContractSubmissionDialog) : this(1, onClick, dialog)

    override operator fun invoke(view: Any?) {
        when (type) {
            0 -> {
                with(view as ButtonCV.State) {
                    // If the dialog has no context, the button text is null.
                    buttonText = dialog.context?.getString(com.dormelor.pay.R.string.action_yes)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    // The width comes from the dp_0 dimension and falls back to 0 when the context
                    // is null.
                    buttonWidth = dialog.context?.resources?.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0) ?: 0
                    componentMargin = Rectangle(Spacing.x16)
                    // Built with the (onClick, dialog) order, so this instance is the type-1 click
                    // handler.
                    onClickListener = RejectContractDialogHandler(onClick, dialog)
                }
            }
            else -> {
                with(view as View) {
                    // The caller's callback runs before the dialog is dismissed.
                    onClick()
                    dialog.dismiss()
                }
            }
        }
    }
}
