/*
 * Fetches tier status and the MamiPoin balance at the same time on the IO dispatcher, then
 * publishes both to MainViewModel LiveData.
 */
package unnamed

import android.content.Context

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.orZero
import com.weldelin.dabang.feature.base.helpers.awaitGetTierStatus
import com.weldelin.dabang.feature.mamipoin.utils.asLevelAndPoinState
import com.weldelin.dabang.viewModels.MainViewModel
import com.dormelor.pay.helpers.toStringWithPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadMamiPoint(context: Context, viewModel: MainViewModel) {
    val tierStatusDeferred = async(CoroutineHelper.ioDispatcher) { awaitGetTierStatus() }
    val smamipointDeferred = async(CoroutineHelper.ioDispatcher, block = FetchMamipointSuspend(viewModel))

    // Both requests are already running when the first await suspends, so the wait lasts about as
    // long as the slower call.
    val loyaltyLevel = tierStatusDeferred.await()?.asLevelAndPoinState(context)
    val mamiPoint = smamipointDeferred.await()

    viewModel.loyaltyLevelState.postValue(loyaltyLevel)
    // postValue works from any thread. A missing response or point falls back through orZero.
    viewModel.totalMamiPoin.postValue(
        mamiPoint?.point?.toStringWithPoint().orZero()
    )
    // The section is visible if either result arrived. For example, a null tier status with a
    // non-null point still gives true.
    viewModel.isVisibleMamiPoinTenant.postValue(loyaltyLevel != null || mamiPoint != null)
}
