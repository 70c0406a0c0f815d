/*
 * Combines a title label, a Material text layout and a dropdown autocomplete field into one custom
 * TextInputLayout, with the title, hint and required flag read from XML attributes when the view
 * is built. Two error displays exist side by side: setErrorInput uses the inner layout's own error
 * text, while setErrorInputWithBorder shows a separate label and swaps the field's border
 * drawable. The isError and isNotError properties read only the inner layout's error, and
 * isLabelErrorDisplayed reports only the separate label. Callers supply dropdown entries through
 * setAdapterItems and watch edits through onAfterTextChanged.
 */
package com.dormelor.pay.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.afterTextChanged
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.extension.setTextStyle
import com.google.android.material.textfield.TextInputLayout
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialInputAutoCompleteBinding
import com.dormelor.pay.helpers.addRedStarText
import com.dormelor.pay.helpers.setRightIcon
import com.dormelor.pay.ui.adapters.AutoCompleteAdapter
import unnamed.RequiredFocusChangeListener
import com.weldelin.dabang.lib.core.ui.R as Lib

@SuppressLint("ClickableViewAccessibility")
@Suppress("MagicNumber")
class InputAutoComplete @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated into this view itself, so every child is reached through this
     * binding, including a second, inner TextInputLayout that holds the error text.
     */
    private val binding: PartialInputAutoCompleteBinding =
        PartialInputAutoCompleteBinding.inflate(LayoutInflater.from(context), this, true)

    val valueText: String get() = binding.mainTextInputAutoComplete.text.toString()
    val isBlank: Boolean get() = binding.mainTextInputAutoComplete.text?.toString().isNullOrBlank()
    val isError: Boolean get() = !binding.mainTextInputLayout.error.isNullOrBlank()
    val isLabelErrorDisplayed: Boolean get() = binding.labelErrorTextView.isVisible
    val isNotBlank: Boolean get() = !binding.mainTextInputAutoComplete.text?.toString().isNullOrBlank()
    val isNotError: Boolean get() = binding.mainTextInputLayout.error.isNullOrBlank()

    /**
     * The dropdown icon and popup background are set before the attributes are read, so they are
     * in place whatever the XML holds.
     */
    init {
        binding.mainTextInputAutoComplete.apply {
            setRightIcon(R.drawable.ic_toggle_drop_down_selector)
            setDropDownBackgroundResource(R.drawable.bg_canvas_white_4_rounded)
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.InputAutoComplete
        )

        setTitleText(typedArray.getString(R.styleable.InputAutoComplete_titleAutoComplete))
        setHintText(typedArray.getString(R.styleable.InputAutoComplete_hintAutoComplete))
        // A missing attribute counts as not required, but setIsRequired still runs and installs
        // the focus listener either way.
        setIsRequired(typedArray.getBoolean(R.styleable.InputAutoComplete_requiredAutoComplete, false))

        // Recycling must come after the last attribute read; the typed array cannot be used
        // afterwards.
        typedArray.recycle()
    }

    private fun setHintText(message: String?) {
        message?.let {
            binding.mainTextInputAutoComplete.hint = it
        }
    }

    /**
     * The focus listener is replaced on every call and gets the binding, the flag and this view,
     * so it is installed even when isRequired is false.
     */
    private fun setIsRequired(isRequired: Boolean) {
        if (isRequired) {
            binding.titleInputTextView.addRedStarText()
        }
        binding.mainTextInputAutoComplete.onFocusChangeListener =
            RequiredFocusChangeListener(binding, isRequired, this)
    }

    private fun setTitleText(message: String?) {
        message?.let {
            binding.titleInputTextView.text = it
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onAfterTextChanged(listener: (String, Boolean) -> Unit) {
        with(binding.mainTextInputAutoComplete) {
            afterTextChanged { listener.invoke(it, this.isPerformingCompletion) }
        }
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so the list passed in is the
     * full set of suggestions.
     */
    fun setAdapterItems(items: List<String>) {
        val adapter = AutoCompleteAdapter(context, items)
        binding.mainTextInputAutoComplete.setAdapter(adapter)
    }

    /**
     * Passing null or nothing clears the error; an identical message is not assigned again.
     */
    fun setErrorInput(message: String? = null) {
        if (message == null) {
            binding.mainTextInputLayout.error = null
            return
        }

        if (binding.mainTextInputLayout.error != message) {
            binding.mainTextInputLayout.error = message
        }
    }

    fun setErrorInputWithBorder(message: String? = null) {
        if (message == null) {
            binding.labelErrorTextView.isVisible = false
            setInputAutoCompleteWithBorder(false)
            return
        }

        if (binding.mainTextInputLayout.error != message) {
            binding.labelErrorTextView.text = message
            binding.labelErrorTextView.isVisible = true
            setInputAutoCompleteWithBorder(true)
        }
    }

    /**
     * Gives the title its heading style and colour and puts the field into its non-error border
     * state.
     */
    fun setStyleInputWithBorder() {
        binding.titleInputTextView?.setTextStyle(binding.titleInputTextView.context, Lib.style.Title5)
        binding.titleInputTextView?.setTextColor(ColorPalette.MINE_SHAFT)
        setInputAutoCompleteWithBorder(false)
    }

    private fun setInputAutoCompleteWithBorder(isError: Boolean) {
        binding.mainTextInputAutoComplete?.apply {
            val borderDrawableRestId = if (isError) {
                R.drawable.bg_white_border_red_rounded_4
            } else {
                R.drawable.bg_white_border_alto_rounded_4
            }
            // The padding is set after the background, because a background drawable can carry its
            // own padding and replace the view's.
            setBackgroundResource(borderDrawableRestId)
            setHintTextColor(ColorPalette.DUSTY_GRAY)
            setRightIcon(R.drawable.ic_toggle_drop_down_selector)
            setPadding(
                context.resources.getDimensionPixelSize(Lib.dimen.spacing_x12),
                context.resources.getDimensionPixelSize(Lib.dimen.spacing_x12),
                context.resources.getDimensionPixelSize(Lib.dimen.spacing_x12),
                context.resources.getDimensionPixelSize(Lib.dimen.spacing_x12)
            )
        }
    }

    /**
     * A null value is ignored and leaves the current text unchanged.
     */
    fun setValueText(value: String?) {
        value?.let {
            binding.mainTextInputAutoComplete.setText(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
