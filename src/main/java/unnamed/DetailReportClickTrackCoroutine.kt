package unnamed

import android.content.Context
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel

/**
 * Sends the detail-report visit event with the selected property and room type.
 */
suspend fun DetailReportClickViewModel.trackDetailReportClick(context: Context) {
    MamiAdsTracker.trackDetailReportClickVisited(
        context,
        getProfile(),
        propertySelectedModel.value?.songId,
        premiumStatisticResponse.value?.roomType,
        redirectionSource.takeUnless {
            it.isNullOrBlank()
        } ?: RedirectionSourceEnum.MA_DASHBOARD.getSource()
    )
}
