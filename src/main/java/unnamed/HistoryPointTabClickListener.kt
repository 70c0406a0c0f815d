/*
 * Click handler for the tenant point-history tabs that switches the list filter. The tab index
 * chosen at construction selects a mode: 0 is "all", 1 is "earn", 2 is "redeem", and any other
 * value, including negatives, is "expired". Each branch resets the view model's page to 1, reloads
 * the list for that mode, highlights the matching tab view, and then stores the mode in
 * modeFilter.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityHistoryPointTenantBinding
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity

class HistoryPointTabClickListener(
    private val activity: HistoryPointTenantActivity,
    private val binding: ActivityHistoryPointTenantBinding,
    private val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (tabIndex) {
            0 -> {
                with(activity) {
                    // The page is reset before refreshList, so the reload starts at the first
                    // page; the mode is passed to refreshList directly, and modeFilter is assigned
                    // after the call.
                    viewModel.page = 1
                    refreshList("all")
                    updateTabBackgrounds(binding.allPointView)
                    viewModel.modeFilter = "all"
                }
            }
            1 -> {
                with(activity) {
                    viewModel.page = 1
                    refreshList("earn")
                    updateTabBackgrounds(binding.receivedPointView)
                    viewModel.modeFilter = "earn"
                }
            }
            2 -> {
                with(activity) {
                    viewModel.page = 1
                    refreshList("redeem")
                    updateTabBackgrounds(binding.redeemedPointView)
                    viewModel.modeFilter = "redeem"
                }
            }
            else -> {
                with(activity) {
                    viewModel.page = 1
                    refreshList("expired")
                    updateTabBackgrounds(binding.expiredPointView)
                    viewModel.modeFilter = "expired"
                }
            }
        }
    }
}
