package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ActivityTenantProfileCheckerBinding
import com.weldelin.dabang.feature.tenant.background.checker.trackers.TenantCheckerTracker
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

/**
 * Cases of [TenantProfileCheckerAction] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class TenantProfileCheckerActionNewerVersion(
  private val activity: TenantProfileCheckerActivity,
  private val actionId: kotlin.Int,
) {
    fun invoke() {
        when(actionId) {
      1 -> {
        // Tracks the click before requesting reasons, so it is logged even if loading fails.
        TenantCheckerTracker.trackReportClicked(activity, TenantProfileCheckerActivity.createTrackerModel())
        activity.viewModel.loadReportReason()
      }
        }
    }
}
