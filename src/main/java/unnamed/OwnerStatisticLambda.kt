/*
 * One function object serves several fragment callbacks, and the integer type fixed at
 * construction picks the branch. invoke discards whatever the branch returns, so branches that
 * yield an adapter, a helper or a view model matter here only for their side effects. Most
 * branches call requireContext or requireActivity, which throw when the fragment is not attached.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.feature.pprs.viewModels.OwnerRoomTypeViewModel
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.BottomNavigationOwnerView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OwnerStatisticLambda(
    private val fragment: OwnerStatisticFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any? =
        when (type) {
            // Switches the dashboard to the home tab. The safe cast makes this a no-op when the
            // host is not a DashboardOwnerActivity.
            0 -> {
                (fragment.activity as? DashboardOwnerActivity)?.selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
                Unit
            }
            // Gives the statistic menu list a linear layout built from the fragment's context.
            1 -> fragment.binding.statisticMenuRecyclerView.linearLayoutAdapter(fragment.requireContext())
            2 -> {
                // With no tooltip data yet, it only requests the data. Once the data is present,
                // it shows the tooltip.
                if (fragment.viewModel.tooltipResponse.value == null) {
                    fragment.viewModel.loadPerformanceTooltip()
                } else {
                    fragment.showPerformanceTooltip()
                }
                Unit
            }
            // Tracks the click, sets the global chat filter flag, then opens the chat deep link,
            // doing nothing if the fragment has no activity.
            3 -> {
                fragment.viewModel.trackLPLCTAClicked(fragment.requireContext())
                val intent = Intent().apply {
                    data = Uri.parse("dormelor://s/chatow")
                }
                GlobalFlag.isExistQueryFilterChat = true
                fragment.activity?.openActivityWithUri(intent)
                Unit
            }
            4 -> {
                fragment.viewModel.trackLPLRecommendProductClicked(fragment.requireContext())
                // Scrolls to the last item: 5 items scroll to position 4. An empty adapter skips
                // scrolling rather than targeting position -1.
                val count = fragment.adapter.itemCount
                if (count > 0) {
                    fragment.binding.statisticMenuRecyclerView.scrollToPosition(count - 1)
                }
                Unit
            }
            // Launches the room type screen for a result, seeded with the fragment's current room
            // type.
            5 -> fragment.activityResultLauncher
                .launch(OwnerRoomTypeActivity.newIntent(fragment.requireContext(), fragment.getRoomType()))
            // Types 6 and 7 create fresh helpers bound to the context or activity, and the helpers
            // are then discarded.
            6 -> StatisticReportCVHelper().setContext(fragment.requireContext())
            7 -> ProductRecommendationCVHelper().setActivity(fragment.requireActivity())
            // Type 8 and every unlisted type resolve Koin lazy view models by reading value,
            // activity-scoped for 8 and fragment-scoped otherwise.
            8 -> fragment.activityViewModel<DashboardOwnerViewModel>().value
            else -> fragment.viewModel<OwnerRoomTypeViewModel>().value
        }
}
