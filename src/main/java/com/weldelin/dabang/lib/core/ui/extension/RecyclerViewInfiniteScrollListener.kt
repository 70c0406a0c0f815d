/*
 * Calls onReachEnd while the user scrolls down and the last loaded item is on screen. Example:
 * first visible item 17 with 3 children and 20 items gives 17 + 3 >= 20, so it fires. Only a
 * LinearLayoutManager is checked.
 */
package com.weldelin.dabang.lib.core.ui.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewInfiniteScrollListener(val onReachEnd: () -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            if (dy > 0) {
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) onReachEnd()
            }
        }
    }
}
