/*
 * Acts as either a binder or a validator for a booking note field, chosen by constructor. The
 * binder fills an InputTextAreaCV state from the section state and installs a new validator
 * instance as the field's error callback, so each check runs the other branch of this same class.
 * The validator returns an error string or null and reports the outcome to the section state's
 * onError.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV

class BookingNoteSectionLambda private constructor(
    private val kind: Int,
    private val section: BookingNoteSectionCV,
    private val sectionState: BookingNoteSectionCV.State,
) : (Any?) -> Any? {

    // Binds the note input field.
    constructor(sectionState: BookingNoteSectionCV.State, section: BookingNoteSectionCV) :
        this(0, section, sectionState)

    // Validates the typed note text.
    constructor(section: BookingNoteSectionCV, sectionState: BookingNoteSectionCV.State) :
        this(1, section, sectionState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = input as InputTextAreaCV.State
                state.inputHint = sectionState.hint
                state.inputText = sectionState.note
                state.inputMaxLength = 200
                state.onAfterTextChangedListener = ComponentListenerLambda(sectionState, 4)
                state.onErrorValidationText =
                    BookingNoteSectionLambda(section, sectionState) as (String) -> String?
                return Unit
            }
            else -> {
                val text = input as String

                // Only ASCII letters, digits, spaces, periods and commas pass, and the empty
                // string matches, so an empty note is valid; "Room 2, late." passes while "late!"
                // fails.
                val errorMessage = if (text.matches(Regex("^[a-zA-Z0-9 .,]*$"))) {
                    null
                } else {
                    section.getContext()
                        .getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_msg_note_booking_not_valid)
                }

                val errorState = sectionState.onError
                if (errorState != null) {
                    // onError receives true when a non-blank error message exists and false when
                    // the text is valid.
                    val hasError = errorMessage == null || errorMessage.isBlank()
                    errorState.invoke(hasError.not())
                }

                return errorMessage
            }
        }
    }
}
