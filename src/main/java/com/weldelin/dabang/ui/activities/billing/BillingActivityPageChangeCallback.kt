/*
 * Reacts to the billing pager's page changes on behalf of BillingActivity. It shows the paid
 * filter button only on the paid tab when that tab has transactions, and it allows swipe refresh
 * only while the pager is idle and the app bar is expanded.
 */
package com.weldelin.dabang.ui.activities.billing

import androidx.viewpager2.widget.ViewPager2

class BillingActivityPageChangeCallback(
    private val activity: BillingActivity
): ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) { }

    override fun onPageSelected(position: Int) {
        // A missing paid fragment counts as 0 transactions, so the button stays hidden until the
        // paid tab has loaded at least one.
        val showFilterFab = position == BillingActivity.TYPE_PAID
                && activity.run {
            val fragment = findBillingFragment(BillingActivity.TYPE_PAID)
            val transactionCount = fragment?.transactionCount ?: 0
            transactionCount > 0
        }
        activity.binding.apply {
            if (showFilterFab) filterFAB.show() else filterFAB.hide()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Swipe refresh is blocked during a page drag or settle, so a sideways swipe cannot start
        // a refresh.
        activity.binding.swipeRefreshLayout.isEnabled =
            state == ViewPager2.SCROLL_STATE_IDLE && activity.swipeRefreshEnabled
    }

}
