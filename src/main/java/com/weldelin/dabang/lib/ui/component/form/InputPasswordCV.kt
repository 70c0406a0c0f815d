/*
 * A password input view that draws a State into an inflated layout: title, description, hint,
 * text, size, enabled state, a show/hide toggle and error styling. render runs these steps in
 * order on each call. Each render installs a new text watcher that sends each edit to the state's
 * listener and validator, and the validator's result goes to showErrorText. A click on the toggle
 * flips the state's visibility flag and masks or unmasks the text directly, without another
 * render. showErrorText swaps between a focus-aware border and a single red error border.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setLineHeightRes
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.databinding.CvInputPasswordBinding
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils

class InputPasswordCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputPasswordCV.State>(
    context,
    attributeSet,
    defStyle
) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * container during construction.
     */
    internal val binding = CvInputPasswordBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the watcher added by the last render so the next render can remove it; it is null
     * before the first render.
     */
    private var inputTextWatcher: TextWatcher? = null

    init {
        // The view fills its parent's width and wraps its height.
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * The visibility flag is changed in place by the toggle click, so it carries over to later
     * renders of the same State object.
     */
    class State : BaseInputState() {
        var isPasswordVisible: Boolean = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun setInputTextChangedListener(state: State) {
        inputTextWatcher?.let { binding.passwordEditText.removeTextChangedListener(it) }
        // afterTextChanged gives the listener the text, with null turned into "", and then runs
        // the validator if one is set. A null or blank result clears any shown error, and any
        // other result is shown as the error.
        inputTextWatcher = binding.passwordEditText.addTextChangedListener(
            afterTextChanged = { text ->
                state.onAfterTextChangedListener?.invoke(text?.toString().orEmpty())

                state.onErrorValidationText?.let { validate ->
                    val input = text?.toString()
                    val errorText = validate.invoke(input.orEmpty())
                    showErrorText(errorText)
                }
            }
        )
    }

    private fun setupInputPasswordSize(inputSize: InputSize) {
        // Right padding depends only on the size (SMALL 32dp, MEDIUM 40dp, LARGE 44dp). The other
        // three sides use the size's own padding value.
        val rightPadding = run {
            when (inputSize) {
                InputSize.SMALL -> 32.dp()
                InputSize.MEDIUM -> 40.dp()
                InputSize.LARGE -> 44.dp()
            }
        }
        binding.apply {
            passwordEditText.setTypography(inputSize.typography)
            passwordEditText.setViewPadding(
                inputSize.padding.value,
                inputSize.padding.value,
                rightPadding,
                inputSize.padding.value
            )
            passwordEditText.setLineHeightRes(state.inputSize.lineHeight)
            val iconSize = inputSize.iconSize.value
            // The toggle icon is made square, using the size's icon dimension for both width and
            // height.
            togglePasswordImageView.layoutParams.width = iconSize
            togglePasswordImageView.layoutParams.height = iconSize
        }
    }

    private fun setupTogglePasswordIcon(state: State) {
        binding.togglePasswordImageView.bind {
            isEnabled = state.isEnabled
        }
        binding.togglePasswordImageView.isEnabled = state.isEnabled
        // The flag lives on the state object, so a later render with the same object keeps the
        // choice. For example, false becomes true, the text is shown unmasked and the
        // ic_visibility icon appears.
        binding.togglePasswordImageView.setOnClickListener {
            state.isPasswordVisible = !state.isPasswordVisible
            applyPasswordVisibility(state.isPasswordVisible)
        }
    }

    fun bindErrorText(errorText: String?) {
        showErrorText(errorText)
    }

    /**
     * The method returns early when the message equals the text already shown. A null message
     * against a shown "" does not match, so it still clears. A disabled edit text always takes the
     * clearing branch and hides the message.
     */
    fun showErrorText(message: String?) {
        binding.apply {
            val errorText = inputErrorTextView.text.toString()
            if (errorText.equals(message, ignoreCase = false))
                return

            when {
                message.isNullOrBlank() || !passwordEditText.isEnabled -> {
                    inputErrorTextView.gone()
                    inputErrorTextView.text = null
                    val enabledDrawable = CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    }
                    val focusedDrawable = CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.BRAND)
                    }
                    val disabledDrawable = CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WILD_SAND)
                        setStroke(1.dp(), ColorPalette.ALTO)
                    }
                    // The border is BRAND while focused and enabled and ALTO otherwise. The fill
                    // is WILD_SAND when disabled and WHITE otherwise.
                    passwordEditText.background = ComponentUtils.drawableStateList(
                        ComponentUtils.focusedEnabled to focusedDrawable,
                        ComponentUtils.disabled to disabledDrawable,
                        ComponentUtils.default to enabledDrawable
                    )
                }

                else -> {
                    inputErrorTextView.visible()
                    inputErrorTextView.text = message
                    // The error background is one plain drawable, so the ROSE_MADDER border stays
                    // the same through focus and enabled changes until the error is cleared.
                    passwordEditText.background = CornerBackgroundMedium().apply {
                        setColor(ColorPalette.WHITE)
                        setStroke(1.dp(), ColorPalette.ROSE_MADDER)
                    }
                }
            }
        }
    }

    fun clearPasswordEditText() {
        // Setting empty text triggers the installed watcher, so the listener and validator both
        // run with "".
        binding.passwordEditText.setText("")
    }

    fun applyPasswordVisibility(visible: Boolean) {
        binding.apply {
            if (visible) {
                togglePasswordImageView.bind {
                    it.imageDrawable = R.drawable.ic_visibility
                }
                // A null transformation shows the raw characters, and the
                // PasswordTransformationMethod instance masks them.
                passwordEditText.transformationMethod = null
            } else {
                togglePasswordImageView.bind {
                    it.imageDrawable = R.drawable.ic_visibility_off
                }
                passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // The cursor is placed at the end of the current text after the transformation
            // changes.
            val cursor = passwordEditText.text.toString().length
            passwordEditText.setSelection(cursor)
        }
    }

    /**
     * True only while an error message is showing, because clearing an error hides this view.
     */
    fun isErrorVisible(): Boolean {
        return binding.inputErrorTextView.isVisible
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            setComponentPadding(state.componentPadding)
            if (!state.inputTitle.isNullOrBlank()) {
                inputTitleTextView.visible()
                inputTitleTextView.text = state.inputTitle
            } else {
                inputTitleTextView.gone()
            }
            if (!state.inputDescription.isNullOrBlank()) {
                inputDescription.visible()
                inputDescription.text = state.inputDescription
            } else {
                inputDescription.gone()
            }
            passwordEditText.hint = state.inputHint
            // The enabled state must be set before showErrorText at the end of render, because a
            // disabled field suppresses the error.
            passwordEditText.isEnabled = state.isEnabled
            passwordEditText.setText(state.inputText)
            setupInputPasswordSize(inputSize = state.inputSize)
            // Each render replaces the earlier text watcher, so callbacks and validation run
            // once per change for the current state.
            setInputTextChangedListener(state = state)
            setupTogglePasswordIcon(state = state)
            // This also moves the cursor to the end of the text set just above.
            applyPasswordVisibility(visible = state.isPasswordVisible)
            passwordEditText.setTextColor(
                ComponentUtils.colorStateList(
                    ComponentUtils.disabled to ColorPalette.DUSTY_GRAY,
                    ComponentUtils.default to ColorPalette.TUNDORA
                )
            )
            // It runs last so it sees the enabled state and background set earlier in this render.
            showErrorText(state.inputErrorText)
        }
    }

}
