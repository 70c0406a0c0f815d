/*
 * A checkbox-gated fine input: when ticked it shows an amount field and two pick-only deadline
 * fields (value and unit), and it reports their values and error state to its owner. The owner
 * fills a State, and render copies that State into the views and wires its callbacks. Edits flow
 * back into the same State object through the checkbox callback and the amount watcher. The owner
 * reads the typed values through the getters and calls checkErrorView before accepting the form.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.databinding.ComponentInputFineBinding
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.helper.extensions.setupCheckBoxTheme
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.helpers.setRightIcon

class StageInputFineCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<StageInputFineCV.State>(
    context,
    attributeSet,
    defStyle
) {

    /**
     * Set once in init; every getter and render step reaches the child views through it.
     */
    internal var binding: ComponentInputFineBinding

    /**
     * Holds the watcher added by the latest render so the next render can remove it first.
     */
    private var fineTextWatcher: NumberTextWatcher? = null

    val deadlineUnit: String get() = binding.deadlineUnitEditText.text.toString()

    /**
     * Falls back to 1 when the text is blank or fails isNumberOnly: "" gives 1 and "3" gives 3.
     */
    val deadlineValue: Int get() = binding.deadlineValueEditText.text.toString()
        .takeIf { it.isNotBlank() && it.isNumberOnly() }
        ?.toInt() ?: 1

    /**
     * Dots are removed before parsing, so "150.000" becomes "150000" and then 150000; blank text
     * gives 0.
     */
    val price: Int get() = binding.inputFineEditText.text.toString().replace(".", "")
        .takeIf { it.isNotBlank() && it.isNumberOnly() }
        ?.toInt() ?: 0

    val isChecked: Boolean get() = binding.checkBox.isChecked

    val isEnable: Boolean get() = binding.checkBox.isEnabled

    /**
     * True only while showError has left the error text visible; the amount itself is not checked
     * here.
     */
    val isError: Boolean get() = binding.textErrorView.isVisible

    init {
        binding = ComponentInputFineBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Skips validation for the text set while rendering
        var isInputChanged = false
        // The toggle writes back into the State so later renders keep it; the error is hidden only
        // when an amount exists, since a blank amount is what checkErrorView reports.
        binding.checkBox.setupCheckBoxTheme(state.isEnable) { isChecked ->
            state.isChecked = isChecked
            if (!binding.inputFineEditText.text.toString().isBlank()) {
                showError(false)
            }
            state.onCheckedChangeListener?.invoke()
        }
        binding.checkBox.isChecked = state.isChecked
        binding.inputView.isVisible = state.isChecked
        binding.deadlineValueEditText.setText(state.inputDeadlineValue)
        binding.deadlineUnitEditText.setText(state.inputDeadlineUnit)
        // Each render replaces the watcher added by the previous render, so only one watcher
        // runs on each text change.
        fineTextWatcher?.let { binding.inputFineEditText.removeTextChangedListener(it) }
        // Each change stores the formatted text in state.inputFineTotal; the validator gets that
        // text plus a callback, and a non-blank message shows the error while a blank one hides
        // it.
        binding.inputFineEditText.addTextChangedListener(
            NumberTextWatcher(binding.inputFineEditText, "#,###") {
                state.inputFineTotal = it
                if (isInputChanged) {
                    state.validator?.invoke(it) { message ->
                        showError(message.isNotBlank(), message)
                    }
                }
                isInputChanged = true
            }.also { fineTextWatcher = it }
        )
        // Written after the watcher is attached, so the watcher sees this text while
        // isInputChanged is still false.
        binding.inputFineEditText.setText(state.inputFineTotal)

        // The listener is read once here; clicks use the one held by the State at render time.
        val onClickDeadlineValueListener = state.onClickDeadlineValueListener
        binding.deadlineValueEditText.apply {
            setRightIcon(com.dormelor.pay.R.drawable.ic_arrow_down_black_16px)
            // Not focusable, so the user cannot type here; a tap runs the State listener, and the
            // value arrives later through setDeadlieValue or setDeadlieUnit.
            isFocusable = false
            isClickable = true
            setOnClickListener { onClickDeadlineValueListener?.invoke() }
        }

        val onClickDeadlineUnitListener = state.onClickDeadlineUnitListener
        binding.deadlineUnitEditText.apply {
            setRightIcon(com.dormelor.pay.R.drawable.ic_arrow_down_black_16px)
            isFocusable = false
            isClickable = true
            setOnClickListener { onClickDeadlineUnitListener?.invoke() }
        }
    }

    class State {
        var isChecked: Boolean = false
        var isEnable: Boolean = false
        var validator: ((String, (String) -> Unit) -> Unit)? = null
        var onClickDeadlineValueListener: (() -> Unit)? = null
        var onClickDeadlineUnitListener: (() -> Unit)? = null
        var onCheckedChangeListener: (() -> Unit)? = null
        var inputFineTotal = ""
        var inputDeadlineValue = ""
        var inputDeadlineUnit = ""
    }

    /**
     * Writes only the view, not the State, so a later render puts state.inputDeadlineUnit back.
     */
    fun setDeadlieUnit(value: String) {
        binding.deadlineUnitEditText.setText(value)
    }

    fun setDeadlieValue(value: String) {
        binding.deadlineValueEditText.setText(value)
    }

    fun showError(isVisible: Boolean, errorMessage: String = "") {
        binding.textErrorView.isVisible = isVisible
        binding.textErrorView.text = errorMessage
    }

    /**
     * An error that is already visible makes isError run once; otherwise it runs only when the box
     * is ticked and the amount is blank, after the empty-price message is shown. An unticked box
     * never triggers it.
     */
    fun checkErrorView(isError: () -> Unit) {
        if (binding.textErrorView.isVisible) {
            isError.invoke()
        } else {
            if (this.isChecked) {
                if (binding.inputFineEditText.text.toString().isBlank()) {
                    showError(
                        isVisible = true,
                        errorMessage = context.getString(R.string.msg_validation_empty_price)
                    )
                    isError.invoke()
                }
            }
        }
    }
}
