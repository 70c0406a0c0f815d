/*
 * A form input row that draws a title, subtitle, hint and text field from a State and reports each
 * text change to that state's listener. render applies the state's input type, length and
 * character filters, then wires one of two text watchers: a PriceTextWatcher given the "#,###"
 * pattern, or a plain afterTextChanged hook. Both watchers read renderedState when they fire, so a
 * later render swaps the listener without adding watchers again. The other methods change the
 * title, hint, text, enabled look and warning line directly on the binding, outside the state.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.weldelin.dabang.core.utils.afterTextChanged
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ComponentInputEditTextV2Binding
import com.dormelor.pay.helpers.CustomRangeInputFilter
import com.dormelor.pay.helpers.PriceTextWatcher
import com.dormelor.pay.helpers.addRedStarText
import com.dormelor.pay.helpers.appendInputFilters
import com.dormelor.pay.helpers.textColorId
import com.dormelor.pay.interfaces.EventListener

import unnamed.CharacterInputFilter

class InputFieldCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputFieldCV.State>(context, attributeSet, defStyle) {

    /**
     * Built once per view and shared by every render, so each rebuilt filter array reuses the same
     * filter instances.
     */
    private val alphaNumericFilter = CharacterInputFilter(0)

    private val alphaOnlyFilter = CharacterInputFilter(1)

    /**
     * The state of the latest render, read by both watchers each time the text changes; null until
     * the first render, so changes before then reach no listener.
     */
    private var renderedState: State? = null

    /**
     * Non-null only while the price watcher is attached; render uses it to attach the watcher once
     * and to remove it when a state turns price mode off.
     */
    private var priceWatcher: PriceTextWatcher? = null

    /**
     * Set when the afterTextChanged hook is added; that hook is never removed, so this stays true
     * and keeps later renders from stacking more hooks.
     */
    private var isPlainWatcherAdded = false

    /**
     * The two-argument inflate adds the layout's views directly into this container at
     * construction, before any render.
     */
    internal val binding = ComponentInputEditTextV2Binding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.apply {
            inputEditTextV2Title.text = state.inputTitle ?: ""
            inputEditTextV2AdditionalTitle.text = state.inputSubtitle ?: ""
            inputEditTextV2MainInput.hint = state.inputHint ?: ""
            inputEditTextV2MainInput.inputType = state.inputType
            // A max length of 0 or less leaves the field's current filters in place, including a
            // range filter set by setRangeNumberFilter.
            if (state.inputMaxLength > 0) {
                when (state.inputType) {
                    // Only a type exactly equal to TYPE_CLASS_TEXT gets the character filters; a
                    // text type with variation flags or'd in falls to the else branch and gets the
                    // length filter alone.
                    InputType.TYPE_CLASS_TEXT -> {
                        val initialValue = arrayOf<InputFilter>(InputFilter.LengthFilter(state.inputMaxLength))
                        // isAlphaOnly is checked first, so when both flags are set only
                        // alphaOnlyFilter is added next to the length filter.
                        val inputFilter = when {
                            state.isAlphaOnly -> initialValue.appendInputFilters(initialValue, alphaOnlyFilter)
                            state.isAlphaNumeric -> initialValue.appendInputFilters(initialValue, alphaNumericFilter)
                            else -> initialValue
                        }
                        inputEditTextV2MainInput.filters = inputFilter
                    }
                    else -> {
                        // Replaces the whole filter array, so any range filter set earlier is
                        // dropped whenever a positive max length is rendered.
                        inputEditTextV2MainInput.filters =
                            arrayOf(InputFilter.LengthFilter(state.inputMaxLength))
                    }
                }
            }
            // Only a true flag touches gravity, single-line and scroll settings; a false flag
            // leaves them as they are.
            if (state.isInputMultiLine) {
                inputEditTextV2MainInput.apply {
                    gravity = Gravity.TOP
                    isSingleLine = !state.isInputMultiLine
                    isVerticalScrollBarEnabled = state.isInputMultiLine
                }
            }

            // The watchers are added once and call the listener of the latest rendered state.
            renderedState = state
            // Price mode: the watcher is built and attached on the first price render only; later
            // price renders keep it and just rely on the updated renderedState.
            if (state.isEnablePriceWatcher) {
                if (priceWatcher == null) {
                    val watcher = PriceTextWatcher(
                        binding.inputEditTextV2MainInput,
                        "#,###",
                        object : EventListener<String> {
                            override fun onEvent(value: String?) {
                                // A null value from the watcher is passed on as "0", with this
                                // view as the second argument.
                                renderedState?.onInputChangeListener?.invoke(
                                    value ?: "0",
                                    this@InputFieldCV
                                )
                            }
                        }
                    )
                    priceWatcher = watcher
                    binding.inputEditTextV2MainInput.addTextChangedListener(watcher)
                }
            } else {
                // Leaving price mode detaches and forgets the price watcher, so a later price
                // render builds a fresh one.
                priceWatcher?.let { binding.inputEditTextV2MainInput.removeTextChangedListener(it) }
                priceWatcher = null
                if (!isPlainWatcherAdded) {
                    isPlainWatcherAdded = true
                    binding.inputEditTextV2MainInput.afterTextChanged {
                        // The hook stays attached after a switch to price mode, so this check
                        // keeps it from reporting alongside the price watcher.
                        if (renderedState?.isEnablePriceWatcher != true) {
                            renderedState?.onInputChangeListener?.invoke(it, this@InputFieldCV)
                        }
                    }
                }
            }
        }
    }

    fun alterTitle(title: String) {
        binding.inputEditTextV2Title.text = title
    }

    fun alterHint(hint: String) {
        binding.inputEditTextV2MainInput.hint = hint
    }

    fun getCurrentMainInputValue(): String {
        return binding.inputEditTextV2MainInput.text.toString()
    }

    /**
     * The current text as a whole amount with the currency separators dropped ("1.500.000" gives
     * 1500000); an empty or non-numeric text gives 0.
     */
    fun convertCurrencyToInt(): Int =
        getCurrentMainInputValue().filter { it.isDigit() }.toIntOrNull() ?: 0

    fun setMainInputValue(value: String) {
        binding.inputEditTextV2MainInput.setText(value)
    }

    /**
     * Replaces every filter with a single CustomRangeInputFilter, dropping length and character
     * filters from render; a later render with a positive max length replaces it in turn.
     */
    fun setRangeNumberFilter(minValue: Double, maxValue: Double) {
        val initialValue = arrayOf<InputFilter>(
            CustomRangeInputFilter(
                minValue, maxValue
            )
        )
        binding.inputEditTextV2MainInput.filters = initialValue
    }

    /**
     * True only while the warning holds non-blank text and is VISIBLE; hideWarning keeps the text
     * but hides the view, which makes this false.
     */
    fun isErrorDisplayed() = !binding.inputEditTextV2Warning.text.isNullOrBlank() &&
            binding.inputEditTextV2Warning.visibility == View.VISIBLE

    /**
     * Unlike setWarning, this also puts the information icon at the end of the field.
     */
    fun displayWarning(message: String) {
        binding.apply {
            inputEditTextV2Warning.text = message
            inputEditTextV2Warning.visibility = View.VISIBLE
            inputEditTextV2MainInput.setBackgroundResource(R.drawable.bg_red_stroke_rounded_4)
            inputEditTextV2MainInput.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(context, R.drawable.ic_circle_information),
                null
            )
        }
    }

    /**
     * Restores a green border and clears all compound drawables, including the icon added by
     * displayWarning.
     */
    fun hideWarning() {
        binding.apply {
            inputEditTextV2Warning.visibility = View.GONE
            inputEditTextV2MainInput.setBackgroundResource(R.drawable.bg_green_stroke_rounded_4)
            inputEditTextV2MainInput.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    fun addRedStarMandatory() {
        binding.inputEditTextV2Title.addRedStarText()
    }

    fun clearFocusMainInput() {
        binding.inputEditTextV2MainInput.clearFocus()
    }

    fun setIsEnabledInput(isEnabled: Boolean) {
        binding.inputEditTextV2MainInput.isEnabled = isEnabled
        if (isEnabled) {
            binding.inputEditTextV2MainInput.textColorId(com.weldelin.dabang.lib.core.ui.R.color.mineShaft)
        } else {
            binding.inputEditTextV2MainInput.textColorId(R.color.silver)
        }
    }

    /**
     * A null or blank message goes to hideWarning; a real message shows it with a red border but
     * no icon.
     */
    fun setWarning(message: String?) {
        if (!message.isNullOrBlank()) {
            binding.inputEditTextV2Warning.visible()
            binding.inputEditTextV2Warning.text = message
            binding.inputEditTextV2MainInput.setBackgroundResource(R.drawable.bg_red_stroke_rounded_4)
        } else {
            hideWarning()
        }
    }

    companion object {
        /**
         * Binding adapter of the booking forms: shows the bound value as the main input's text. The
         * input writes its text back to that value, so a value equal to the text is not set again.
         */
        @JvmStatic
        fun setValueInputText(view: InputFieldCV, value: String?) {
            if (view.getCurrentMainInputValue() != value.orEmpty()) view.setMainInputValue(value.orEmpty())
        }
    }

    /**
     * Mutable settings read by render; the defaults give a single-line TYPE_CLASS_TEXT field with
     * no length limit, no price mode and no listener.
     */
    class State {
        var inputType = InputType.TYPE_CLASS_TEXT
        var inputTitle: String? = null
        var inputSubtitle: String? = null
        var inputHint: String? = null
        var inputMaxLength: Int = 0
        var isInputRequired: Boolean = false
        var isInputMultiLine: Boolean = false
        var onInputChangeListener: ((String, View) -> Unit)? = null
        var isEnablePriceWatcher = false
        var isAlphaNumeric = false
        var isAlphaOnly = false
    }
}
