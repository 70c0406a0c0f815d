/*
 * getItemOffsets reserves room below each qualifying item, and onDraw paints the divider into that
 * room. Both decide through hasDivider, so the space and the drawing stay in step.
 */
package com.weldelin.dabang.lib.core.ui.extension

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every item of a vertical list except the last one and the adapter
 * positions listed in [excludedLines].
 */
class DividerItemDecorator(
    private val divider: Drawable,
    private val excludedLines: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

    /**
     * A child with no adapter position gets no divider. With itemCount 5, positions 0 to 3 qualify
     * and 4, the last, does not.
     */
    private fun hasDivider(position: Int, itemCount: Int): Boolean =
        position != RecyclerView.NO_POSITION && position < itemCount - 1 && position !in excludedLines

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (hasDivider(position, state.itemCount)) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Left and right follow the list's padding, so the divider spans only the content width.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(parent.getChildAdapterPosition(child), state.itemCount)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starting below the bottom margin puts the divider inside the gap that getItemOffsets
            // reserved, with its height matching that gap.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
