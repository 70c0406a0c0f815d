/*
 * Shows a numeric stepper: a value label with an optional unit between up and down buttons, plus
 * an optional title and description. render copies every State field into the inflated layout and
 * hides the title or description when its text is null. Each render builds new click listeners for
 * the enabled buttons from the current value, steps and callback. The view never stores the value
 * itself, so the caller must put a new value into State and render again for the label to change.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.core.databinding.ComponentInputStepperBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.StepperClickListener
import unnamed.capitalize

class InputStepperCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<InputStepperCV.State>(
    context,
    attributeSet,
    defStyle
) {

    /**
     * Inflated into this container in init, so the child views exist before the first render.
     */
    internal var binding: ComponentInputStepperBinding

    init {
        binding = ComponentInputStepperBinding
            .inflate(LayoutInflater.from(context), this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Starting state: no title, description, value or unit, no callback, and both buttons enabled.
     */
    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(this, state.componentMargin)

        renderTitle(state.inputTitle)
        renderDescription(state.inputDescription)

        renderStepper(
            currentValue = state.currentValue,
            unit = state.unit,
            steps = state.steps,
            stepperUpEnabled = state.isStepperUpEnabled,
            stepperDownEnabled = state.isStepperDownEnabled,
            onValueChangedListener = state.onValueChangedListener
        )
    }

    private fun renderTitle(inputTitle: String?) {
        // The title goes through capitalize before display, but the visibility below tests the raw
        // argument, so an empty non-null title keeps its row visible with empty text.
        binding.inputStepperTitle.text = inputTitle?.capitalize() ?: ""
        with(binding.inputStepperTitle) {
            visibility = if (inputTitle != null) View.VISIBLE else View.GONE
        }
    }

    private fun renderDescription(inputDescription: String?) {
        binding.inputStepperDescription.text = inputDescription ?: ""
        with(binding.inputStepperDescription) {
            visibility = if (inputDescription != null) View.VISIBLE else View.GONE
        }
    }

    private fun renderStepper(
        unit: String?,
        currentValue: Int?,
        steps: Int?,
        stepperUpEnabled: Boolean,
        stepperDownEnabled: Boolean,
        onValueChangedListener: ((value: Int?) -> Unit)?
    ) {
        with(binding.inputStepperValue) {
            // With a null or blank unit only the number is shown, e.g. 3 gives "3"; otherwise
            // number and unit are joined by a space, e.g. 3 and "kg" give "3 kg". A null value
            // with no unit leaves the text null.
            val value = if (unit.isNullOrBlank()) {
                currentValue?.toString()
            } else {
                "$currentValue $unit"
            }
            text = value
        }

        // Last listener argument is the direction: 0 for the up button, 1 for the down button
        with(binding.inputStepperUp) {
            isEnabled = stepperUpEnabled
            // A listener is attached only when the button is enabled. It captures currentValue and
            // steps as they are at this render, so a render after each value change is needed to
            // give the buttons the new value.
            if (stepperUpEnabled) {
                setOnClickListener(
                    StepperClickListener(
                        onValueChangedListener,
                        currentValue,
                        steps,
                        0
                    )
                )
            }
        }
        with(binding.inputStepperDown) {
            isEnabled = stepperDownEnabled
            if (stepperDownEnabled) {
                setOnClickListener(
                    StepperClickListener(
                        onValueChangedListener,
                        currentValue,
                        steps,
                        1
                    )
                )
            }
        }
    }

    /**
     * Mutable holder that the caller fills before render; currentValue, steps and
     * onValueChangedListener are all handed to the buttons' StepperClickListener.
     */
    class State : ComponentState() {
        var inputTitle: String? = null
        var inputDescription: String? = null

        var currentValue: Int? = null
        var unit: String? = null
        var steps: Int? = null

        var isStepperUpEnabled: Boolean = true
        var isStepperDownEnabled: Boolean = true

        var onValueChangedListener: ((value: Int?) -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
