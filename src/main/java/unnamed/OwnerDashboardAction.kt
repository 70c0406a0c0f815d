/*
 * Handles two owner-dashboard callbacks in one function object. kind is set by the constructor
 * used: the (viewModel, fragment) order gives 0 and the (fragment, viewModel) order gives 1. Kind
 * 0 copies the period and metrics of the latest owner performance response into a metrics modal
 * state. Kind 1 stores a room count response on the fragment's view model, refreshes the
 * dashboard, and loads statistics only when there is at least one kos.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.networks.responses.RoomCountResponse
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment

class OwnerDashboardAction private constructor(val kind: Int, val fragment: OwnerDashboardFragment, val statisticViewModel: RoomStatisticViewModel): (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (this.kind) {
      0 -> {
        // Fills the metrics modal's state from the latest performance response (moved from
        // OwnerDashboardActionNewerVersion; its information line reads a member this build lacks).
        with(p1 as PerformanceMetricsModalCV.State) {
          // Both fields become null when no performance response has arrived yet.
          periodPerformance = statisticViewModel.ownerPerformanceResponse.value?.performance?.period
          metricsPerformance = statisticViewModel.ownerPerformanceResponse.value?.performance?.metrics
        }
      }
      else -> {
        // A null response does nothing, and the cast throws if p1 has another type.
        val response = p1 as RoomCountResponse?
        if (response != null) {
          fragment.viewModel.roomCount = response.totalKost.or0()
          // The totals are copied unchanged into the mamiprime RoomCountResponse type, while
          // roomCount above uses or0.
          fragment.viewModel.roomCountStatisticResponse.value = com.weldelin.dabang.feature.mamiprime.networks.responses.RoomCountResponse(response.totalKost, response.totalApartment)
          fragment.refreshDashboard()
  
          // A null or zero totalKost gives 0 here, so no statistics are requested; for example,
          // totalKost 3 starts both loads.
          if (response.totalKost.or0() > 0) {
            statisticViewModel.loadRoomStatistic()
            statisticViewModel.getOwnerStatisticPerformance(false)
          }
        }
  
      }
    }
  }

  constructor(statisticViewModel: RoomStatisticViewModel, fragment: OwnerDashboardFragment): this(0, fragment, statisticViewModel)

  constructor(fragment: OwnerDashboardFragment, statisticViewModel: RoomStatisticViewModel): this(1, fragment, statisticViewModel)

}
