/*
 * Renders a down-payment step as a title block plus an on/off check box that reveals a read-only
 * picker field, and checks that field for errors. render copies the State fields into the views,
 * and the check box writes its new choice back into State.isChecked. Taps on the field go to
 * State.onClickListener so the caller can choose a value and send it back through setTextValue.
 * The getters read the views, not State, and checkErrorView turns their current contents into an
 * error message and a callback.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentInputDownPaymentBinding
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.helpers.setRightIcon

class StageInputDownPaymentCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<StageInputDownPaymentCV.State>(context, attributeSet, defStyle) {

    companion object {}

    internal val binding = ComponentInputDownPaymentBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        binding.titleTextView.text = state.inputTitle
        binding.subTitleTextView.text = state.inputSubTitle

        if (state.inputDescription != null) {
            binding.descriptionTextView.text = state.inputDescription
        } else {
            binding.descriptionTextView.isVisible = false
        }
        binding.subDescriptionTextView.text = state.inputSubDescription

        binding.textInputEditText.setText(state.inputValue)

        binding.checkBox.setupCheckBoxTheme(state.isEnable) { isChecked ->
            // The listener runs first; then the state keeps the choice, which the label follows,
            // and the picker field shows only while checked.
            state.onCheckedChangeListener?.invoke().also {
                state.isChecked = isChecked
                binding.inputView.isVisible = isChecked
                binding.checkBox.text = if (state.isChecked) "On" else "Off"
            }
        }

        // Applies the stored choice to the box and the field after the listener is set up.
        binding.checkBox.isChecked = state.isChecked
        binding.inputView.isVisible = state.isChecked

        if (state.isEnable) {
            binding.titleTextView.setTextColor(ColorPalette.TUNDORA)
            binding.textInputEditText.isEnabled = true
            binding.textInputEditText.setRightIcon(com.dormelor.pay.R.drawable.ic_arrow_down_black_16px)
            // Not focusable but clickable, so a tap goes to onClickListener instead of opening the
            // keyboard.
            binding.textInputEditText.isFocusable = false
            binding.textInputEditText.isClickable = true
            binding.textInputEditText.setOnClickListener { state.onClickListener?.invoke() }
        } else {
            binding.titleTextView.setTextColor(ColorPalette.DUSTY_GRAY)
            binding.textInputEditText.isEnabled = false
        }
    }

    fun isChecked(): Boolean = binding.checkBox.isChecked

    fun getText(): String = binding.textInputEditText.text.toString()

    /**
     * Strips the percent sign and parses the rest: "30%" gives 30, while blank text or text that
     * fails isNumberOnly gives 0.
     */
    fun getPercentage(): Int =
        binding.textInputEditText.text.toString().replace("%", "")
            .takeIf { it.isNotBlank() && it.isNumberOnly() }
            ?.toInt() ?: 0

    fun isError(): Boolean = binding.textErrorView.isVisible

    /**
     * Reads the check box's own enabled flag, which setupCheckBoxTheme receives from
     * State.isEnable.
     */
    fun isEnable(): Boolean = binding.checkBox.isEnabled

    fun showError(isVisible: Boolean, errorMessage: String = "") {
        binding.textErrorView.isVisible = isVisible
        binding.textErrorView.text = errorMessage
    }

    fun setTextValue(value: String) {
        binding.textInputEditText.setText(value)
        // A newly set value clears any earlier error.
        showError(false)
    }

    /**
     * An error already on screen is reported again. Otherwise only a checked box with a blank
     * field shows the empty-value message and reports. An unchecked box never reports.
     */
    fun checkErrorView(isError: () -> Unit) {
        if (binding.textErrorView.isVisible) {
            isError.invoke()
        } else if (isChecked() && getText().isBlank()) {
            showError(
                true,
                context.getString(R.string.msg_validation_empty_dp)
            )
            isError.invoke()
        }
    }

    /**
     * Mutable inputs for render; isChecked is the only field the view changes itself.
     */
    class State {
        var inputTitle: String = ""
        var inputSubTitle: String = ""
        var inputDescription: String? = null
        var inputSubDescription: String = ""
        var inputValue: String = ""

        var isChecked: Boolean = false
        var isEnable: Boolean = false

        var onCheckedChangeListener: (() -> Unit)? = null
        var onClickListener: (() -> Unit)? = null
    }
}
