/*
 * Registers the fragment's observers and then fills the fragment from the reward detail already
 * held by its parent activity's view model. The LiveData is read once for its current value and is
 * not observed.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointFragment
import kotlinx.coroutines.CoroutineScope

class TnCMamipointDataLoader(@JvmField val fragment: TnCMamipointFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerObserver()
        val detailRewardActivity = fragment.detailRewardActivity
        var detailRewardResponseData: RedeemPointModel? = null
        val detailRewardViewModel = if (detailRewardActivity == null) null else detailRewardActivity.viewModel
        if (detailRewardViewModel != null) {
            val detailRewardResponse: LiveData<DetailRewardResponse>? = detailRewardViewModel.detailRewardResponse
            if (detailRewardResponse != null) {
                // Only the value present at this moment is read, so a response that arrives later
                // is not picked up here.
                val detailRewardResponse2 = detailRewardResponse.value
                if (detailRewardResponse2 != null) {
                    detailRewardResponseData = detailRewardResponse2.data
                }
            }
        }
        // setData is called on every path, and receives null when the activity, its view model,
        // the LiveData, its current value or that value's data is missing.
        fragment.setData(detailRewardResponseData)
    }
}
