/*
 * A numbered form step that shows a circle with a step number, a title, descriptions and a
 * checkbox that reveals either a text field or a picker-style field. render copies a State into
 * the views and wires the listeners. Ticking the checkbox marks the step active, calls back to the
 * caller, writes the new value into State.isChecked and shows or hides the input. An enabled TEXT
 * state gets a TextWatcher that runs the state's validator and shows or clears the error. An
 * enabled PICKER state turns the field into a clickable, non-focusable view. Callers read
 * textValue, isActiveChekbox and isError after rendering.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentInputTextWithCheklistBinding
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.helpers.setErrorView
import com.dormelor.pay.helpers.setRightIcon

class StageInputTextWithCheklistCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : LinearContainer<StageInputTextWithCheklistCV.State>(context, attrs, defStyle) {

    /**
     * True when the rendered state disables the checkbox
     */
    private var isCheckboxDisabled = false

    private var textWatcher: TextWatcher? = null

    /**
     * The layout is inflated straight into this container, so its views are laid out by the
     * horizontal orientation set in init.
     */
    internal var binding: ComponentInputTextWithCheklistBinding =
        ComponentInputTextWithCheklistBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only TEXT inputs toggle the description row with the field; for PICKER the description view
     * keeps whatever visibility it already had.
     */
    private fun applyInputVisibility(visible: Boolean, type: InputType) {
        binding.inputView.isVisible = visible
        if (type == InputType.TEXT) {
            binding.descriptionView.isVisible = visible
        }
    }

    /**
     * Reads the live field text, not State.inputValue, so it includes whatever the user typed
     * after the last render.
     */
    var textValue: String
        get() = binding.textInputEditText.text.toString()
        set(value) {
            binding.textInputEditText.setText(value)
        }

    val isActiveChekbox: Boolean
        get() {
            // A checked box counts only if it is enabled, or if the last rendered state turned the
            // checkbox off. For example, isEnableCheckbox=false with isChecked=true gives true
            // even though the box cannot be toggled.
            return (binding.checkBox.isEnabled && binding.checkBox.isChecked) || (isCheckboxDisabled && binding.checkBox.isChecked)
        }

    val isError: Boolean
        get() {
            // Reflects only the last showError call, so an error stays reported until the
            // validator clears it.
            return binding.textErrorView.isVisible
        }

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOrientation(LinearLayout.HORIZONTAL)
    }

    /**
     * The inactive number colour depends on whether the field is enabled, so call this after
     * enabling or disabling it; render later overrides the colour anyway.
     */
    fun setOnActiveEditingView(isActive: Boolean) = with(binding) {
        if (isActive) {
            bgCircleView.isSelected = true
            numberStepTextView.setTextColor(ColorPalette.WHITE)
        } else {
            bgCircleView.isSelected = false
            numberStepTextView.setTextColor(if (textInputEditText.isEnabled) ColorPalette.MINE_SHAFT else ColorPalette.SILVER)
        }
    }

    /**
     * The message is written even when hiding, which is why callers pass an empty string to clear
     * it.
     */
    fun showError(isVisible: Boolean, errorMessage: String) = with(binding) {
        textErrorView.isVisible = isVisible
        textErrorView.text = errorMessage
    }


    override fun initState(): State = State()

    override fun render(state: State) {
        // Kept so isActiveChekbox can still report a checked box that the state made untoggleable.
        isCheckboxDisabled = !state.isEnableCheckbox
        // A null number hides the step circle; otherwise the number is shown in the inactive
        // style.
        state.number?.let {
            binding.numberStepTextView.text = state.number.toString()
            setOnActiveEditingView(false)
        } ?: run {
            binding.bgCircleView.isVisible = false
        }
        binding.titleTextView.text = state.inputTitle
        state.inputDescription?.let {
            binding.descriptionTextView.text = state.inputDescription
        } ?: run {
            binding.descriptionTextView.isVisible = false
        }
        binding.subDescriptionTextView.text = state.inputSubDescription
        binding.textInputEditText.setText(state.inputValue)
        // The keyboard type is always plain text, including for PICKER states.
        binding.textInputEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT
        // The step stays usable when the checkbox is disabled but already checked. For example,
        // isEnable=true, isEnableCheckbox=false, isChecked=true gives enabled.
        binding.bgCircleView.isEnabled =
            state.isEnable && (state.isEnableCheckbox || state.isChecked)

        // The toggle callback mutates the rendered State, so rendering the same object again keeps
        // the user's choice.
        binding.checkBox.setupCheckBoxTheme(state.isEnable && state.isEnableCheckbox) {
            setOnActiveEditingView(true)
            state.onActiveEditView?.invoke()
            state.isChecked = it
            applyInputVisibility(it, state.inputType)
        }


        binding.checkBox.isChecked = state.isChecked
        applyInputVisibility(state.isChecked, state.inputType)
        // Same condition as the circle above, so the circle, title and field are enabled or greyed
        // together.
        if (state.isEnable && (state.isEnableCheckbox || state.isChecked)) {
            binding.titleTextView.setTextColor(ColorPalette.TUNDORA)
            binding.textInputEditText.isEnabled = true
            binding.numberStepTextView.setTextColor(ColorPalette.MINE_SHAFT)

            if (state.inputType == InputType.TEXT) {
                // Each render with an enabled TEXT state replaces the previous watcher, so
                // callbacks run once per change.
                textWatcher?.let { binding.textInputEditText.removeTextChangedListener(it) }
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Any edit marks this step active and notifies the caller.
                        state.onActiveEditView?.invoke()
                        setOnActiveEditingView(true)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The validator answers through a callback: a message shows the error text
                        // and the field's error look, and null clears both.
                        state.validator?.invoke(s.toString()) {
                            it?.let {
                                showError(true, it)
                                binding.textInputEditText.setErrorView(true)
                            } ?: run {
                                showError(false, "")
                                binding.textInputEditText.setErrorView(false)
                            }
                        }
                    }
                }.also { binding.textInputEditText.addTextChangedListener(it) }

                // Only one focus listener is held, so each render replaces the previous one.
                binding.textInputEditText.setOnFocusChangeListener { view, hasFocus ->
                    state.onFocusChanged?.invoke(view, hasFocus)
                }
            } else {
                // Non-focusable means taps do not open the keyboard; they go to the state's click
                // callback instead.
                binding.textInputEditText.setRightIcon(R.drawable.ic_arrow_down_black_16px)
                binding.textInputEditText.isFocusable = false
                binding.textInputEditText.isClickable = true
                binding.textInputEditText.setOnClickListener {
                    state.onClickListener?.invoke()
                }
            }
        } else {
            binding.textInputEditText.isEnabled = false
            binding.titleTextView.setTextColor(ColorPalette.SILVER)
            binding.numberStepTextView.setTextColor(ColorPalette.SILVER)
        }
    }

    /**
     * Mutable on purpose: render reads every field, and the checkbox callback writes isChecked
     * back.
     */
    class State {
        var number: Int? = null
        var inputTitle: String = ""
        var inputDescription: String? = null
        var inputSubDescription: String = ""
        var inputValue: String = ""
        var inputType: InputType = InputType.TEXT
        var isChecked: Boolean = false
        var isEnableCheckbox: Boolean = true
        var isEnable: Boolean = false
        var onActiveEditView: (() -> Unit)? = null
        /**
         * The validator receives the current text and must call onResult with an error message, or
         * with null when the text is valid.
         */
        var validator: ((input: String, onResult: (String?) -> Unit) -> Unit)? = null
        var onFocusChanged: ((View, Boolean) -> Unit)? = null
        var onClickListener: (() -> Unit)? = null
    }

    enum class InputType {
        TEXT, PICKER
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
