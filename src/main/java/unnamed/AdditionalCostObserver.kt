/*
 * Routes LiveData values to the additional-cost screen, and caseIndex picks how each value is
 * read. Case 0 turns a list of owner cost models into recycler components and scrolls to the end.
 * Any other index reads a Boolean that sets the save button's state.
 */
package unnamed

import androidx.lifecycle.Observer
import unnamed.SendButtonStateBinder
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class AdditionalCostObserver(private val activity: AdditionalCostActivity, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> run {
                val items = t as List<OwnerAdditionalCostModel>?
                val components = items?.map { activity.getCostItemComponent(it) }.orEmpty().toMutableList()

                val finalItems = mutableListOf<Component<*>>()
                // A null or empty list becomes a single empty-state component, so the adapter
                // always gets at least one item.
                if (components.isNotEmpty()) {
                    finalItems.addAll(components)
                } else {
                    finalItems.add(activity.getEmptyState())
                }

                activity.adapter.diffCalculateAdapter(finalItems)
                activity.binding.additionalCostRecyclerView.scrollToPosition(activity.adapter.itemCount - 1)
            }
            else -> {
                // A null value counts as disabled.
                val isEnabled: Boolean = t as Boolean? ?: false
                activity.binding.saveButton.bind(SendButtonStateBinder(activity, isEnabled, 0))
            }
        }
    }
}
