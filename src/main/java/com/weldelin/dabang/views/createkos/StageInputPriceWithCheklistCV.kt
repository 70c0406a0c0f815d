/*
 * A price input with an optional checkbox that either shows or hides the input or enables or
 * disables it, depending on the State's chekboxState. render copies a State into the views, sets
 * up the checkbox, swaps in a fresh number-formatting watcher that runs the state's validator on
 * each edit, then applies enablement and writes the stored value. The checkbox callback
 * onPriceWithChecklistChecked updates state.isChecked and toggles the input. Callers read the
 * result through getPrice and checkError, which ignore the input unless the checkbox is active.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.databinding.ComponentInputPriceWithCheklistBinding
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.helpers.setErrorView
import unnamed.AlertViewModel
import unnamed.UiBindingLambda2

class StageInputPriceWithCheklistCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearContainer<StageInputPriceWithCheklistCV.State>(
        context,
        attributeSet,
        defStyle
    ) {

    internal var binding: ComponentInputPriceWithCheklistBinding =
        ComponentInputPriceWithCheklistBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Kept so render can remove the previous watcher before adding a new one; without it each
     * render would stack another watcher and run the validator once per render.
     */
    private var priceTextWatcher: NumberTextWatcher? = null

    init {
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * Disabling hides the error but keeps its text, so enabling again brings back an error only
     * when that kept text is non-blank.
     */
    private fun setEnableView(isEnable: Boolean) = with(binding) {
        if (isEnable) {
            textInputEditText.isEnabled = true
            rupiahTextView.setTextColor(ColorPalette.TUNDORA)
            textInputEditText.setTextColor(ColorPalette.TUNDORA)
            if (!textErrorView.text.isBlank()) {
                textErrorView.isVisible = true
            }
        } else {
            textInputEditText.isEnabled = false
            rupiahTextView.setTextColor(ColorPalette.SILVER)
            textInputEditText.setTextColor(ColorPalette.SILVER)
            textErrorView.isVisible = false
        }
    }

    /**
     * A visible error is reported as it stands, without changing its message; otherwise a blank
     * active input gets emptyErrorMessage. An inactive checkbox or null text reports nothing.
     */
    fun checkError(
        emptyErrorMessage: String,
        isErrorPrice: () -> Unit
    ) {
        when {
            isError() -> isErrorPrice.invoke()
            isActiveChekbox() -> {
                binding.textInputEditText.text?.run {
                    if (isBlank()) {
                        showError(true, emptyErrorMessage)
                        isErrorPrice.invoke()
                    }
                }
            }
        }
    }

    fun getPrice() = if (isActiveChekbox()) {
        // Dots are removed as grouping separators, e.g. "1.500.000" gives 1500000; an inactive
        // checkbox, blank text or text that is not number-only gives null.
        binding.textInputEditText.text.toString().replace(".", "")
            .run {
                takeIf { it.isBlank().not() && it.isNumberOnly() }
            }?.toInt()
    } else null

    // A hidden checkbox leaves the input always active
    fun isActiveChekbox() = with(binding) {
        if (checkBox.isVisible) checkBox.isVisible && checkBox.isChecked else true
    }

    fun isChecked() = binding.checkBox.isChecked
    fun isEnable() = binding.checkBox.isEnabled
    /**
     * An error counts only while the input is active, so an unchecked checkbox suppresses it.
     */
    fun isError() =
        isActiveChekbox() && binding.textErrorView.isVisible

    fun showError(isVisible: Boolean, errorMessage: String) = with(binding) {
        textErrorView.isVisible = isVisible
        textErrorView.text = errorMessage
        textInputEditText.setErrorView(isVisible)
    }

    enum class ChekboxState {
        HIDE_CHECKBOX,
        SHOW_HIDE,
        ENABLE_DISABLE
    }

    class State {
        var inputTitle: String = ""
        var inputValue: String = ""
        var alertMessage: String? = null
        var isChecked: Boolean = false
        var isEnable: Boolean = false
        var chekboxState = ChekboxState.ENABLE_DISABLE
        var validator: ((input: String, onError: ((String) -> Unit)) -> Unit)? = null
        var onFocusChanged: ((View, Boolean) -> Unit)? = null
        var onCheckedChangeListener: (() -> Unit)? = null
        // Told when the user changes the value (not when render sets it).
        var dataChanged: (() -> Unit)? = null
    }

    companion object {
        /** The checkbox's listener (UiBindingLambda2's last case). */
        @JvmStatic
        fun onPriceWithChecklistChecked(state: State, view: StageInputPriceWithCheklistCV, isChecked: Boolean) {
            // The listener runs before state.isChecked is updated, so it still sees the old value
            // in state.
            state.onCheckedChangeListener?.invoke()
            state.isChecked = isChecked
            if (state.chekboxState == ChekboxState.SHOW_HIDE) {
                view.binding.inputView.isVisible = isChecked
            } else {
                // In HIDE_CHECKBOX and ENABLE_DISABLE modes the checkbox toggles enablement
                // instead of visibility.
                view.setEnableView(isChecked)
            }
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) = with(binding) {
        titleTextView.text = state.inputTitle
        // The input is hidden only in SHOW_HIDE mode while unchecked; every other combination
        // shows it.
        inputView.isVisible = !(state.chekboxState == ChekboxState.SHOW_HIDE && !state.isChecked)
        val alertMessage = state.alertMessage
        if (alertMessage != null) {
            binding.alertCV.isVisible = true
            binding.alertCV.bind(
                AlertViewModel(alertMessage)
            )
        } else {
            binding.alertCV.isVisible = false
        }


        if (state.chekboxState == ChekboxState.HIDE_CHECKBOX) {
            checkBox.isVisible = false
        } else {
            @Suppress("UNCHECKED_CAST")
            checkBox.setupCheckBoxTheme(
                state.isEnable || state.chekboxState == ChekboxState.ENABLE_DISABLE,
                UiBindingLambda2(29, state, this@StageInputPriceWithCheklistCV) as (Boolean) -> Unit
            )
            checkBox.isChecked = state.isChecked
        }

        priceTextWatcher?.let { textInputEditText.removeTextChangedListener(it) }
        textInputEditText.addTextChangedListener(
            NumberTextWatcher(
                textInputEditText, "#,###",
                {
                    // Separators are stripped before comparing with inputValue, so when the
                    // displayed value matches the stored one (e.g. "1,500,000" against "1500000"),
                    // dataChanged is not fired.
                    if (it.replace(",", "").replace(".", "") != state.inputValue) state.dataChanged?.invoke()
                    // Clearing the error relies on the validator calling onError before it
                    // returns; a later callback would arrive after the error was already cleared.
                    var isError = false
                    if (state.validator != null) {
                        state.validator?.invoke(it) {
                            isError = true
                            showError(true, it)
                        }
                        if (!isError) {
                            showError(false, "")
                        }
                    }
                }
            ).also { priceTextWatcher = it }
        )
        // Assigning the listener replaces any earlier one, so repeated renders do not stack focus
        // callbacks.
        textInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                state.onFocusChanged?.invoke(v, hasFocus)
            }

        // Enablement follows state.isEnable here, while the checkbox callback later drives it from
        // isChecked.
        setEnableView(state.isEnable)
        // The text is written last so the new watcher formats and validates the initial value.
        textInputEditText.setText(state.inputValue)
    }

}
