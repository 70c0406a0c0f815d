/*
 * Sets up the tenant profile checker screen as a suspend block, but only for a logged-in user. It
 * blocks screenshots, registers observers, and sets up the navigation bar and scroll listener. It
 * then gives the view model the success message and the intent, loads the profile, and sets up
 * tooltip config and back handling.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import kotlinx.coroutines.CoroutineScope

class TenantProfileCheckerInitializer(private val activity: TenantProfileCheckerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When isLogin() returns false, the block returns with none of this setup done.
        if (RedirectionLoginHelper(activity, activity.intent).isLogin()) {
            activity.disableScreenShoot()
            with(activity) {
                registerObserver()
                setupTitleNavBarCV()
                setupAddOnScrollListener()
                // The success text is taken from resources here and passed to the view model
                // before the intent is processed.
                viewModel.setupReportSuccessMessage(getString(R.string.feature_tenant_bg_checker_title_success_sent))
                viewModel.processIntent(intent)
                loadTenantProfileAPI()
                viewModel.setupTooltipRemoteConfig()
                setupOnBackPressed()
            }
        }
    }
}
