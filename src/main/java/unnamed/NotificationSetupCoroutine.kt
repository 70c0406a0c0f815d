/*
 * Runs the notification screen setup: intent handling, toolbar, view pager, then the category
 * list.
 */
package unnamed

import com.weldelin.dabang.ui.activities.NotificationActivity

private fun setupNotification(activity: NotificationActivity) = with(activity) {
    viewModel.processIntent(this)
    setupToolbarView()
    setupViewPager()
    setupCategoryRecyclerView()
}
