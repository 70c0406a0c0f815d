package com.weldelin.dabang.fragments

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject

/**
 * Shows the payment reminder only while the list sits at its top, and only in bottom navigation
 * mode 5.
 */
class ReminderScrollListener(
    private val fragment: HistoryFavoriteFragment
) : RecyclerView.OnScrollListener() {

    var currentScrollPosition: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A running sum of vertical deltas that stands in for the absolute offset, from the offset
        // that HistoryFavoriteFragment sets when it adds the listener.
        currentScrollPosition += dy

        if(BottomNavigationObject.MODE_VISIBLE_FRAGMENT == 5){
            fragment.viewModel.isVisibleReminderPayment.value = currentScrollPosition == 0
        }

        super.onScrolled(recyclerView, dx, dy)
    }
}
