/*
 * Serves as both button-state builder and click handler for the due-date bottom dialog, with
 * caseId choosing the role. Cases 0 and 1 fill in the save and cancel button states and install
 * new instances of this class as their click listeners, with ids 3 and 2. Case 2 only dismisses
 * the dialog; every other id, including 3, dismisses it and then passes the spinner's selected
 * item as a string to onItemSelected.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.dialogs.BottomTenantDueDateDialog
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

/**
 * Builds the button states of BottomTenantDueDateDialog and handles their clicks.
 */
class DueDateDialogLambda(
    @JvmField val dialog: BottomTenantDueDateDialog,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                (p1 as ButtonCV.State).apply {
                    buttonText = dialog.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonWidth = 0
                    componentMargin = Rectangle(Spacing.x16)
                    // The unchecked cast passes because a function type is checked only as
                    // Function1 at runtime; the click then arrives back here with a View and
                    // caseId 3.
                    onClickListener = DueDateDialogLambda(dialog, 3) as (View) -> Unit
                }
            }

            1 -> {
                (p1 as ButtonCV.State).apply {
                    buttonText = dialog.getString(com.dormelor.pay.R.string.action_canceled)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    buttonWidth = 0
                    componentMargin = Rectangle(Spacing.x16)
                    onClickListener = DueDateDialogLambda(dialog, 2) as (View) -> Unit
                }
            }

            2 -> {
                (p1 as View)
                dialog.dismiss()
            }

            else -> {
                (p1 as View)
                dialog.apply {
                    this@apply.dismiss()
                    onItemSelected(binding.dueDateSpinner.selectedItem.toString())
                }
            }
        }

        return Unit
    }
}
