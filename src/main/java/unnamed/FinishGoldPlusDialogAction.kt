/*
 * Configures and handles the dialog's confirm button, with one instance per role chosen by branch.
 * Branch 0 fills in a button state. It also installs a branch-1 instance of this same class as the
 * click listener, so a click runs the dialog's close listener.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.FinishGoldPlusRegistrationDialog

/**
 * Button callbacks of the dialog; branch 0 binds the button state, any other handles its click.
 */
class FinishGoldPlusDialogAction(
    private val dialog: FinishGoldPlusRegistrationDialog,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (branch) {
            0 -> {
                val state = o as ButtonCV.State
                // A width of -1 is set alongside the primary type and large size; the text stays
                // null when the dialog has no context.
                state.buttonWidth = -1
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonText = dialog.context?.getString(R.string.title_ok_understand)
                // A new instance with branch 1 is built here, so the listener reaches the else
                // branch below rather than re-binding the state.
                state.onClickListener = FinishGoldPlusDialogAction(dialog, 1)
            }
            else -> {
                dialog.onCloseClickListener.invoke()
            }
        }
    }
}
