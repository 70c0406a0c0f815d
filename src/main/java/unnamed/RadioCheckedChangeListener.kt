/*
 * When a radio button is checked, reads its label, binds the reason text area with it, and flags
 * the form for validation.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity

class RadioCheckedChangeListener(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {

        // kind selects which screen or view this listener serves
        when (kind) {
            else -> {
                // Every kind takes this branch, so the target must be a
                // FormFinishedContractActivity or the cast throws.
                val v = target as FormFinishedContractActivity
                val currentRadioBtn = v.findViewById<View>(id) as RadioButton
                val value = currentRadioBtn.text.toString()

                v.binding.reasonDescTextArea.bind(FormFinishedContractBinder(v, value, 2))
                v.viewModel.triggerValidation.value = true
            }
        }
    }
}
