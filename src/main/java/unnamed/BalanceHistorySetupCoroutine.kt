@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity

// Runs the activity's private view setup steps.
fun BalanceHistoryActivity.setupBalanceHistory() {
  // Sets up the toolbar first, then the view pager, then the app bar listener.
  this.setupToolbarView()
  this.setViewPager()
  this.setupAppBarListener()
}
