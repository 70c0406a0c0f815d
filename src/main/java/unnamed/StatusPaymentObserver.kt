/*
 * Observes the payment status screen's live data and updates the activity, and the action code
 * fixes what each value means. Codes 0 and 1 toggle the loading and empty views. Code 2 turns
 * tracking models into tracker components, and other codes pass the response to the view model.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.models.billing.BillingTrackingModel
import com.dormelor.pay.ui.activities.StatusPaymentActivity
import com.dormelor.pay.ui.components.BillingTrackerComponent

class StatusPaymentObserver(
    private val activity: StatusPaymentActivity,
    private val action: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                val isLoading = t as Boolean?
                activity.binding.billingLoadingView.visibility =
                    if (isLoading == true) View.VISIBLE else View.GONE
            }

            1 -> {
                // A null flag hides both the empty view and the list, because it equals neither
                // true nor false.
                val isEmpty = t as Boolean?
                activity.binding.emptyComponentView.visibility =
                    if (isEmpty == true) View.VISIBLE else View.GONE
                activity.binding.statusRecyclerView.visibility =
                    if (isEmpty == false) View.VISIBLE else View.GONE
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val trackings = t as ArrayList<BillingTrackingModel>?
                if (trackings!!.isNotEmpty()) {
                    // An empty list leaves the adapter's items unchanged. Otherwise each model
                    // becomes a tracker component whose state comes from a status mapper with code
                    // 1.
                    val components = trackings.map { model ->
                        LinearContainer.newComponent(
                            { BillingTrackerComponent(activity) },
                            state = BillingStatusStateMapper(model, 1)
                        )
                    }
                    activity.trackerAdapter?.setNewList(components.toList())
                }
            }

            else -> {
                val response = t as ApiResponse?
                activity.viewModel.handleTrackingResponse(response!!)
            }
        }
    }

}
