/*
 * Binds a terms checkbox. Kind 0 resets the checkbox state to unchecked and installs a kind 1 copy
 * of itself as the change listener. Kind 1 receives the new checked value and rebinds the send
 * button from it.
 */
package unnamed

import com.weldelin.dabang.feature.booking.databinding.CvTermAndConditionBinding
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

class TermAndConditionBinder2(private val binding: CvTermAndConditionBinding, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when(kind) {
            0 -> {
                val state = it as CheckBoxCV.State
                state.isChecked = false
                state.onCheckChangedListener = TermAndConditionBinder2(binding, 1)
                return
            }
            else -> {
                // A non-Boolean argument makes this cast throw.
                val isChecked = it as kotlin.Boolean
                binding.btnSend.bind(BooleanStateBinder(isChecked, 13))
                return
            }
        }
    }
}
