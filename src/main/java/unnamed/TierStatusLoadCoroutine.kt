/*
 * Fetches the tier status once, publishes it and three values derived from it to the view model's
 * live data, and returns it. postValue lets this run off the main thread, with observers updated
 * later.
 */
package unnamed

import android.content.Context

import com.weldelin.dabang.feature.base.helpers.awaitGetTierStatus
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.utils.asLoyaltyLevelBadgeState
import com.weldelin.dabang.feature.mamipoin.utils.getPausedAlertText
import com.weldelin.dabang.feature.mamipoin.utils.getSSPlusPageLabelText
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel

internal class TierStatusLoadCoroutine(
    private val viewModel: LandingPageMamipointTenantViewModel,
    private val context: Context
) {

    suspend operator fun invoke(): TierStatusResponse? {
        val data = awaitGetTierStatus()
        viewModel.tierStatusResponse.postValue(data)
        // A null response posts null to all four fields, clearing earlier values instead of
        // keeping them.
        viewModel.ssPlusInfoLabel.postValue(data?.getSSPlusPageLabelText())

        viewModel.pausedAlertText.postValue(
            data?.getPausedAlertText(context)
        )

        viewModel.loyaltyLevelBadgeState.postValue(
            data?.asLoyaltyLevelBadgeState(context)
        )
        return data
    }
}
