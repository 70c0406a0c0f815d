/*
 * Configures the two buttons of an additional-price bottom sheet and handles their clicks, with
 * the kind value choosing one of four roles. Binding a button with kind 0 or 1 fills the passed
 * ButtonCV.State and installs a new binder of this class as the click listener. A later click
 * re-enters invoke with kind 3 for save or kind 2 for cancel.
 */
package unnamed

import com.weldelin.dabang.dialogs.BottomAdditionalPriceTenantDialog
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

// kinds 0 and 1 bind the save and cancel buttons, 2 and 3 are their click handlers
class AdditionalPriceDialogBinder(
    private val dialog: BottomAdditionalPriceTenantDialog,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only 0, 1 and 2 are matched, so kind 3 and every other value fall into the confirm
        // branch.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless a ButtonCV.State is passed, and the
                // same holds for kind 1.
                val state = p1 as ButtonCV.State
                state.buttonText = dialog.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonWidth = 0
                state.componentMargin = Rectangle(Spacing.x16)
                state.onClickListener = AdditionalPriceDialogBinder(dialog, 3)
            }
            1 -> {
                val state = p1 as ButtonCV.State
                state.buttonText = dialog.getString(com.dormelor.pay.R.string.action_canceled)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.TERTIARY
                state.buttonWidth = 0
                state.componentMargin = Rectangle(Spacing.x16)
                state.onClickListener = AdditionalPriceDialogBinder(dialog, 2)
            }
            // Cancel closes the dialog object itself, while confirm closes bottomSheetDialog after
            // passing the dialog's current prices to onConfirm.
            2 -> dialog.dismiss()
            else -> {
                // The callback runs before the dismiss; if bottomSheetDialog is null, the dismiss is
                // skipped.
                dialog.onConfirm.invoke(dialog.prices)
                dialog.bottomSheetDialog?.dismiss()
            }
        }
    }
}
