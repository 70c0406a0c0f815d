/*
 * Suspending callback that ignores the coroutine scope it receives and returns whatever the view
 * model's callGetMamiPoin returns, which may be null.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.viewModels.MainViewModel
import kotlinx.coroutines.CoroutineScope

class FetchMamipointSuspend(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> GetMamipointResponse? {
    override suspend fun invoke(scope: CoroutineScope): GetMamipointResponse? {
        return viewModel.callGetMamiPoin()
    }
}
