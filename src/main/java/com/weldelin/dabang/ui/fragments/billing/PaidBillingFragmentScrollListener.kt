package com.weldelin.dabang.ui.fragments.billing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaidBillingFragmentScrollListener(
    private val fragment: PaidBillingFragment
) : RecyclerView.OnScrollListener() {

    private var lastState = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Events are only reported when a LinearLayoutManager is attached.
        recyclerView.layoutManager as? LinearLayoutManager ?: return
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> fragment.eventListener?.onScroll()
            // SETTLING is reported as idle, so the host is told as soon as the finger
            // lifts, while a fling may still be moving; IDLE straight after a drag is reported too.
            RecyclerView.SCROLL_STATE_SETTLING -> fragment.eventListener?.onScrollingIdle()
            RecyclerView.SCROLL_STATE_IDLE ->
                if (lastState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.eventListener?.onScrollingIdle()
        }
        lastState = newState
    }
}
