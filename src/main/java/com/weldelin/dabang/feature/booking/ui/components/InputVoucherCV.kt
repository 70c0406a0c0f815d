/*
 * Binds a voucher-code field and its apply button from State. Typed text flows from the edit text
 * into state.inputText and then out to onAfterTextChangedListener on each change. Render writes
 * state.inputText back into the field only when it differs, so its own writes do not repeat. Error
 * text and the button's look are redrawn on every render.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.databinding.CvInputVoucherBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import unnamed.InputVoucherEditorActionListener
import unnamed.MultiFocusListener

/**
 * Voucher code field with its apply button. The keyboard's Done presses the button, and the view
 * is marked selected while the field has focus, so its background can show the focused look.
 */
class InputVoucherCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputVoucherCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvInputVoucherBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(binding.inputEditText) {
            setOnFocusChangeListener(MultiFocusListener(this@InputVoucherCV, 4))
            setOnEditorActionListener(InputVoucherEditorActionListener(this, this@InputVoucherCV))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    state.inputText = s?.toString() // a rebind (the refusal's error) keeps the typed code
                    // A null Editable reaches the listener as an empty string, so the listener
                    // never sees null.
                    state.onAfterTextChangedListener?.invoke(s?.toString().orEmpty())
                }
            })
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        with(binding) {
            // The hint is set on every render, so a null inputHint clears it.
            inputEditText.hint = state.inputHint
            // Rewriting the same text would move the cursor back to the start while typing.
            val inputText = state.inputText.orEmpty()
            if (inputEditText.text?.toString() != inputText) {
                // setText fires afterTextChanged, which stores the same text into state and calls
                // the listener once; the equality check above keeps this to real changes only.
                inputEditText.setText(inputText)
                // Puts the cursor after the last character: an inputText of "ABC12" places the
                // selection at 5.
                inputEditText.setSelection(inputText.length)
            }
            // A blank error hides the error line, although its text is still set.
            inputErrorTextView.isVisible = !state.inputErrorText.isNullOrBlank()
            inputErrorTextView.text = state.inputErrorText
            // The nested button state is bound on every render; each State starts with its own
            // fresh ButtonCV.State, so callers change its fields in place.
            inputButtonCV.bind(state.buttonState)
        }
    }

    class State : ComponentState() {
        var inputText: String? = null
        var inputHint: String? = null
        var inputErrorText: String? = null
        var onAfterTextChangedListener: ((String) -> Unit)? = null
        var buttonState: ButtonCV.State = ButtonCV.State()
    }
}
