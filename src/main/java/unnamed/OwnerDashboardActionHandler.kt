/*
 * Runs one of three owner dashboard actions chosen by type, passing data from the room statistic
 * view model to the fragment's own view model.
 */
package unnamed

import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.views.BottomNavigationOwnerView

class OwnerDashboardActionHandler(
  private val fragment: OwnerDashboardFragment,
  private val viewModel: RoomStatisticViewModel,
  private val type: Int
) : Function0<Unit> {

  // Without an explicit type, the handler opens the statistic tab
  constructor(viewModel: RoomStatisticViewModel, fragment: OwnerDashboardFragment) : this(fragment, viewModel, 2)

  override fun invoke() {
    when(type) {
      0 -> {
        // Writes null when the response or its statistic is absent.
        fragment.viewModel.statisticListingId.value = viewModel.roomStatisticResponse.value?.statistic?.listingId
      }
      1 -> {
        // Shows the performance metrics modal at once in the fragment's child fragment manager.
        PerformanceMetricsModalCV.create(
          OwnerDashboardAction(viewModel, fragment)
        ).showNow(fragment.childFragmentManager, "RoomStatisticViewModel")
      }
      else -> {
        // Any type other than 0 or 1 lands here: it logs the card click, then switches the
        // dashboard to the statistic tab.
        viewModel.trackLPLCardClicked(fragment.requireContext(), "Owner Dashboard")
        fragment.viewModel.idOwnerDashboardFragment.value = BottomNavigationOwnerView.ARG_OWNER_STATISTIC
      }
    }
  }
}
