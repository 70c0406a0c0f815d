/*
 * Clears a dialog field's error once its text is non-empty; index 0 targets the first input layout
 * and any other index the second.
 */
package unnamed

import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog

class InputErrorClearer(private val dialog: AlertVerifOwnerDialog, private val index: Int) :
    (String) -> Unit {
    public override fun invoke(value: String) {
        if (index == 0) {
            if (value.isNotEmpty()) dialog.binding.firstParamTextInputLayout.error =
                null
        } else {
            if (value.isNotEmpty()) dialog.binding.secondParamTextInputLayout.error = null
        }
    }
}
