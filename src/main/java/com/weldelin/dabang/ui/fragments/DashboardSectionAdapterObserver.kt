package com.weldelin.dabang.ui.fragments

import androidx.recyclerview.widget.RecyclerView

/**
 * Auto-scrolls to the top of the dashboard RecyclerView when an item range
 * is inserted at the start of the list (`positionStart == 0`).
 */
class DashboardSectionAdapterObserver(
    private val fragment: OwnerDashboardFragment,
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            // Only insertions at index 0 scroll, so the newly prepended section shows instead of
            // the list staying on the old first item.
            fragment.binding.dashboardSectionRecyclerView.layoutManager?.scrollToPosition(0)
        }
    }
}
