/*
 * Fills three component states on the finished-contract form from one text value, chosen by type.
 * Type 0 shows the text as a disabled, mandatory occupation select. Type 1 shows it as a toast
 * anchored to the form container. Any other type uses it to decide whether the text area is
 * enabled.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity

class FormFinishedContractBinder(
    private val activity: FormFinishedContractActivity,
    private val text: String,
    private val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) = when (type) {
        0 -> (p1 as InputSelectCV.State).let {
            it.inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.occupation)
            it.inputText = text
            it.inputSize = InputSize.MEDIUM
            it.isEnabled = false
            it.isMandatoryField = true
        }

        1 -> (p1 as ToastCV.State).let {
            it.toastAnchor = activity.binding.formFinishContractContainer
            it.toastMessage = text
        }

        else -> (p1 as InputTextAreaCV.State).let {
            // Enabled only when the text matches the "other" title string, ignoring case.
            it.isEnabled = activity.getString(R.string.title_other).equals(text, ignoreCase = true)
        }
    }
}
