/*
 * Sends the detail-report-click visited event through MamiAdsTracker with the view model's
 * profile, selected property id, room type and redirection source; DetailReportClickTrackCoroutine
 * runs that call as a suspend lambda. Missing property or statistic values are passed on as null.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DetailReportClickViewModel.trackDetailReportClick(context: Context) {
    MamiAdsTracker.trackDetailReportClickVisited(
        context,
        profile,
        propertySelectedModel.value?.songId,
        premiumStatisticResponse.value?.roomType,
        redirectionSource.takeUnless {
            // A null, empty or whitespace-only source, such as " ", is replaced by the
            // MA_DASHBOARD source.
            it.isNullOrBlank()
        } ?: RedirectionSourceEnum.MA_DASHBOARD.source
    )
}

/**
 * Coroutine body of trackVisited. The continuation argument of the call site is not used.
 */
class DetailReportClickTrackCoroutine(
    private val context: Context,
    private val viewModel: DetailReportClickViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackDetailReportClick(context)
    }
}
