/*
 * Draws a divider line below the items of a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels below each item that passes hasDivider, and onDraw paints the divider into that gap.
 * Because both use hasDivider, the space left and the lines drawn always match.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal line of the theme's list divider under every item (the last one too unless
 * isLastItemDraw is false); dividerSizeDp is the line's height in dp.
 */
class DividerItemDecoration(context: Context?, private val dividerSizeDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * The drawable is read from the theme's listDivider attribute, and the typed array is recycled
     * after use. With a null context there is no drawable: space is still reserved, but nothing is
     * drawn.
     */
    private val divider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.run {
        getDrawable(0).also { recycle() }
    }

    var isLastItemDraw: Boolean = true

    /**
     * Converts dp to pixels. For example, 1 dp at density 2.0 gives 2 px; a null context counts as
     * density 1.
     */
    private val dividerHeight: Int =
        (dividerSizeDp * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent.getChildAdapterPosition(view), parent)) dividerHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin, inside the offset that
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + dividerHeight)
            drawable.draw(canvas)
        }
    }

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // A position of -1 gets no divider, and neither does any position in an empty adapter.
        // With 5 items, the last position is 4, and it gets a divider only while isLastItemDraw is
        // true.
        return position in 0..lastPosition && (isLastItemDraw || position != lastPosition)
    }
}
