/*
 * On every scroll event, reads the first and last fully visible positions from the linear layout
 * manager and passes them to the recommendation impression tracker in the activity's view model.
 */
package com.weldelin.dabang

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.models.CompletelyVisibleItemModel

class RelatedKosScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: RoomDetailActivity,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val model = CompletelyVisibleItemModel(
            first = layoutManager.findFirstCompletelyVisibleItemPosition(),
            last = layoutManager.findLastCompletelyVisibleItemPosition()
        )

        // Nothing is posted while the tracking helper is null.
        activity.viewModel.kosRecommendationImpressionTrackingHelper?.postEvent(model)
    }
}
