/*
 * Reacts to observed values for the status-validation activity, with the handling chosen by kind.
 * Kind 0 shows the success view, kind 1 toggles the loading view, and any other kind passes the
 * response to the view model. A null value is ignored in every kind.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.StatusValidationActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.template.network.responses.StatusResponse

class StatusValidationObserver(
    private val activity: StatusValidationActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val response = p1 as StatusResponse?
                if (response != null && response.isStatus) {
                    activity.binding.successActivationMamiPayView.visibility = View.VISIBLE
                }
            }
            1 -> {
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    // When the value is false, the loading view is set to GONE, so it takes no
                    // layout space.
                    activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            else -> {
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleActivationResponse(response)
                }
            }
        }
    }
}
