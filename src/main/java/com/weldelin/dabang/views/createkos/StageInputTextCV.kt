/*
 * A numbered form-step widget that shows a title, an optional description and one input field,
 * styled as text, multi-line, number or picker. bindView sets it up once and stores isPicker,
 * forceDisableView, enableTitleDescription and inputType, which setEnableView,
 * setActiveStepNumber, setTextInput and showError read later, so bindView should run before them.
 * Picker fields cannot be focused and report taps through onActiveEditingView. The other types
 * attach a text watcher that runs the validator and routes its result to showError. A
 * forced-disabled view ignores every setEnableView call, so its look stays as bindView left it.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewStepTextInputBinding
import com.dormelor.pay.helpers.setHtmlText
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.dormelor.pay.helpers.setErrorView
import com.dormelor.pay.helpers.setRightIcon

class StageInputTextCV : FrameLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal lateinit var binding: ViewStepTextInputBinding
    private var isPicker = false
    private var forceDisableView = false
    private var enableTitleDescription = false
    private var inputType = InputTextType.TEXT

    constructor(context: Context) : super(context) {
        binding = ViewStepTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ViewStepTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindView(
            numberStep: Int?,
            titleText: String,
            descriptionText: String?,
            isEnableTitleDescription: Boolean = false,
            textValue: String?,
            hintText: String = "",
            validator: ((value: String, (errorMessage: String?) -> Unit) -> Unit)? = null,
            inputType: InputTextType = InputTextType.TEXT,
            isForceDisableView: Boolean = false,
            onActiveEditingView: (() -> Unit)? = null,
            onFocus: ((Boolean) -> Unit)? = null,
            isSupportHtmlText: Boolean = false
    ) {

        // The circle starts disabled and is turned on here only by a prefilled value (through
        // setEnableView) or by title-description mode; setActiveStepNumber(false) reads this flag
        // to choose between silver and dark number text.
        binding.bgCircleView.isEnabled = false
        this.inputType = inputType
        isPicker = inputType == InputTextType.PICKER
        this.forceDisableView = isForceDisableView

        if (numberStep != null) {
            binding.bgCircleView.visibility = View.VISIBLE
            binding.numberStepTextView.text = numberStep.toString()
        } else {
            binding.bgCircleView.visibility = View.GONE
        }

        binding.titleTextView.text = titleText

        if (descriptionText != null) {
            binding.descTextView.visibility = View.VISIBLE
            binding.descTextView.text = descriptionText
        } else {
            binding.descTextView.visibility = View.GONE
        }

        // The prefill is written before the text watcher is attached below, so it does not run the
        // validator or fire onActiveEditingView.
        if (textValue != null) {
            if (isSupportHtmlText) {
                binding.textInputEditText.setHtmlText(textValue)
            } else {
                binding.textInputEditText.setText(textValue)
            }

            // A prefilled value enables the step unless it is forced disabled, in which case
            // setEnableView would return at once anyway.
            if (!isForceDisableView) setEnableView()
        }

        // A blank hint leaves whatever hint the layout already set.
        if (hintText.isNotBlank()) {
            binding.textInputEditText.hint = hintText
        }

        this.enableTitleDescription = isEnableTitleDescription
        // This mode darkens the number, title and description and enables the circle, even on a
        // view that is forced disabled.
        if (isEnableTitleDescription) {
            binding.bgCircleView.isEnabled = true
            binding.numberStepTextView.setTextColor(ColorPalette.TUNDORA)
            binding.titleTextView.setTextColor(ColorPalette.TUNDORA)
            binding.descTextView.setTextColor(ColorPalette.TUNDORA)
        }

        // DESCRIPTION gets no input type here, so it keeps the layout's setting.
        if (inputType == InputTextType.NUMBER) {
            binding.textInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (inputType == InputTextType.TEXT || inputType == InputTextType.PICKER) {
            binding.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
        }

        if (inputType == InputTextType.PICKER) {

            var rightIcon: Int
            if (isEnable()) {
                binding.textInputEditText.setHintTextColor(ColorPalette.MINE_SHAFT)
                rightIcon = R.drawable.ic_arrow_down_black_16px
            } else {
                binding.textInputEditText.setHintTextColor(ColorPalette.SILVER)
                rightIcon = R.drawable.ic_arrow_down_silver
            }

            binding.textInputEditText.setRightIcon(rightIcon)
            // The picker field takes no focus or keyboard; a tap only forwards to
            // onActiveEditingView, and only when the view is not forced disabled.
            binding.textInputEditText.isFocusable = false
            binding.textInputEditText.isClickable = true

            binding.textInputEditText.setOnClickListener {
                if (!isForceDisableView) {
                    onActiveEditingView?.invoke()
                }
            }
        } else {
            if (inputType == InputTextType.DESCRIPTION) {
                binding.textInputEditText.gravity = Gravity.TOP
                binding.textInputEditText.minHeight = resources.getDimensionPixelSize(R.dimen.dp_100)
            }

            // Each edit passes the full text to the validator together with a callback: calling it
            // with a message shows the error, and calling it with null hides it.
            binding.textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validator?.invoke(s.toString(), {
                        showError(it)
                    })
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // This fires on every change, including text set through setTextInput, not only on
                // typing.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onActiveEditingView?.invoke()
                }
            })

            binding.textInputEditText.setOnFocusChangeListener { v, hasFocus ->
                onFocus?.invoke(hasFocus)
            }
        }
    }

    fun getInputText(): String {
        return binding.textInputEditText.text.toString()
    }

    fun hasFocusInputCV() = binding.textInputEditText.hasFocus()

    fun isEmpty() = binding.textInputEditText.text.toString().isEmpty()

    /**
     * The error state is read from the error view's visibility, so it reflects the last showError
     * call.
     */
    fun isError() = binding.textErrorView.visibility == View.VISIBLE

    fun isNotForceDisable() = !forceDisableView

    fun setActiveStepNumber(isActive: Boolean = true) {
        if (isActive) {
            binding.bgCircleView.isSelected = true
            binding.numberStepTextView.setTextColor(ColorPalette.WHITE)
        } else {
            binding.bgCircleView.isSelected = false
            // An inactive number turns silver when the view is forced disabled outside
            // title-description mode, or when the circle is disabled; otherwise it is dark. For
            // example, forced disabled with title-description mode on and the circle enabled gives
            // dark text.
            binding.numberStepTextView.setTextColor(if ((forceDisableView && !enableTitleDescription) || !binding.bgCircleView.isEnabled) ColorPalette.SILVER else ColorPalette.TUNDORA)
        }
    }

    fun clearFocusCV() {
        binding.textInputEditText.clearFocus()
    }

    /**
     * setEnableView(false) makes the title, description, text, hint and number silver, disables
     * the field and the circle, and gives a picker the silver arrow; true restores dark colors and
     * the black arrow.
     */
    fun setEnableView(isEnable: Boolean = true) {

        if (forceDisableView) return

        val color: Int
        if (isEnable) color = ColorPalette.TUNDORA else color = ColorPalette.SILVER

        binding.titleTextView.setTextColor(color)
        binding.descTextView.setTextColor(color)
        binding.textInputEditText.setTextColor(color)
        binding.textInputEditText.setHintTextColor(color)

        binding.textInputEditText.isEnabled = isEnable
        binding.bgCircleView.isEnabled = isEnable
        binding.numberStepTextView.setTextColor(color)

        if (isPicker) {
            var drawableEndRight: Int = R.drawable.ic_arrow_down_black_16px
            if (!isEnable) {
                drawableEndRight = R.drawable.ic_arrow_down_silver
            }

            binding.textInputEditText.setRightIcon(drawableEndRight)
        }
    }

    fun isEnable() = binding.textInputEditText.isEnabled || forceDisableView

    /**
     * A picker always gets the black arrow here, whatever its enabled state. For other types,
     * setting text runs the watcher, so the validator and onActiveEditingView fire.
     */
    fun setTextInput(value: String) {
        binding.textInputEditText.setText(value)
        if (isPicker) {
            binding.textInputEditText.setRightIcon(R.drawable.ic_arrow_down_black_16px)
        }
    }

    /**
     * A null message hides the error and clears the field's error styling. A picker still shows
     * the message text, but its field is not styled as an error.
     */
    fun showError(errorMessage: String?) {
        if (errorMessage != null) {
            binding.textErrorView.visibility = View.VISIBLE
            binding.textErrorView.text = errorMessage
            if (inputType != InputTextType.PICKER) binding.textInputEditText.setErrorView()
        } else {
            binding.textErrorView.visibility = View.GONE
            binding.textInputEditText.setErrorView(false)
        }
    }

    enum class InputTextType {
        TEXT,
        DESCRIPTION,
        PICKER,
        NUMBER
    }
}
