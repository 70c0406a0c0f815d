/*
 * Wraps an inflated layout holding a label, an EditText and one message line, and looks those
 * children up by id on each call. Attributes are applied once, at construction: a non-empty
 * fieldText shows the label and a non-empty hintText sets the hint. The information, warning and
 * error setters share the single message TextView, so whichever is called last decides what it
 * shows. Only setErrorMessage applies error styling to the EditText and records the text that
 * isError and getErrorMessage report.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setErrorView
import org.jetbrains.anko.singleLine

/**
 * Mami's custom text input view component which has 3 message states: information, warning and error.
 */

class MamiTextInputView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Kept so applyAttributes can read it after the layout is inflated.
     */
    private val attributes = attributeSet
    /**
     * True only after setErrorMessage receives a non-empty message; each of the three message
     * setters can reset it to false.
     */
    private var errorState = false
    /**
     * Written only when a non-empty error is set, so clearing the error does not overwrite the
     * last message.
     */
    private var errorText = ""

    init {
        // Must run before applyAttributes, because the child views it looks up exist only after
        // the layout is attached to this LinearLayout.
        View.inflate(context, R.layout.partial_text_input_view, this)

        applyAttributes()
    }

    private fun applyAttributes() {
        val typedArray = context
            .obtainStyledAttributes(attributes, R.styleable.MamiTextInputView)

        val fieldText = typedArray.getString(R.styleable.MamiTextInputView_fieldText)
        val hintText = typedArray.getString(R.styleable.MamiTextInputView_hintText)

        if (fieldText?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.fieldTextView).apply {
                visibility = View.VISIBLE
                text = fieldText
            }
        }

        if (hintText?.isNotEmpty() == true) {
            findViewById<EditText>(R.id.textInputEditText).apply {
                hint = hintText
            }
        }

        typedArray.recycle()
    }

    fun setTextInput(value: String) {
        findViewById<EditText>(R.id.textInputEditText).run {
            setText(value)
        }
    }

    fun setSingleline(isSingleline: Boolean = true) {
        findViewById<EditText>(R.id.textInputEditText).run {
            singleLine = isSingleline
        }
    }

    fun getTextInput(): String {
        return findViewById<EditText>(R.id.textInputEditText)
            .text.toString()
    }

    /**
     * Watchers accumulate: each call adds another, and all of them also fire on setTextInput.
     */
    fun onTextInputChange(watcher: TextWatcher) {
        findViewById<EditText>(R.id.textInputEditText)
            .addTextChangedListener(watcher)
    }

    fun onFocusTextInput(onFocus: (Boolean, View) -> Unit) {
        // The callback receives the new focus flag first and then the EditText. A later call
        // replaces the earlier listener.
        findViewById<EditText>(R.id.textInputEditText).setOnFocusChangeListener { _, hasFocus ->
            onFocus(hasFocus, findViewById<EditText>(R.id.textInputEditText))
        }
    }

    fun setInformationMessage(informationMessage: String?) {
        errorState = false

        // Uses the same TextView as errors, but leaves the EditText's error styling and errorText
        // as they are.
        if (informationMessage?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.textErrorView).apply {
                visibility = View.VISIBLE
                text = informationMessage
            }
        } else {
            findViewById<TextView>(R.id.textErrorView).visibility = View.GONE
        }
    }

    fun setErrorMessage(errorMessage: String?) {
        // Null or empty clears the error: setErrorView(false) is called on the EditText, the
        // message line is hidden, and errorState goes false.
        if (errorMessage?.isNotEmpty() == true) {
            findViewById<EditText>(R.id.textInputEditText)
                .setErrorView()
            errorState = true
            errorText = errorMessage

            findViewById<TextView>(R.id.textErrorView).apply {
                visibility = View.VISIBLE
                text = errorMessage
            }
        } else {
            findViewById<EditText>(R.id.textInputEditText)
                .setErrorView(false)
            errorState = false

            findViewById<TextView>(R.id.textErrorView).apply {
                visibility = View.GONE
            }
        }
    }

    fun setWarningMessage(warningMessage: String?) {
        errorState = false

        if (warningMessage?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.textErrorView).apply {
                visibility = View.VISIBLE
                text = warningMessage
            }
        } else {
            findViewById<TextView>(R.id.textErrorView).visibility = View.GONE
        }
    }

    fun setInputType(inputType: Int) {
        findViewById<EditText>(R.id.textInputEditText).inputType = inputType
    }

    fun setEnable(isEnabled: Boolean) {
        // Chooses mine_shaft when enabled and grey_secondary_text when disabled.
        val textColor = this.takeIf { isEnabled }?.let {
            ContextCompat.getColor(context, R.color.mine_shaft)
        } ?: run {
            ContextCompat.getColor(context, R.color.grey_secondary_text)
        }

        findViewById<TextView>(R.id.fieldTextView).setTextColor(textColor)
        findViewById<EditText>(R.id.textInputEditText).setTextColor(textColor)
        // Only the EditText is disabled, and isViewEnabled reads this same flag.
        findViewById<EditText>(R.id.textInputEditText).isEnabled = isEnabled
    }

    fun isViewEnabled(): Boolean = findViewById<EditText>(R.id.textInputEditText).isEnabled

    fun isError(): Boolean = errorState

    fun getErrorMessage(): String = errorText

}
