/*
 * Adds two View extensions. The first makes a click show a tooltip below the view. The second
 * registers a scroll listener that calls back whenever a list is scrolled near its end. Neither
 * keeps any state of its own beyond the listener it attaches.
 */
@file:JvmName("ViewKt")

package com.weldelin.dabang.feature.financialreport.ui.misc

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.helpers.MamiTooltip
import com.weldelin.dabang.feature.financialreport.R

fun View.buildTooltipButtonBottom(
    activity: Activity,
    message: String,
    backgroundMainView: Int = 0,
    arrowColor: Int = 0,
    padding: Float = 12f
) {
    setOnClickListener {
        // A new tooltip is configured on each click, not once per view.
        val mamiTooltip = MamiTooltip(activity).targetView(this).message(message)
            .position(Gravity.BOTTOM)
            .animation(false)
            .padding(padding)
            .arrowColor(arrowColor)
        // If build returns null nothing is shown, and the text size and background are applied
        // only when the built tooltip is not already showing.
        mamiTooltip.build()?.let { simpleTooltip ->
            if (!simpleTooltip.isShowing) {
                mamiTooltip.setBackgroundMainView(backgroundMainView)
                mamiTooltip.textSize(R.dimen.text_dimen_12)
                mamiTooltip.show()
            }
        }
    }
}

fun RecyclerView.infiniteScrollListener(threshold: Int, listener: () -> Unit) {
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                // Any other layout manager yields position 0, so the check then depends only on
                // the item count and the threshold.
                val lastVisibleItem = when (val lm = recyclerView.layoutManager) {
                    is GridLayoutManager -> lm.findLastVisibleItemPosition()
                    is LinearLayoutManager -> lm.findLastVisibleItemPosition()
                    else -> 0
                }
                // Example: 20 items, last visible 15, threshold 5 gives 20 <= 20, so listener
                // runs, and again on each further scroll event while this holds. With no items
                // findLastVisibleItemPosition returns -1, so any threshold of 1 or more fires it.
                if (totalItemCount <= lastVisibleItem + threshold) {
                    listener()
                }
            }
        }
    )
}
