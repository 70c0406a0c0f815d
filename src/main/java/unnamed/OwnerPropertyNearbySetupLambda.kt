/*
 * Registers observers before the view model handles the intent, then sets up the pager and app
 * bar.
 */
package unnamed

import com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity

suspend fun setupOwnerPropertyNearby(activity: OwnerPropertyNearbyActivity) {
    activity.registerObserver()
    activity.viewModel.processIntent(activity.intent)
    activity.setupViewPager()
    activity.setupAppBarLayout()
}
