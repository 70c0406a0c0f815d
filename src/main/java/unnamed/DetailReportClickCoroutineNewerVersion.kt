package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * loadDetailReportClick of DetailReportClickCoroutine.kt, moved out verbatim: a skeleton-loading body of a newer
 * DetailReportClickViewModel (updateComponents/dummyComponents) that no first-commit line calls; the coroutine now
 * runs loadRemoteConfigEmptyState's own job (getEmptyStateConfig, unnamed/DetailReportLoader.kt). This file stays
 * out of the build.
 */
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

