/*
 * Runs the detail report click screen's setup on the given activity, but only when the login
 * helper reports a logged-in user; otherwise it does nothing.
 */
package unnamed

import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity

class DetailReportClickSetup(
    private val activity: DetailReportClickActivity
) {
    suspend operator fun invoke() {
        if (RedirectionLoginHelper(activity, activity.intent).isLogin()) {
            activity.run {
                registerObserver()

                viewModel.processIntent(intent)

                setupOnBackPressed()

                setupToolbar()

                setupTotalClickOverview()

                // Full-size loading is switched off before the empty-state remote config is
                // requested.
                setLoadingFullSize(false)

                viewModel.loadRemoteConfigEmptyState()
            }
        }
    }
}
