package unnamed

import android.view.View

/**
 * Click on a button of InputStepperCV: direction 0 (up) adds the steps to the value, direction 1
 * (down) subtracts them, and the new value goes to the listener. A null value counts as 0 and
 * null steps as 1.
 */
class StepperClickListener(
    private val onValueChangedListener: ((value: Int?) -> Unit)?,
    private val currentValue: Int?,
    private val steps: Int?,
    private val direction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val value = currentValue ?: 0
        val step = steps ?: 1
        val newValue = if (direction == 0) value + step else value - step
        onValueChangedListener?.invoke(newValue)
    }
}
