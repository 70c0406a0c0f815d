/*
 * Validates the create-kost form's text fields and reacts to one focus change, with one instance
 * per field. Each text branch first marks the view model's data as changed and then reports at
 * most one error through the setter it was given, or null when the value passes. Checks run in a
 * fixed order, so the first failing rule decides the message.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity

/**
 * Input callbacks of [InputDataKostActivity]; [type] selects which field is handled.
 * Types 0 to 3 receive the text value and an error setter, the last one a focus change.
 */
class InputDataKostValidator(
    private val activity: InputDataKostActivity,
    private val type: Int
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> {
                val value = first as String
                val setError = second as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
                activity.onInputTextChanged(value)
                // Name rules run in this order: blank, special characters, shorter than 5, longer
                // than 100. A 3-character name reports the minimum of 5, and a 101-character name
                // reports the maximum of 100.
                if (value.isBlank()) {
                    setError(activity.getString(R.string.msg_error_empty_kos_name))
                } else if (InputDataKostActivity.containsSpecialCharacter(value)) {
                    setError(activity.getString(R.string.msg_error_input_character))
                } else if (value.length < 5) {
                    setError(activity.getString(R.string.msg_error_input_minimal_character, "5"))
                } else if (value.length > 100) {
                    setError(activity.getString(R.string.msg_error_input_maximal_character, "100"))
                } else {
                    setError(null)
                }
            }
            1 -> {
                // The casts only check the argument types. This field is marked as changed but
                // never validated.
                first as String
                second as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
            }
            2 -> {
                val value = first as String
                val setError = second as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
                // The description has no minimum length. Only blank text or more than 500
                // characters is an error, so a single character passes.
                if (value.isBlank()) {
                    setError(activity.getString(R.string.msg_error_empty_kos_description))
                } else if (value.length > 500) {
                    setError(activity.getString(R.string.msg_error_input_maximal_character, "500"))
                } else {
                    setError(null)
                }
            }
            3 -> {
                val textValue = first as String
                val setError = second as (String?) -> Unit
                activity.viewModel.setIsDataChanged()
                activity.onInputTextChanged(textValue)
                // Uses the same order as the name branch but with a minimum of 2, so "A" reports
                // the minimum while "AB" passes if it contains no special character.
                if (textValue.isBlank()) {
                    setError(activity.getString(R.string.msg_validate_error_empty_room_type))
                } else if (InputDataKostActivity.containsSpecialCharacter(textValue)) {
                    setError(activity.getString(R.string.msg_error_input_character))
                } else if (textValue.length < 2) {
                    setError(activity.getString(R.string.msg_error_input_minimal_character, "2"))
                } else if (textValue.length > 100) {
                    setError(activity.getString(R.string.msg_error_input_maximal_character, "100"))
                } else {
                    setError(null)
                }
            }
            else -> {
                first as View
                val hasFocus = second as Boolean
                // On gaining focus the form scrolls to the room-type input's top. Losing focus
                // does nothing.
                if (hasFocus) {
                    activity.scrollToY(activity.binding.inputRoomTypeCV.top)
                }
            }
        }
    }
}
