/*
 * Builds a row of `PIN_INPUT_SIZE` single-character `CodeTextInputCV` cells and combines them into
 * one code entry. Each `render` rebinds every cell with callbacks: typing moves focus forward,
 * backspace on an empty cell moves focus back, and every change reports the joined text. A full
 * set of cells also fires the completion callback. The cells are created once in `init`, and their
 * list order matches their order in `inputPinView`.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.myKos.databinding.CvCodeInputBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle

class CodeInputCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<CodeInputCV.State>(context, attrs, defStyle) {

    internal var binding: CvCodeInputBinding = CvCodeInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The list position of a cell is the index that the focus moves in `setNextInput` and
     * `setPreviousInput` use.
     */
    internal val otpTextInputCV: ArrayList<CodeTextInputCV> = ArrayList()

    init {
        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Cells are added only here, so repeated renders rebind the same six cells and never add
        // more.
        repeat(PIN_INPUT_SIZE) {
            CodeTextInputCV(this.context).also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also {
                binding.inputPinView.addView(it)
            }.also {
                otpTextInputCV.add(it)
            }
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        otpTextInputCV.forEachIndexed { index, _ ->
            otpTextInputCV.getOrNull(index)?.bind {
                inputType = state.pinInputType
                // Focus advances and completion is checked only for non-blank text outside the
                // ERROR style, but `onCodeChangedListener` fires on every change, deletions
                // included. For example, typing "4" into cell index 2 moves focus to cell 3.
                onAfterTextChangedListener = { text ->
                    if (text.isNotBlank() && state.pinStyle != PinInputStyle.ERROR) {
                        setNextInput(index)
                        setCompletedPin(state)
                    }
                    val pinText = getPinText()
                    state.onCodeChangedListener?.invoke(pinText)
                }
                // The cell calls this only when backspace is pressed on an already empty cell (see
                // `setBackspaceKeyListener`).
                onDeletedListener = { setPreviousInput(index) }
                onFocusChangedListener = state.onFocusChangedListener
            }
        }
        renderLabel(state)
        // This runs after the cells are bound and repaints every cell with the error style.
        if (state.pinStyle == PinInputStyle.ERROR) {
            otpTextInputCV.forEach {
                it.renderPinStyle(PinInputStyle.ERROR)
            }
        }
    }

    /**
     * Each cell holds at most one character, so the length counts the filled cells. With five
     * filled cells the length is 5 and nothing happens. Filling the sixth stores a string such as
     * "123456" in `state.pinText` and reports it.
     */
    private fun setCompletedPin(state: State) {
        val pinText = getPinText()
        if (pinText.length == PIN_INPUT_SIZE) {
            state.pinText = pinText
            state.onCompletedListener?.invoke(pinText)
        }
    }

    private fun setNextInput(index: Int) {
        // The last cell (index 5) keeps focus after typing because there is no next cell.
        if (index + 1 < otpTextInputCV.size) {
            otpTextInputCV.getOrNull(index)?.removeFocus()
            otpTextInputCV.getOrNull(index + 1)?.setFocused()
        }
    }

    private fun setPreviousInput(index: Int) {
        // Backspace on an empty cell clears the previous cell and focuses it, so the delete lands
        // on the previous digit. At index 0 nothing happens.
        if (index > 0) {
            otpTextInputCV.getOrNull(index)?.removeFocus()
            otpTextInputCV.getOrNull(index - 1)?.apply {
                setPinText(null)
                setFocused()
            }
        }
    }

    private fun getPinText(): String {
        // Empty cells add nothing to the joined string, and trim strips outer whitespace.
        return otpTextInputCV.joinToString("") { it.getPinText() }.trim()
    }

    fun renderLabel(state: State) {
        binding.labelTextView.apply {
            val labelText = state.labelText
            text = labelText
            // The label is hidden when `labelText` is null or blank, and its colour follows
            // `pinStyle`.
            isVisible = !labelText.isNullOrBlank()
            setTextColor(state.pinStyle.labelColor)
        }
    }

    class State : ComponentState() {
        /**
         * Written only by `setCompletedPin`, so it holds the last complete code rather than
         * partial input.
         */
        var pinText: String = ""
        var labelText: String? = null
        var pinInputType: Int = InputType.TYPE_CLASS_NUMBER
        var pinStyle: PinInputStyle = PinInputStyle.INACTIVE
        var onCodeChangedListener: ((String) -> Unit)? = null
        var onCompletedListener: ((String) -> Unit)? = null
        var onFocusChangedListener: ((Boolean) -> Unit)? = null
    }

    companion object {
        @VisibleForTesting
        const val PIN_INPUT_SIZE = 6
    }
}
