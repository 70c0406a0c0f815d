package unnamed

import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSourceV2
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of HistoryPointViewModel.loadHistoryPoint: fetches one page of the point history into the
 * view model's API response live data. The continuation argument is unused.
 */
class HistoryPointLoadCoroutine(
    private val page: Int,
    private val viewModel: HistoryPointViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MamipoinDataSourceV2().fetchPointHistory(page, viewModel.historyPointApiResponse)
    }
}
