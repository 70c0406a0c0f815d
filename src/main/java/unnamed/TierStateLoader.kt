/*
 * Loads the user's tier data and posts it to the view model as loyalty progress state. The Rx
 * fetch is awaited inside the coroutine, and errors go to RxErrorAction.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.feature.mamipoin.responses.TierResponse
import com.weldelin.dabang.feature.mamipoin.utils.asLoyaltyLevelProgressState
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import kotlinx.coroutines.CoroutineScope

class TierStateLoader(
    private val viewModel: LandingPageMamipointTenantViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tiers = RxHelper.awaitRxV3<TierResponse>({ UserTierFetchCoroutine()(it) }, { RxErrorAction(it) })
        // A null response becomes an empty state through orEmpty, so the view model still receives
        // a value.
        viewModel.tiersState.postValue(tiers?.asLoyaltyLevelProgressState(context).orEmpty())
    }
}
