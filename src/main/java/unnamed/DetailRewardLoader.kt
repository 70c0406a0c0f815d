/*
 * Calls registerObserver on the fragment, then passes the current reward detail data from its
 * activity's view model to setData.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.HowToRedeemMamipoinFragment

class DetailRewardLoader(private val fragment: HowToRedeemMamipoinFragment) {

    suspend fun load() {
        fragment.registerObserver()

        val viewModel = fragment.detailRewardActivity?.viewModel
        val result = viewModel?.detailRewardResponse?.value
        val raw = result?.data

        // A null at any step of the chain reaches setData as null.
        fragment.setData(raw)
    }
}
