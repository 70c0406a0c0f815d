/*
 * Observes three different streams for the tenant scan screen; the kind code decides how each
 * value is cast and handled. Kind 0 opens the scan error screen, kind 1 hands an API response to
 * the view model, and any other kind passes a tenant status model to the activity for checking.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.pots.POTSTenantStatusModel
import com.weldelin.dabang.ui.activities.pots.POTSErrorActivity
import com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity

class POTSTenantScanObserver(
    private val activity: POTSTenantScanActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val shouldTriggerImmediateScan = value as Boolean?
                if (shouldTriggerImmediateScan == true) {
                    val title = activity.getString(R.string.title_error_pots_tenant_scan)
                    val subtitle = activity.getString(R.string.message_error_pots_tenant_scan)
                    val action = activity.getString(R.string.action_scan_again)
                    // Status checking is switched off before the error screen starts.
                    activity.shouldCheckStatus = false
                    POTSErrorActivity.Companion.startActivity(activity, title, subtitle, action)
                }
            }

            1 -> {
                // Values of the wrong type throw ClassCastException in kinds 1 and above.
                val response = value as ApiResponse
                val viewModel = activity.viewModel
                viewModel.handleTenantStatusResponse(response)
            }

            else -> {
                val tenantStatusModel = value as POTSTenantStatusModel
                activity.checkStatusModel(tenantStatusModel)
            }
        }
    }
}
