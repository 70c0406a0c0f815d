/*
 * Dispatches one of the edit contract activity's actions by an id fixed at construction. Ids 0 to
 * 3 each call one activity method and return Unit. Any other id returns the result of
 * linearLayoutAdapter on the section list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// Runs one of the edit contract screen's callbacks, selected by id
class OwnerEditContractClickHandler(
    val activity: OwnerEditContractActivity,
    val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                activity.openAdditionalCostActivity()
            }

            2 -> {
                activity.handleEditBaseAmount()
            }

            3 -> {
                activity.handleFakeDoorScenario()
            }

            else -> {
                val sectionList: RecyclerView = activity.binding.sectionList
                // The activity itself is passed as the context.
                return (sectionList.linearLayoutAdapter(activity))
            }
        }

        return (Unit)
    }
}
