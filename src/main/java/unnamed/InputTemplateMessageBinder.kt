/*
 * Configures and validates the broadcast message text area of InputTempateMessageCV with one
 * callable class whose mode is picked by the constructor. Mode 0 receives an
 * InputTextAreaCV.State. It caps input at 320 characters, fills in the footer, hint, text and
 * error, and installs a mode-1 instance as the error validator. The text-change listener and the
 * validator share the same validationFlag, so the blank-message error appears only after the user
 * has edited the text.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import kotlin.jvm.internal.Ref

class InputTemplateMessageBinder private constructor(
    private val caseIndex: Int,
    private val inputView: InputTempateMessageCV,
    private val state: InputTempateMessageCV.State,
    private val validationFlag: Ref.BooleanRef
) : (Any?) -> Any? {

    // configures the text area state
    constructor(
        inputView: InputTempateMessageCV,
        state: InputTempateMessageCV.State,
        validationFlag: Ref.BooleanRef
    ) : this(0, inputView, state, validationFlag)

    // validates the entered text and returns the error message, if any
    constructor(
        validationFlag: Ref.BooleanRef,
        inputView: InputTempateMessageCV,
        state: InputTempateMessageCV.State
    ) : this(1, inputView, state, validationFlag)

    override fun invoke(it: Any?): Any? = when (caseIndex) {
        0 -> {
            val inputTextAreaState = it as InputTextAreaCV.State
            // The same value fills the footer message and limits the input length, so both stay in
            // step.
            val maxCharacter = 320

            inputTextAreaState.inputFooter = inputView.context.getString(R.string.msg_maximum_character, maxCharacter.toString())
            inputTextAreaState.inputMaxLength = maxCharacter
            inputTextAreaState.inputHint = inputView.context.getString(R.string.msg_hint_input_bc_message)

            inputTextAreaState.inputText = state.messageValue
            inputTextAreaState.onAfterTextChangedListener = { text ->
                validationFlag.element = true
                state.onMessageValueChangeListener?.invoke(text)
            }
            // This instance shares validationFlag by reference with the listener above, so it sees
            // edits made after setup.
            inputTextAreaState.onErrorValidationText = InputTemplateMessageBinder(validationFlag, inputView, state)
            inputTextAreaState.inputErrorText = state.errorMessage
            // Mode 0 returns Unit; only mode 1 returns a meaningful value.
            Unit
        }
        else -> {
            val messageValue = it as String
            val errorMessage =
                if (validationFlag.element && messageValue.isBlank())
                    inputView.context.getString(R.string.msg_error_input_message_first)
                else
                    if (state.errorMessage?.isBlank() == false && messageValue == state.messageValue)
                        state.errorMessage
                    else
                        null
            // The listener is told the result, including null, before the same value is returned.
            state.onErrorMessageListener?.invoke(errorMessage)
            errorMessage
        }
    }
}
