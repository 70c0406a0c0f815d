/*
 * Forwards an item id and new value to AdditionalCostActivity's view model: mode 0 as a String
 * name change, any other mode as an Int amount change; mismatched types throw at the cast.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity

class AdditionalCostChangeListener(
    private val activity: AdditionalCostActivity,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(id: Any?, value: Any?) {
        id as String
        when (mode) {
            0 -> {
                value as String
                activity.viewModel.onNameChange(id, value)
            }
            else -> {
                value as Int
                activity.viewModel.onAmountChange(id, value)
            }
        }
    }
}
