package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.ui.activities.billing.RadioButtonItemBinder
import com.weldelin.dabang.ui.activities.billing.RadioButtonItemFactory
import com.weldelin.dabang.ui.activities.billing.RadioButtonItemUnbinder
import com.dormelor.pay.ui.components.RadioButtonItemComponent

/**
 * This is an observer lambda that observes a LiveData object.
 * It takes in the activity and the caseId as parameters.
 * @property activity The BillingFilterKostActivity instance.
 * @property caseId An integer representing the different cases for the onChanged method.
 */
class ObserverLambda(
    private val activity: BillingFilterKostActivity,
    private val caseId: Int
) : Observer<Any?> {
    /**
     * This method is called when the LiveData object changes.
     * It takes in an arbitrary object and casts it to the appropriate type based on the caseId.
     * @param value An arbitrary object containing the new value.
     */
    override fun onChanged(value: Any?) {
        // caseId picks the LiveData being served: 0 is the loading flag, 1 the room-list response,
        // any other value the room list itself.
        when (this.caseId) {
            0 -> {
                // A null value counts as neither loading nor finished, so both the refresh
                // indicator and the empty view end up off.
                val isLoading = value as Boolean?
                val adapterItemCount = activity.recyclerViewAdapter.adapterItemCount
                activity.binding.swipeRefreshLayout.isRefreshing =
                    isLoading == true && adapterItemCount == 0
                val viewModel = activity.viewModel
                viewModel.isEmptyView.value = isLoading == false && adapterItemCount == 0
            }
            1 -> {
                val apiResponse = value as ApiResponse?
                val viewModel = activity.viewModel
                // The !! throws NullPointerException if a null response is posted.
                viewModel.handleResponseRoomList(apiResponse!!)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as ArrayList<RoomModel>?
                if (data != null && data.isNotEmpty()) {
                    val newComponent = activity.recyclerViewAdapter

                    val components = mutableListOf<Component<*>>()
                    for (item in data) {
                        val componentFactory = RadioButtonItemFactory()
                        val receiver = BenefitsTextBinder(22, item, activity)
                        // Every item shares the RadioButtonItemComponent type key and is told
                        // apart by its room id.
                        val component =
                            Component(RadioButtonItemComponent::class.java.hashCode(), componentFactory)
                                .onAttached(RadioButtonItemBinder(receiver))
                                .onDetached(RadioButtonItemUnbinder)
                                .setIdentifier(item.id.toString())
                        components.add(component)
                    }
                    // An offset of 0 replaces the whole adapter list; any other offset appends the
                    // new components after the existing ones.
                    if (activity.viewModel.offset == 0) {
                        newComponent.setNewList(components)
                    } else {
                        newComponent.add(components)
                    }
                }
            }
        }
    }
}
