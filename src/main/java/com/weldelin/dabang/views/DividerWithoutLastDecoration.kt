/*
 * Gives each item except the last a bottom gap equal to the divider's height. onDraw then paints
 * the divider in that gap under each visible child, spanning the list's width inside its padding.
 */
package com.weldelin.dabang.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable as a divider under every item of a vertical list except the last.
 */
class DividerWithoutLastDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Uses the adapter position; with 5 items, only position 4 is last. With no adapter, the count
     * is 0, so the check compares against -1, the value of RecyclerView.NO_POSITION.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // intrinsicHeight is -1 for drawables without a size, so the gap is clamped to 0 in that
        // case.
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else divider.intrinsicHeight.coerceAtLeast(0))
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Starts below the child's bottom margin, so the divider sits in the offset gap and
            // not over the margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
