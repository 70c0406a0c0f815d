/*
 * Connects the InputStepperCV inside AdditionalExtraCV to its state. Case 0 configures the
 * stepper, and any other case receives a new value, stores it, notifies the listener and rebinds.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.feature.mamitour.ui.components.AdditionalExtraCV

class StepperBinding(private val cv: AdditionalExtraCV, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.caseId) {
            0 -> {
                val s = (p1 as InputStepperCV.State)
                s.steps = 1
                s.currentValue = cv.state.currentValueStepper
                // Down is enabled only above zero: a value of 0 disables it and 1 enables it,
                // while up stays enabled with a step of 1.
                s.isStepperDownEnabled = (cv.state.currentValueStepper > 0)
                s.isStepperUpEnabled = true
                s.onValueChangedListener = StepperBinding(cv = cv, caseId = 1)
                Unit
            }
            else -> {
                val newValue = p1 as Int
                cv.state.currentValueStepper = newValue
                cv.state.onValueChangedListenerStepper?.invoke(newValue)
                // Rebinding through case 0 recomputes the enabled flags from the value just
                // stored.
                cv.binding.inputStepperCV.bind(StepperBinding(cv = cv, caseId = 0))
            }
        }
    }

}
