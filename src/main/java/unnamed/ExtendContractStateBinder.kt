/*
 * Fills a component state object in one of four ways, chosen by the integer kind fixed at
 * construction. Kinds 0 to 2 treat the target as a LocationExpandListAdapter and copy the group
 * and child at the stored positions into an MrtItem, CityItem or CampusItem state. Any other kind
 * treats the target as an ExtendContractTenantActivity and configures an InputStepperCV state from
 * its view model. Each cast throws ClassCastException if the target or argument does not match the
 * kind.
 */
package unnamed

import com.weldelin.dabang.adapters.LocationExpandListAdapter
import com.weldelin.dabang.core.dabang.enums.RentTypeEnum
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.items.CampusItem
import com.weldelin.dabang.items.CityItem
import com.weldelin.dabang.items.MrtItem

/**
 * primary and secondary are group and child positions for kinds 0 to 2, and upper and lower
 * stepper bounds otherwise.
 */
class ExtendContractStateBinder(
    private val target: Any,
    private val primary: Int,
    private val secondary: Int,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val adapter = target as LocationExpandListAdapter
                val groupPosition = primary
                val childPosition = secondary
                p1 as MrtItem.State
                p1.run {
                    // Only the MRT state is flagged as a child entry; the city and campus branches
                    // set mode to 1 instead.
                    isChild = true
                    cityEntity = adapter.getGroup(groupPosition)
                    subChildEntity = adapter.getChild(groupPosition, childPosition)
                }
            }

            1 -> {
                val adapter = target as LocationExpandListAdapter
                val groupPosition = primary
                val childPosition = secondary
                p1 as CityItem.State
                p1.run {
                    locationTypeEntity = adapter.getGroup(groupPosition)
                    subChildEntity = adapter.getChild(groupPosition, childPosition)
                    mode = 1
                }
            }

            2 -> {
                val adapter = target as LocationExpandListAdapter
                val groupPosition = primary
                val childPosition = secondary
                p1 as CampusItem.State
                p1.run {
                    locationTypeEntity = adapter.getGroup(groupPosition)
                    subChildEntity = adapter.getChild(groupPosition, childPosition)
                    mode = 1
                }
            }

            else -> {
                val activity = target as ExtendContractTenantActivity
                val onStepperChanged = primary
                val onStepperSelected = secondary
                p1 as InputStepperCV.State
                p1.run {
                    inputTitle = ""
                    // The unit becomes the monthly label whenever the contract label contains it
                    // in any letter case; otherwise the raw label is used, and it may be null.
                    unit = if (activity.viewModel.typeContractLabel
                            ?.contains(RentTypeEnum.MONTHLY.text, true) == true
                    ) {
                        RentTypeEnum.MONTHLY.text
                    } else {
                        activity.viewModel.typeContractLabel
                    }
                    // A null contract label is passed as an empty string.
                    steps = activity.viewModel.getStepperValue(
                        activity.viewModel.typeContractLabel ?: ""
                    )
                    currentValue = activity.viewModel.stepperValue.value
                    // A null stepper value counts as 1. With an upper bound of 3, values 1 and 2
                    // allow stepping up and 3 does not, and validateButtonExtend must also return
                    // true.
                    isStepperUpEnabled =
                        (activity.viewModel.stepperValue.value
                            ?: 1) < onStepperChanged && activity.validateButtonExtend()
                    // Uses the same null-as-1 rule, so a lower bound of 1 blocks stepping down at
                    // 1 or at a null value.
                    isStepperDownEnabled =
                        (activity.viewModel.stepperValue.value ?: 1) > onStepperSelected
                    // Value changes are routed to ExtendContractTenantBinder with kind 1.
                    onValueChangedListener = ExtendContractTenantBinder(activity, 1)
                }
            }
        }
    }
}
