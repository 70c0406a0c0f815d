/*
 * Assembles a fixed row of PIN_INPUT_SIZE OtpTextInputCV cells under a label and treats them as
 * one PIN entry. The init block creates the cells once and keeps them in display order, so a
 * cell's list index is its position. render binds every cell to the shared State with its index,
 * then draws the label and, for the ERROR style, the error look on each cell. Typing and backspace
 * reach the companion functions, which move focus between neighbouring cells and publish the pin
 * once every cell holds a character.
 */
package com.weldelin.dabang.lib.ui.component.pininput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvPinInputBinding
import unnamed.PinInputBinder

public class PinInputCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<PinInputCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvPinInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Order matches the order cells were added to inputPinView; the focus helpers use the index to
     * find a cell's neighbours.
     */
    internal val otpTextInputCV = arrayListOf<OtpTextInputCV>()

    init {
        setContainerParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        repeat(PIN_INPUT_SIZE) {
            val otpTextInput = OtpTextInputCV(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            binding.inputPinView.addView(otpTextInput)
            otpTextInputCV.add(otpTextInput)
        }
    }

    /**
     * Concatenates each cell's pinText left to right and trims only the outer whitespace, so cells
     * " ", "2", "3", "4" give "234".
     */
    private fun getPinText(): String = buildString {
        otpTextInputCV.forEach { inputText ->
            append(inputText.pinText)
        }
    }.trim()

    /**
     * Acts only on a full pin: cells 1, 2, 3, 4 give "1234" of length 4, which is stored in
     * state.pinText and passed to onCompletedListener; with an empty last cell the text is "123"
     * and nothing happens.
     */
    private fun setCompletedPin(state: State) {
        val pinText = getPinText()
        if (pinText.length == PIN_INPUT_SIZE) {
            state.pinText = pinText
            state.onCompletedListener?.invoke(pinText)
        }
    }

    /**
     * On the last cell (position 3 of 4) the check fails and focus stays where it is.
     */
    private fun setNextInput(position: Int) {
        if ((position + 1) < otpTextInputCV.size) {
            otpTextInputCV.getOrNull(position)?.removeFocus()
            otpTextInputCV.getOrNull(position + 1)?.setFocused()
        }
    }

    /**
     * Backspace on position 2 clears cell 1 and focuses it; on position 0 nothing changes.
     */
    private fun setPreviousInput(position: Int) {
        if (position > 0) {
            otpTextInputCV.getOrNull(position)?.removeFocus()
            otpTextInputCV.getOrNull(position - 1)?.apply {
                pinEditText.text = null
                setFocused()
            }
        }
    }

    public fun renderLabel(state: State) {
        binding.labelTextView.apply {
            text = state.labelText
            // Null, empty or whitespace-only label text hides the label entirely.
            visibility = if (state.labelText.isNullOrBlank()) View.GONE else View.VISIBLE
            setTextColor(state.pinStyle.labelColor)
        }
    }

    @VisibleForTesting
    public fun getErrorText(): String = binding.labelTextView.text.toString()

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)

        otpTextInputCV.forEachIndexed { index, otpTextInput ->
            otpTextInput?.bind(PinInputBinder(state, index, this))
        }

        renderLabel(state)

        // Only ERROR is pushed onto every cell here, after all cells are bound.
        if (state.pinStyle == PinInputStyle.ERROR) {
            otpTextInputCV.forEach { otpTextInput ->
                otpTextInput.renderPinStyle(PinInputStyle.ERROR)
            }
        }
    }

    public class State : ComponentState() {
        public var labelText: String? = null
        /**
         * Written only when all cells are filled; partial edits do not update it.
         */
        public var pinText: String = ""
        public var onCompletedListener: ((pinText: String) -> Unit)? = null
        public var onFocusChangedListener: ((Boolean) -> Unit)? = null
        public var pinStyle: PinInputStyle = PinInputStyle.INACTIVE
    }

    public companion object {
        @VisibleForTesting
        const val PIN_INPUT_SIZE = 4

        // Moves to the next cell and reports a completed pin once a cell receives text
        fun onPinTextChanged(state: State, cv: PinInputCV, position: Int, pinText: String) {
            // Blank text, such as a cleared cell, never advances focus, and while the style is
            // ERROR typing neither moves focus nor reports a completed pin.
            if (pinText.isNotBlank() && state.pinStyle != PinInputStyle.ERROR) {
                cv.setNextInput(position)
                cv.setCompletedPin(state)
            }
        }

        fun onPinBackspace(cv: PinInputCV, position: Int) {
            cv.setPreviousInput(position)
        }
    }
}
