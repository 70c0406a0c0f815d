package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.fragments.TenantNotificationInformationFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone

/**
 * Observers of TenantNotificationInformationFragment: 0 hands the API response to the view model
 * (the shimmer goes once a load has ended), 1 shows the loaded notifications, or the empty state
 * when there are none.
 */
class TenantNotificationObserver(
    private val fragment: TenantNotificationInformationFragment,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val response = value as? ApiResponse ?: return
                if (response.status != StatusApiResponse.LOADING) fragment.binding.shimmerView.root.gone()
                fragment.viewModel.handleNotifications(response)
            }
            else -> {
                if (value == null) return
                fragment.tenantNotificationAdapter.notifyDataSetChanged()
                fragment.showEmptyState(fragment.viewModel.notificationList.isEmpty())
            }
        }
    }
}
