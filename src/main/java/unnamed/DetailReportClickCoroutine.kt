package unnamed

import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of loadRemoteConfigEmptyState. The continuation argument of the call site is not
 * used.
 */
class DetailReportClickCoroutine(
    private val viewModel: DetailReportClickViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getEmptyStateConfig()
    }
}
