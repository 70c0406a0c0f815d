/*
 * Forwards each page the booking pager settles on to the activity's view model as its page id.
 */
package com.weldelin.dabang.ui.activities.booking

import androidx.viewpager2.widget.ViewPager2

class BookingPageChangeCallback(private val activity: BookingTenantActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.viewModel.pageId.value = position
    }
}
