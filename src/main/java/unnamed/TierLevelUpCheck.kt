/*
 * Fetches the tenant's latest tier change, maps it to a level-up modal state and posts both the
 * visibility flag and that state to the view model.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.feature.mamipoin.responses.TierLastChangeResponse
import com.weldelin.dabang.feature.mamipoin.utils.asLevelUpModalState
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel

internal class TierLevelUpCheck(private val viewModel: LandingPageMamipointTenantViewModel) {
    suspend fun run() {

        val data: TierLastChangeResponse? = RxHelper.awaitRxV3(
            { TierLastChangeFetcher(it).fetch() },
            { TierLastChangeResponseMapper().map(it) }
        )
        val levelUpModalState = viewModel.levelUpModalState
        val modalState = data?.asLevelUpModalState()
        // A null response or a null mapped state hides the modal.
        viewModel.showLevelUpModal.postValue(modalState != null)
        levelUpModalState.postValue(modalState)
    }
}
