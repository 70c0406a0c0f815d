/*
 * Configures the next button of the room type screen and handles its click, with mode choosing the
 * role. Mode 0 fills a ButtonCV.State as a medium primary button. Any other mode treats the
 * argument as the clicked View and validates the room type field.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputRoomTypeActivity

class InputRoomTypeBinder(private val activity: InputRoomTypeActivity, private val mode: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val state = value as ButtonCV.State
                ButtonStateSpacing.setButtonWidthFromSpacing(Spacing.x0, state)
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonText = activity.getString(R.string.action_next)
                // The click listener reuses this class with mode 1, so each click runs the else
                // branch below.
                state.onClickListener = InputRoomTypeBinder(activity, 1)
            }
            else -> {
                value as View
                val binding = activity.binding
                if (binding.inputRoomTypeCV.isEmpty()) {
                    // An empty field only shows an error; the view model is not called.
                    binding.inputRoomTypeCV.showError(activity.getString(R.string.msg_error_empty_room_type))
                } else {
                    // Surrounding whitespace is trimmed before the name is sent for validation.
                    val inputText = binding.inputRoomTypeCV.getInputText().trim()
                    activity.viewModel.validateRoomTypeName(activity.viewModel.propertyId, inputText)
                }
            }
        }
    }

}
