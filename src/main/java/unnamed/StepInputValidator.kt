/*
 * Validates one text field of the kost manager step and reports the outcome through setError,
 * passing an error string for a blank, too short or too long value, or null when the value is
 * valid. The checks run in order, so a blank value gets the empty-field message and never a length
 * message. The null call on success clears any error shown before.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.views.createkos.StepInputManagerKostView
import kotlin.text.isBlank

// kind 0 validates the manager name, any other kind the manager phone number
class StepInputValidator(
        private val view: StepInputManagerKostView,
        private val kind: Int
) : Function2<String, (String?) -> Unit, Unit> {

    @Suppress("NestedBlockDepth")
    override fun invoke(input: String, setError: (String?) -> Unit) {
        when (kind) {
            0 -> {
                when {
                    // isBlank is also true for text made only of whitespace, so "   " gets the
                    // empty-name message even though it has 3 characters.
                    input.isBlank() -> {
                        setError(view.context.getString(R.string.msg_error_empty_manager_name))
                    }
                    // Length counts raw characters, spaces included: "A" gives the minimum message
                    // with "2", and "AB" passes.
                    input.length < 2 -> {
                        setError(
                                view.context.getString(
                                        R.string.msg_error_input_minimal_character,
                                        "2"
                                )
                        )
                    }
                    // A 31-character name fails here, while a name of exactly 30 characters
                    // passes.
                    input.length > 30 -> {
                        setError(
                                view.context.getString(
                                        R.string.msg_error_input_maximal_character,
                                        "30"
                                )
                        )
                    }
                    else -> setError(null)
                }
            }
            else -> {
                when {
                    input.isBlank() -> {
                        setError(view.context.getString(R.string.msg_error_empty_no_hp_manager))
                    }
                    // Every character counts, not only digits, so "0812-345" has 8 characters and
                    // passes this check.
                    input.length < 8 -> {
                        setError(
                                view.context.getString(
                                        R.string.msg_error_input_minimal_character,
                                        "8"
                                )
                        )
                    }
                    // A 21-character number fails here, while one of exactly 20 characters passes.
                    input.length > 20 -> {
                        setError(
                                view.context.getString(
                                        R.string.msg_error_input_maximal_character,
                                        "20"
                                )
                        )
                    }
                    else -> setError(null)
                }
            }
        }
    }
}
