/*
 * Adds each vertical scroll delta to currentScrollPosition, so it holds the net pixel offset
 * scrolled, for example 30 down and 10 up gives 20; horizontal deltas are ignored.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import androidx.recyclerview.widget.RecyclerView

class GroupListScrollListener : RecyclerView.OnScrollListener() {

    var currentScrollPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        currentScrollPosition += dy

        super.onScrolled(recyclerView, dx, dy)
    }
}
