package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.networks.responses.RoomCountResponse
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment

/**
 * Cases of [OwnerDashboardAction] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class OwnerDashboardActionNewerVersion(val kind: Int, val fragment: OwnerDashboardFragment, val statisticViewModel: RoomStatisticViewModel) {
    fun invoke(p1: Any?) {
        when (this.kind) {
      0 -> {
        // Fills the modal state from the latest performance response, so fields stay null until
        // that response arrives.
        with(p1 as PerformanceMetricsModalCV.State) {
          periodPerformance = statisticViewModel.ownerPerformanceResponse.value?.performance?.period
          metricsPerformance = statisticViewModel.ownerPerformanceResponse.value?.performance?.metrics
          informationPerformance = fragment.viewModel.ownerInformationPerformance
        }
  
      }
        }
    }
}
