package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun loadDetailReportClick(
    scope: CoroutineScope,
    viewModel: DetailReportClickViewModel
) {
    // Loading is posted first so the indicator shows before the background work starts.
    viewModel.isLoading.postValue(true)

    // Runs the update on the IO dispatcher; awaiting rethrows any failure to this caller.
    val detailReportClick = scope.async(CoroutineHelper.ioDispatcher) {
        viewModel.updateComponents(initialComponents =
            viewModel.dummyComponents)
    }

    detailReportClick.await()
}

/**
 * Coroutine body of loadRemoteConfigEmptyState. The continuation argument of the call site is not
 * used.
 */
class DetailReportClickCoroutine(
    private val viewModel: DetailReportClickViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadDetailReportClick(scope, viewModel)
    }
}
