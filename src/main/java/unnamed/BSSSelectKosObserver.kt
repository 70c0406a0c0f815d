/*
 * Routes observed values for a kos selection screen, with the id fixed at construction choosing
 * the handling. Id 0 passes an API response to the view model. Id 1 rebuilds the list from an
 * owner room response. Id 2 shows or hides the loading view. Any other id binds an empty-state
 * title. For ids 1 and above, null values are ignored.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.networks.OwnerRoomListResponse
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BssRadioGroupBinder
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BssRadioGroupCreator
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BssRadioGroupUnbinder
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV

class BSSSelectKosObserver(
    @JvmField val activity: BSSSelectKosActivity,
    @JvmField val id: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The casts are unchecked, so a value of the wrong type for this id throws
        // ClassCastException.
        when (id) {
            0 -> activity.viewModel.handleKosListApiResponse(value as ApiResponse)
            1 -> {
                val data = value as OwnerRoomListResponse?
                data?.let {
                    // Clearing first leaves the adapter with exactly one radio-group component,
                    // whose identifier is the kos count as text: four entries give "4".
                    activity.adapter?.clear()
                    activity.adapter?.setNewList(
                        mutableListOf<Component<*>>(
                            Component(RadioGroupCV::class.java.hashCode(), BssRadioGroupCreator(activity))
                                .onAttached(BssRadioGroupBinder(BSSSelectKosLambda(activity, 3)))
                                .onDetached(BssRadioGroupUnbinder)
                                .setIdentifier(activity.viewModel.kosList.size.toString())
                        )
                    )

                    // Visibilities and the button are refreshed only after the new list is set.
                    activity.updateVisibilities()
                    activity.updateButton()
                }
            }
            2 -> {
                val isLoading = value as Boolean?
                isLoading?.let {
                    activity.binding.loadingView?.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            else -> {
                val emptyTitle = value as String?
                emptyTitle?.let {
                    activity.binding.emptyStateCV?.bind(BenefitsTextBinder(15, activity, it))
                }
            }
        }
    }
}
