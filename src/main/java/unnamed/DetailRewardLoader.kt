package unnamed

import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.fragments.HowToRedeemMamipoinFragment
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailRewardViewModel

class DetailRewardLoader(private val fragment: HowToRedeemMamipoinFragment) {

    suspend fun load() {
        // The observer is registered before reading the current value, so later updates also reach
        // the fragment.
        fragment.registerObserver()

        // Every step is null-safe, so a missing activity, view model or response passes null to
        // setData.
        val viewModel = fragment.detailRewardActivity?.viewModel as DetailRewardViewModel?
        val result = viewModel?.detailRewardResponse?.value as DetailRewardResponse?
        val raw = result?.data

        fragment.setData(raw)
    }
}
