package com.weldelin.dabang

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.models.CompletelyVisibleItemModel

// The decompiler-named anonymous classes that MainSearchActivityAction (0, 4) constructs,
// written from that caller (the list's grid spacing, only its constructor, and impression scroll listener).
class `MainSearchActivity$gridItemDecoration$2$1`(activity: MainSearchActivity) : RecyclerView.ItemDecoration()

/** Reports the list's completely visible rows to the impression tracker (MainSearchActivityCallback 19), as PromotedKosActivity.ScrollListener does. */
class `MainSearchActivity$onImpressionTrackerScrollListener$2$1`(private val activity: MainSearchActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        activity.viewModel.impressionTrackingHelper?.postEvent(
            CompletelyVisibleItemModel(manager.findFirstCompletelyVisibleItemPosition(), manager.findLastCompletelyVisibleItemPosition()))
    }
}
