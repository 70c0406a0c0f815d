/*
 * Copies fields of a BookingRentSectionCV.State into the state of one child component. Mode 0
 * fills a people stepper, mode 1 the can-bring-child checkbox, and any other mode the
 * can-bring-spouse checkbox. Each case installs a BookingRentSectionCallback with its own mode (2,
 * 0 and 1) so the child's changes reach the same section state. The secondary constructor takes
 * its arguments in swapped order and always builds mode 0.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

class BookingRentSectionBinder(
    private val view: BookingRentSectionCV,
    private val state: BookingRentSectionCV.State,
    private val mode: Int
) : (Any?) -> Unit {

    constructor(
        state: BookingRentSectionCV.State,
        view: BookingRentSectionCV
    ) : this(view, state, 0)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as InputStepperCV.State
                // A step of 1 moves the count by one per press, starting from the section's count;
                // e.g. a count of 2 shows 2 people.
                value.steps = 1
                value.currentValue = state.count
                val context = view.getContext()
                value.unit = context.getString(R.string.feature_booking_title_people)
                value.stepperDownEnabled = state.isDownEnabled
                value.stepperUpEnabled = state.isUpEnabled
                val function2 = BookingRentSectionCallback(state, 2)
                value.onValueChangedListener = function2
            }
            1 -> {
                value as CheckBoxCV.State
                val context = view.getContext()
                value.checkBoxDescription = context.getString(R.string.feature_booking_title_can_bring_child)
                value.enabled = state.isCanBringChildActive
                // Enabled and checked are copied separately, so the checkbox can show as checked
                // while disabled if the state says so.
                value.checked = state.isCanBringChild
                val function2 = BookingRentSectionCallback(state, 0)
                value.onCheckChangedListener = function2
            }
            else -> {
                value as CheckBoxCV.State
                val context = view.getContext()
                value.checkBoxDescription = context.getString(R.string.feature_booking_title_can_bring_spouse)
                value.enabled = state.isCanBringSpouseActive
                value.checked = state.isCanBringSpouse
                val function2 = BookingRentSectionCallback(state, 1)
                value.onCheckChangedListener = function2
            }
        }
    }
}
