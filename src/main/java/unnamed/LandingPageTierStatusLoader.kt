/*
 * Decides whether the tenant landing page treats the user as an experiment user and publishes the
 * answer in the view model's isExperimentUser LiveData. Without the intent extra, it shows the
 * main-container loading state while callGetTierStatus runs, then sets the flag from whether a
 * tier came back. With the extra, it uses the extra's value and, only when that value is true,
 * checks the tier as well. The page visit is tracked last on both paths.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LandingPageTierStatusLoader(
    @JvmField val context: Context,
    @JvmField val intent: Intent,
    @JvmField val viewModel: LandingPageMamipointTenantViewModel
) : suspend (CoroutineScope) -> Unit {

    // Form used by LandingPageMamipointTenantViewModel.handleABTesting; the continuation is unused.
    constructor(context: Context, intent: Intent, viewModel: LandingPageMamipointTenantViewModel, completion: Continuation<*>?) :
        this(context, intent, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The presence of the extra, not its value, picks the branch, so an extra set to false
        // skips the tier request entirely.
        if (!intent.hasExtra("extra_is_experiment_user")) {
            viewModel.isLoadingMainContainer.value = true
            val isExperimentUser: MutableLiveData<Boolean> = viewModel.isExperimentUser
            val callGetTierStatus: TierStatusResponse? = viewModel.callGetTierStatus(context)
            var hasTier = true
            // A missing response and a response without a tier both count as no tier, giving
            // false.
            if (callGetTierStatus == null || callGetTierStatus.tier == null) {
                hasTier = false
            }
            isExperimentUser.value = hasTier
            viewModel.isLoadingMainContainer.value = false
        } else {
            val booleanExtra = intent.getBooleanExtra("extra_is_experiment_user", false)
            viewModel.isExperimentUser.value = booleanExtra
            // A true extra can still be turned to false when no tier comes back, but a false extra
            // is never turned to true.
            if (booleanExtra) {
                val isExperimentUser2: MutableLiveData<Boolean> = viewModel.isExperimentUser
                val callGetTierStatus2: TierStatusResponse? = viewModel.callGetTierStatus(context)
                isExperimentUser2.value = if (callGetTierStatus2 == null || callGetTierStatus2.tier == null) false else true
            }
        }
        viewModel.trackSSPlusPageVisited(intent, context)
    }
}
