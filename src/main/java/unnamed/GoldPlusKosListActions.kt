/*
 * Runs one of the Gold Plus kos list screen actions, chosen by the action code. Actions with side
 * effects return Unit, 2 returns the multi-select check, and any other value returns the list's
 * linear layout adapter.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity

class GoldPlusKosListActions(
    private val activity: GoldPlusRegistrationKosListActivity,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                activity.onBackPressed()
                Unit
            }
            1 -> {
                activity.openOwnerDashboard()
                Unit
            }
            2 -> activity.viewModel.isMultipleSelectKos()
            3 -> {
                // Select-all follows the switch, and then the list and bottom views are redrawn.
                // When nothing ends up selected, the terms checkbox is set to checked.
                activity.viewModel.toggleSelectAllKos(activity.binding.selectAllKosSwitch.isChecked)
                activity.renderKosGoldPlusComponents()
                activity.setBottomViewsVisible(
                    activity.binding.selectAllKosSwitch.isChecked && activity.viewModel.isSelectedKos()
                )
                if (activity.viewModel.getTotalSelectedKos() == 0) {
                    activity.binding.termConditionCheckBox.isChecked = true
                }
                Unit
            }
            else -> activity.binding.kosListRecyclerView.linearLayoutAdapter(activity)
        }
    }
}
