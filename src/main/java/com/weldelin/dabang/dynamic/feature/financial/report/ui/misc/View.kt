/*
 * Two view extensions: one wires a tap to show a MamiTooltip below the view, and the other adds a
 * RecyclerView scroll listener that calls back when the last visible item nears the end of the
 * list.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.misc

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import com.weldelin.dabang.core.dabang.helpers.MamiTooltip

/**
 * This only sets a click listener, so the tooltip appears on a tap and not when this is called.
 */
fun View.buildTooltipButtonBottom(
    activity: Activity,
    message: String,
    backgroundIdView: Int = 0,
    arrowColorId: Int = 0,
    padding: Float = 12f,
) {
    // A new tooltip below the view is built on every tap; nothing is shown while one is already
    // showing.
    this.setOnClickListener {
        val mamiTooltip = MamiTooltip(activity).targetView(this).message(message)
            .position(Gravity.BOTTOM)
            .animation(false)
            .padding(padding)
            .arrowColor(arrowColorId)
        // If build() returns null, the tap shows nothing.
        mamiTooltip.build()?.let { simpleTooltip ->
            if (!simpleTooltip.isShowing) {
                mamiTooltip.setBackgroundMainView(backgroundIdView)
                mamiTooltip.show()
            }
        }
    }
}

/**
 * threshold is how close to the end the last visible item must be. For example, with 20 items and
 * threshold 5, the listener fires once the last visible position is 15 or more.
 */
fun RecyclerView.infiniteScrollListener(threshold: Int, listener: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

            // Any other layout manager, or none at all, gives position 0, so the check then passes
            // only while itemCount is at most threshold.
            val lastVisibleItem = when (recyclerView.layoutManager) {
                is GridLayoutManager -> (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                is LinearLayoutManager -> (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                else -> 0
            }
            // check if the last visible item is within the threshold
            if (totalItemCount <= lastVisibleItem + threshold) {
                // This runs on every scroll callback while in range, including upward scrolls, so
                // one approach to the end can call the listener many times and the listener has to
                // guard against repeated loads itself.
                listener()
            }
        }
    })
}
