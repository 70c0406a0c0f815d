/*
 * Holds two actions on the room-allotment form, chosen by caseIndex: 0 enables the total-room
 * field, and any other value re-applies the available-room text.
 */
package unnamed

import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding

class InputRoomAllotmentActions(
    val binding: ActivityInputRoomAllotmentBinding,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // The check avoids re-enabling a field that is already enabled.
                if (!binding.inputTotalRoomView.isEnable()) {
                    binding.inputTotalRoomView.setEnableView()
                }
                Unit
            }
            else -> {
                // Setting the text again runs the field's validator (StageInputTextCV has no triggerValidation).
                binding.inputAvailableRoomView.setTextInput(binding.inputAvailableRoomView.getInputText())
                // Both branches return Unit, so callers get no value back.
                Unit
            }
        }
    }
}
