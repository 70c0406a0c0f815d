/*
 * Renders a multiline text field with a title, description, footer, character counter and error
 * look, all driven by State. render applies the margin, texts, hint and enabled state. When
 * inputMaxLength is positive, it first installs a TextWatcher and a length filter through
 * setTextChangeListener, and it ends with renderErrorView to choose between the error and normal
 * styling. On each edit the watcher refreshes the counter, reruns onErrorValidationText through
 * renderErrorView and passes the text to onAfterTextChangedListener. The stored watcher is removed
 * before a new one is added, so repeated renders keep only one.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.databinding.CvInputTextAreaBinding
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils

class InputTextAreaCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputTextAreaCV.State>(context, attributeSet, defStyle) {

    class State: BaseInputState() {
        /**
         * A value of 0 or less means no limit. In that case no watcher, filter or counter is set
         * up, so edits reach neither the counter, onErrorValidationText nor
         * onAfterTextChangedListener.
         */
        var inputMaxLength: Int = DEFAULT_VALUE
    }

    internal val binding = CvInputTextAreaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The watcher is held so the next render can remove it; otherwise each render would add one
     * more watcher to the same field.
     */
    private var textWatcher: TextWatcher? = null

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setTextChangeListener(state: State) = with(binding) {
        textWatcher?.let { editTextView?.removeTextChangedListener(it) }
        textWatcher = null
        if (state.inputMaxLength > DEFAULT_VALUE) {
            val maxLength = state.inputMaxLength
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The counter string receives the edited length and maxLength as format
                    // arguments, for example 12 and 100.
                    updateCountText(editable?.length ?: 0, maxLength)
                    state.onErrorValidationText?.let {
                        // The validator's result becomes the error text. A blank result restores
                        // the normal look and puts inputFooter back in the footer.
                        renderErrorView(state.inputFooter, it(editable?.toString() ?: ""))
                    }
                    state.onAfterTextChangedListener?.invoke(editable?.toString() ?: "")
                }
            }.also { editTextView?.addTextChangedListener(it) }
            // Assigning the array replaces any filters the field already had, and input past
            // maxLength characters is cut off.
            editTextView?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    fun updateCountText(currentCount: Int, maxCount: Int) {
        binding.countTextView?.text = binding.countTextView?.context?.getString(
            R.string.title_zero_with_count,
            currentCount,
            maxCount
        )
    }

    /**
     * A non-blank errorText is shown in the footer, and the field border and counter turn
     * ROSE_MADDER. Otherwise the field gets a state-based background and the footer shows
     * inputText or hides. The returned view is the counter after an error and the footer
     * otherwise.
     */
    fun renderErrorView(
        inputText: String?,
        errorText: String?
    ): AppCompatTextView = with(binding) {
        if (!errorText.isNullOrBlank()) {
            footerTextView.apply {
                text = errorText
                setTextColor(ColorPalette.ROSE_MADDER)
                visible()
            }
            val background = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), ColorPalette.ROSE_MADDER)
            }
            editTextView.background = background
            countTextView.apply {
                setTextColor(ColorPalette.ROSE_MADDER)
            }
        } else {
            val normalBackground = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), ColorPalette.ALTO)
            }
            val focusedBackground = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), ColorPalette.BRAND)
            }
            val disabledBackground = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WILD_SAND)
                setStroke(dp(1), ColorPalette.ALTO)
            }

            // A focused and enabled field gets the BRAND border, a disabled one gets a WILD_SAND
            // fill, and all other states get the ALTO border.
            val drawableStates = ComponentUtils.drawableStateList(
                ComponentUtils.focusedEnabled to focusedBackground,
                ComponentUtils.disabled to disabledBackground,
                ComponentUtils.default to normalBackground
            )
            editTextView?.background = drawableStates
            countTextView.setTextColor(ColorPalette.DUSTY_GRAY)
            footerTextView.apply {
                if (inputText.isNullOrBlank()) {
                    gone()
                } else {
                    text = inputText
                    setTextColor(ColorPalette.DUSTY_GRAY)
                    visible()
                }
            }
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State): Unit = with(binding) {
        setComponentMargin(this@InputTextAreaCV, state.componentMargin)
        setTextChangeListener(state)
        titleTextView.isVisible = state.inputTitle.isNullOrBlank().not()
        descriptionTextView.isVisible = state.inputDescription.isNullOrBlank().not()
        countTextView.isVisible = state.inputMaxLength > DEFAULT_VALUE

        titleTextView?.takeIf { it.isVisible }?.apply {
            text = state.inputTitle
        }
        descriptionTextView?.takeIf { it.isVisible }?.apply {
            text = state.inputDescription
        }
        footerTextView?.text = state.inputFooter
        countTextView?.takeIf { it.isVisible }?.apply {
            // The counter starts at 0 of the max; setText below corrects it once the watcher sees
            // the real text.
            updateCountText(DEFAULT_VALUE, state.inputMaxLength)
        }
        editTextView?.apply {
            state.inputHint?.let { inputHint ->
                SpannableString(inputHint).apply {
                    // With dip set to true, the span sizes the hint at 16dp over its whole length,
                    // whatever the typed text size is.
                    setSpan(
                        AbsoluteSizeSpan(16, true),
                        DEFAULT_VALUE,
                        inputHint.length,
                        DEFAULT_VALUE
                    )
                }.also {
                    hint = it
                }
            }

            setHintTextColor(ColorPalette.DUSTY_GRAY)
            isEnabled = state.isEnabled
            // This runs after the watcher and filter are in place, so it fires afterTextChanged at
            // once. The counter then shows the real length, onAfterTextChangedListener is called
            // during render, and the length filter also trims inputText.
            setText(state.inputText)

            val background = if (state.isEnabled) {
                CornerBackgroundMedium().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(dp(1), ColorPalette.ALTO)
                }
            } else {
                CornerBackgroundMedium().apply {
                    setColor(ColorPalette.WILD_SAND)
                    setStroke(dp(1), ColorPalette.ALTO)
                }
            }
            setBackground(background)
            setOnTouchListener { view, event ->
                // Keep a scrolling parent from taking the touch while the text area is dragged
                view.parent.requestDisallowInterceptTouchEvent(true)
                // The parent gets the touch back when the finger lifts. Returning false leaves the
                // event to the EditText's own handling.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
        // This runs last, so its background replaces the one set above, and its footer text
        // replaces inputFooter whenever an error is set.
        renderErrorView(state.inputFooter, state.inputErrorText)
    }

    companion object {
        /**
         * Zero is the no-limit threshold for inputMaxLength, the counter's starting count, and the
         * span's start and flags.
         */
        const val DEFAULT_VALUE = 0
    }
}
