package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.text.TextUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setLineHeightRes
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.databinding.CvInputFieldBinding
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils
import com.weldelin.dabang.lib.ui.component.extension.addRedStarText
import unnamed.EditorActionListener

/**
 * Single text input with an optional title, description, footer or error text, and an icon at
 * the end of the field, drawn from a State.
 */
class InputFieldCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputFieldCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The one watcher of the field; it reads the state it was rendered with, so a later render
     * swaps the state it reports to instead of adding another watcher.
     */
    private var watchedState: State? = null

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.inputIcon.gone()
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                val state = watchedState ?: return
                val text = editable?.toString().orEmpty()
                state.inputText = text
                renderRightIcon(state)
                state.onErrorValidationText?.let { validate -> bindErrorText(validate(text)) }
                state.onAfterTextChangedListener?.invoke(text)
            }
        })
    }

    /**
     * inputMaxLength 0 means no limit. With onEditTextClickListener set the field takes no typing
     * and a tap calls the listener instead. The end icon shows while there is text, or always with
     * alwaysShowRightIcon.
     */
    class State : BaseInputState() {
        var inputType: Int = InputType.TYPE_CLASS_TEXT
        var inputMaxLength: Int = 0
        var inputMinLength: Int = 0
        var imeOptions: Int = EditorInfo.IME_NULL
        var isSingleLine: Boolean = true
        var onEditorActionListener: ((Int, String) -> Unit)? = null
        var onEditTextClickListener: (() -> Unit)? = null
        @DrawableRes
        var inputRightIcon: Int? = null
        /** An icon at the start of the field (a search field's magnifier). */
        @DrawableRes
        var inputLeftIcon: Int? = null
        var alwaysShowRightIcon: Boolean = false
        /** A required field: its title ends with a red star. */
        var mandatoryField: Boolean = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        binding.apply {
            if (!state.inputTitle.isNullOrBlank()) {
                inputTitleTextView.visible()
                inputTitleTextView.text = state.inputTitle
                if (state.mandatoryField) inputTitleTextView.addRedStarText()
            } else {
                inputTitleTextView.gone()
            }
            if (!state.inputDescription.isNullOrBlank()) {
                inputDescriptionTextView.visible()
                inputDescriptionTextView.text = state.inputDescription
            } else {
                inputDescriptionTextView.gone()
            }

            // Detached while the field is set up, so filling in the text does not call back.
            watchedState = null
            inputEditText.apply {
                isEnabled = state.isEnabled
                hint = state.inputHint
                inputType = state.inputType
                imeOptions = state.imeOptions
                isSingleLine = state.isSingleLine
                filters = if (state.inputMaxLength > 0) {
                    arrayOf(InputFilter.LengthFilter(state.inputMaxLength))
                } else {
                    arrayOf()
                }
                setTypography(state.inputSize.typography)
                setLineHeightRes(state.inputSize.lineHeight)
                val padding = state.inputSize.padding.value
                val endPadding = if (state.inputRightIcon != null) {
                    padding * 2 + state.inputSize.iconSize.value
                } else {
                    padding
                }
                setViewPadding(padding, padding, endPadding, padding)
                setTextColor(
                    ComponentUtils.colorStateList(
                        ComponentUtils.disabled to ColorPalette.DUSTY_GRAY,
                        ComponentUtils.default to ColorPalette.TUNDORA
                    )
                )
                setHintTextColor(ColorPalette.DUSTY_GRAY)
                // Keeps the cursor where it is when the text is already the same.
                if (text?.toString().orEmpty() != state.inputText.orEmpty()) {
                    setText(state.inputText)
                    setSelection(text?.length ?: 0)
                }

                val onEditTextClick = state.onEditTextClickListener
                isFocusable = onEditTextClick == null
                isFocusableInTouchMode = onEditTextClick == null
                isCursorVisible = onEditTextClick == null
                if (onEditTextClick != null) {
                    setOnClickListener { onEditTextClick() }
                } else {
                    setOnClickListener(null)
                    isClickable = false
                }
                setOnEditorActionListener(EditorActionListener(state, this))
            }
            watchedState = state

            inputRightIcon.apply {
                state.inputRightIcon?.let { setImageResource(it) }
                layoutParams.width = state.inputSize.iconSize.value
                layoutParams.height = state.inputSize.iconSize.value
                val onEditTextClick = state.onEditTextClickListener
                if (onEditTextClick != null) {
                    setOnClickListener { onEditTextClick() }
                } else {
                    setOnClickListener(null)
                }
            }
            renderRightIcon(state)
            state.inputLeftIcon?.let {
                inputIcon.setImageResource(it)
                inputIcon.visible()
            } ?: inputIcon.gone()
        }
        // Last, so a given error text wins over the plain footer.
        bindErrorText(state.inputErrorText)
    }

    private fun renderRightIcon(state: State) {
        val isShown = state.inputRightIcon != null &&
            (state.alwaysShowRightIcon || !state.inputText.isNullOrEmpty())
        if (isShown) binding.inputRightIcon.visible() else binding.inputRightIcon.gone()
    }

    /**
     * A non-blank message shows under the field in red with a red border; null or blank puts back
     * the footer, if any, and the normal border.
     */
    /**
     * Shows the input on one line, cut with an ellipsis at the given end when it does not fit.
     */
    fun enableEllipsize(where: TextUtils.TruncateAt) {
        binding.inputEditText.isSingleLine = true
        binding.inputEditText.ellipsize = where
    }

    fun bindErrorText(errorText: String?) {
        binding.apply {
            if (!errorText.isNullOrBlank()) {
                inputLabelTextView.apply {
                    text = errorText
                    setTextColor(ColorPalette.ROSE_MADDER)
                    visible()
                }
                inputEditText.background = CornerBackgroundMedium().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp(), ColorPalette.ROSE_MADDER)
                }
            } else {
                val footer = watchedState?.inputFooter ?: state.inputFooter
                inputLabelTextView.apply {
                    if (footer.isNullOrBlank()) {
                        text = null
                        gone()
                    } else {
                        text = footer
                        setTextColor(ColorPalette.DUSTY_GRAY)
                        visible()
                    }
                }
                inputEditText.background = ComponentUtils.drawableStateList(
                    ComponentUtils.focusedEnabled to CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.BRAND)
                    },
                    ComponentUtils.disabled to CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WILD_SAND)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    },
                    ComponentUtils.default to CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    }
                )
            }
        }
    }
}
