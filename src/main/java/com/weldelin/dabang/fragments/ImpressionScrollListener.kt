/*
 * Posts each scroll's fully visible row range, taken from HistoryFavoriteFragment's layout
 * manager, to the view model's impression tracking helper when one exists.
 */
package com.weldelin.dabang.fragments

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.models.CompletelyVisibleItemModel

class ImpressionScrollListener(
    private val fragment: HistoryFavoriteFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Reads the fragment's lateinit layoutManager, so this listener must be added after
        // setupAdapter has run.
        val firstVisibleItemPosition = fragment.layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = fragment.layoutManager.findLastCompletelyVisibleItemPosition()

        val completelyVisibleItemModel = CompletelyVisibleItemModel(firstVisibleItemPosition,lastVisibleItemPosition)
        fragment.viewModel.kosWishlistImpressionTrackingHelper?.postEvent(completelyVisibleItemModel)
    }
}
