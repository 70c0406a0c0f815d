/*
 * Wraps a titled Material text field in a FrameLayout whose setup comes from XML attributes read
 * once in init: title, note, hint, input type, password mode, required flag, length limits and an
 * error text. The init block copies these into the inflated binding and into public fields, and
 * afterwards callers change text, hint, titles and errors through setters. Error state lives only
 * in the inner layout's error, which isError, isNotError, errorMessage, the required-field focus
 * check and showPasswordValidation all read or write. The counter text uses maximumInputValue but
 * changes only when the caller passes in the current length.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.view.View
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.afterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialInputEditTextBinding
import com.dormelor.pay.helpers.addRedStarText
import com.dormelor.pay.helpers.isContainEmoji

class InputEditText(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    internal val binding: PartialInputEditTextBinding =
        PartialInputEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only an exact match counts, so an input type that combines the phone class with other flags
     * gives false.
     */
    val isInputPhoneType: Boolean get() = idInputText == InputType.TYPE_CLASS_PHONE
    val mainInputTextView: String get() = "${binding.mainTextInputEditText.text}"
    val isBlank: Boolean get() = binding.mainTextInputEditText.text?.toString().isNullOrBlank()
    val isError: Boolean get() = !binding.mainTextInputLayout.error.isNullOrBlank()
    val isNotBlank: Boolean get() = !"${binding.mainTextInputEditText.text}".isNullOrBlank()
    val isNotError: Boolean get() = binding.mainTextInputLayout.error.isNullOrBlank()
    val titleTextView: String get() = binding.titleInputTextView.text.toString()

    /**
     * init overwrites this with the XML value or 10. Changing it later does not change the length
     * filter; only updateCounterTextView reads it again.
     */
    var maximumInputValue: Int? = DEFAULT_VALUE
    var minimumInputValue: Int? = DEFAULT_VALUE
    /**
     * Holds -1 until init copies the XML input type into it.
     */
    var idInputText = -1
    var errorInputValue: String? = null
    var isAlphaOnly: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.InputEditText
        )

        // all attribute
        val titleInput = typedArray.getString(R.styleable.InputEditText_titleInput)
        val noteTitleInput = typedArray.getString(R.styleable.InputEditText_noteTitleInput)
        val hintInput = typedArray.getString(R.styleable.InputEditText_hintInput)
        val typeInput = typedArray.getInt(R.styleable.InputEditText_typeInput, InputType.TYPE_CLASS_TEXT)
        val isPasswordType = typedArray.getBoolean(R.styleable.InputEditText_isPasswordType, false)
        val isRequiredInput = typedArray.getBoolean(R.styleable.InputEditText_required, false)
        errorInputValue = typedArray.getString(R.styleable.InputEditText_errorInput)
        // The limit falls back to 10 characters when the attribute is absent.
        maximumInputValue = typedArray.getInt(R.styleable.InputEditText_maximumInput, 10)
        minimumInputValue = typedArray.getInt(R.styleable.InputEditText_minimumInput, 0)

        // result attribute
        binding.titleInputTextView.text = titleInput
        binding.noteTitleInputTextView.text = noteTitleInput
        binding.mainTextInputEditText.hint = hintInput
        // This replaces every filter on the field with one length filter, so any earlier filters
        // are removed.
        binding.mainTextInputEditText.maxLength(maximumInputValue)
        binding.mainTextInputEditText.inputType = typeInput
        idInputText = typeInput
        // This is an exact comparison as well: TYPE_CLASS_TEXT is 1 and TYPE_TEXT_FLAG_MULTI_LINE
        // is 0x20000, so a value such as text plus a variation flag gives false.
        isAlphaOnly = typeInput == InputType.TYPE_CLASS_TEXT || typeInput == InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // Only the exact multi-line value turns off single-line mode and shows the counter.
        if (typeInput == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            binding.mainTextInputEditText.apply {
                isSingleLine = false
                isVerticalScrollBarEnabled = true
            }
            binding.textCounterTextView.isVisible = true
        }

        if (isPasswordType) {
            binding.mainTextInputLayout.apply {
                editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                isPasswordVisibilityToggleEnabled = true
                setPasswordVisibilityToggleDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_toggle_password_visibility_selector
                    )
                )
            }
        }

        // The listener sets the required-field error only when focus leaves a blank field. It
        // never clears that error, which stays until setErrorInput or showPasswordValidation
        // replaces it.
        if (isRequiredInput) {
            binding.titleInputTextView.addRedStarText()
            binding.mainTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (mainInputTextView.isBlank() && !hasFocus) {
                    setErrorInput(context.getString(R.string.msg_error_required_filled))
                }
            }
        }

        typedArray.recycle()
    }

    fun clearEditText() {
        binding.mainTextInputEditText.setText("")
    }

    /**
     * Converts the layout's CharSequence error to a String, or returns null when no error is set.
     */
    fun errorMessage(): String? {
        val message = binding.mainTextInputLayout.error
        if (message != null) {
            return message.toString()
        }
        return null
    }

    fun TextInputEditText.maxLength(max: Int?) {
        // A null limit falls back to DEFAULT_VALUE, which is 0.
        filters = arrayOf(InputFilter.LengthFilter(max ?: DEFAULT_VALUE))
    }

    fun onAfterTextChangedListener(listener: (String) -> Unit) {
        with(binding.mainTextInputEditText) {
            // A null text never reaches the listener.
            afterTextChanged { it?.let(listener) }
        }
    }

    /**
     * Passing null clears the error; an identical message is not assigned again.
     */
    fun setErrorInput(message: String? = null) {
        binding.apply {
            if (message == null) {
                mainTextInputLayout.error = null
                return
            }

            if (mainTextInputLayout.error != message) {
                mainTextInputLayout.error = message
            }
        }
    }

    fun setHintTextView(value: String) {
        binding.mainTextInputEditText.hint = value
    }

    /**
     * Unlike setMainInputTextView, this leaves the cursor wherever setText puts it.
     */
    fun setInputText(text: String) {
        binding.mainTextInputEditText.setText(text)
    }

    fun setMainInputTextView(value: String) {
        binding.mainTextInputEditText.setText(value)

        // Moves the cursor to the end only when there is text; the stored length is used because
        // a filter such as the length filter may have cut the text shorter than value.
        if (binding.mainTextInputEditText.length() > 0 && value.isNotBlank()) {
            // If the selection is rejected, the exception is swallowed and the cursor stays where
            // setText left it.
            try {
                binding.mainTextInputEditText.setSelection(binding.mainTextInputEditText.length())
            } catch (ignored: IndexOutOfBoundsException) {
            }
        }
    }

    fun setNoteTitleTextView(value: String) {
        binding.noteTitleInputTextView.text = value
    }

    fun setTitleTextView(value: String) {
        binding.titleInputTextView.text = value
    }

    /**
     * The checks run in order: blank input clears the error, emoji gives the invalid-password
     * message, and otherwise the length is checked. With the default minimum of 6, "abc" gets the
     * minimum message formatted with 6, while "abcdef" clears the error. Length counts UTF-16
     * chars.
     */
    fun showPasswordValidation(password: String, passwordMin: Int = 6) {
        binding.apply {
            mainTextInputLayout.error =
                if (password.isBlank()) {
                    null
                } else {
                    if (password.isContainEmoji()) {
                        this@InputEditText.context.getString(R.string.msg_not_valid_password)
                    } else {
                        if (password.length < passwordMin) {
                            this@InputEditText.context.getString(R.string.msg_error_format_minimum_password, passwordMin)
                        } else {
                            null
                        }
                    }
                }
        }
    }

    fun updateCounterTextView(currentLength: Int) {
        // With a length of 5 and a maximum of 10 this shows "5/10"; a null maximum would print as
        // "null".
        binding.textCounterTextView.text = "$currentLength/$maximumInputValue"
    }

    companion object {
        /**
         * Used as the first value of both limit fields and as the length-filter fallback.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
