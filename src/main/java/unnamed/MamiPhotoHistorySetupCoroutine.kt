/*
 * Sets up the photo history screen's toolbar, view pager, divider visibility and app bar listener
 * in order.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoHistoryActivity

suspend fun MamiPhotoHistorySetupCoroutine(activity: MamiPhotoHistoryActivity) {
  activity.setupToolbarView()
  activity.setViewPager()
  activity.updateDividerVisibility(1)
  activity.setupAppBarListener()
}
