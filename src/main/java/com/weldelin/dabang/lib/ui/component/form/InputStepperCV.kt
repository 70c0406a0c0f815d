/*
 * Shows a numeric stepper with an optional title, description and label. It is drawn either as a
 * main row or as a header row, and each row has its own minus and plus buttons. render copies the
 * state's start value and step size into currentValue and currentStepSize, sets the texts and the
 * visible row, wires the buttons and then calls refreshViews. Every click moves currentValue by
 * one step, clamps it to the state's bounds and calls refreshViews. refreshViews writes the value
 * into both rows, enables or disables the buttons at the bounds and reports the value to the
 * state's listener.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.extension.enable
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvInputStepperBinding

class InputStepperCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputStepperCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvInputStepperBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is the live value shown by both rows. It is reset from State.currentStepperValue on
     * every render, so re-rendering discards any clicks made since the last render.
     */
    @VisibleForTesting
    var currentValue: Int = 0

    @VisibleForTesting
    var currentStepSize: Int = 1

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentPadding(this, state.componentPadding)
        setComponentMargin(this, state.componentMargin)
        currentValue = state.currentStepperValue
        currentStepSize = state.stepSize
        with(binding) {
            tvTitle.text = state.title
            tvDescription.text = state.description
            tvLabel.text = state.label

            with(tvTitle) { if (state.title.isNullOrBlank()) gone() else visible() }
            with(tvDescription) { if (state.description.isNullOrBlank()) gone() else visible() }
            with(tvLabel) { if (state.label.isNullOrBlank()) gone() else visible() }
        }

        // Only one row is visible at a time, but refreshViews still keeps both rows in sync.
        if (state.showMainStepper) {
            binding.llStepperHeader.gone()
            binding.llStepperMain.visible()
        } else {
            binding.llStepperHeader.visible()
            binding.llStepperMain.gone()
        }

        setupButtons(state)
        refreshViews(state)
    }

    /**
     * The listeners capture the state passed to this render, so later clicks clamp against its
     * bounds until the next render replaces them.
     */
    private fun setupButtons(state: State) {
        with(binding) {
            btnNegativeHeader.setOnClickListener {
                // Steps are clamped to minValue or maxValue; those bounds also enable or
                // disable the buttons in refreshViews.
                currentValue = (currentValue.toLong() - currentStepSize).coerceAtLeast(state.minValue.toLong()).toInt()
                refreshViews(state)
            }
            // With currentValue 3, step 5 and minValue 0, 3 - 5 = -2 is raised to 0. Doing the
            // math in Long lets values near the Int limits take a step without wrapping before the
            // clamp.
            btnNegativeMain.setOnClickListener {
                currentValue = (currentValue.toLong() - currentStepSize).coerceAtLeast(state.minValue.toLong()).toInt()
                refreshViews(state)
            }
            btnPositiveHeader.setOnClickListener {
                currentValue = (currentValue.toLong() + currentStepSize).coerceAtMost(state.maxValue.toLong()).toInt()
                refreshViews(state)
            }
            btnPositiveMain.setOnClickListener {
                currentValue = (currentValue.toLong() + currentStepSize).coerceAtMost(state.maxValue.toLong()).toInt()
                refreshViews(state)
            }
        }
    }

    fun refreshViews(state: State) {
        with(binding) {
            stepperValueMain.text = currentValue.toString()
            stepperValueHeader.text = currentValue.toString()

            // The bounds are inclusive: with minValue 0 and a value of 0, both minus buttons are
            // disabled, and the plus buttons behave the same way at maxValue.
            if (currentValue <= state.minValue) {
                btnNegativeMain.disable()
                btnNegativeHeader.disable()
            } else {
                btnNegativeMain.enable()
                btnNegativeHeader.enable()
            }
            if (currentValue >= state.maxValue) {
                btnPositiveMain.disable()
                btnPositiveHeader.disable()
            } else {
                btnPositiveMain.enable()
                btnPositiveHeader.enable()
            }
        }
        // This also runs from render, so the listener hears the start value each time the state is
        // rendered, not only after clicks.
        state.onStepperValueChangedListener?.invoke(currentValue)
    }

    class State: ComponentState() {
        var title: String? = null
        var description: String? = null
        var label: String? = null
        var maxValue = Int.MAX_VALUE
        var minValue = 0
        var stepSize = 1
        var currentStepperValue = 0
        var onStepperValueChangedListener: ((Int) -> Unit)? = null
        var showMainStepper = true
    }
}
