/*
 * On every scroll, records the first and last fully visible item positions on the activity. The
 * range is posted to the impression tracking helper only while isChatShown is true.
 */
package com.weldelin.dabang

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.models.CompletelyVisibleItemModel

class KosTypeScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: RoomDetailActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val completelyVisibleItemModel =
            CompletelyVisibleItemModel(
                layoutManager.findFirstCompletelyVisibleItemPosition(),
                layoutManager.findLastCompletelyVisibleItemPosition()
            )
        if (activity.isChatShown) {
            activity.viewModel.kosTypeImpressionTrackingHelper?.postEvent(
                completelyVisibleItemModel
            )
        }
        // The range is stored even when chat is hidden, so the latest one is always kept.
        activity.completelyVisibleItemModel = completelyVisibleItemModel
    }

}
