/*
 * Records a chat-now tap on the detail report by reading the profile, selected song id and room
 * type from the view model and passing them, with the visitor, to the tracker.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel

class DetailReportChatNowAction(
  private val context: Context,
  private val viewModel: DetailReportClickViewModel,
  private val visitor: VisitorEntity?
) {
  operator fun invoke() {
    val profile = viewModel.profile
    // If an observed value is not yet set, null is passed to the tracker in its place.
    val songId = viewModel.propertySelectedModel.value?.songId
    val source = viewModel.premiumStatisticResponse.value?.roomType

    MamiAdsTracker.trackDetailReportChatNow(
      context,
      profile,
      songId,
      source,
      visitor
    )
  }
}
