/*
 * Spacing for a RecyclerView grid. The first row gets no top offset, and the others get `spacing`
 * above them. Edge columns give up `width` on their outer side, and inner columns share the rest,
 * so each gap adds up to `spacing`. leftPending carries state from one call to the next, so the
 * result depends on items being measured in row order.
 */
package com.weldelin.dabang.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomGridViewDivider(private val spacing: Int, private val gridSize: Int) : RecyclerView.ItemDecoration() {

    /**
     * Set after a first-column item. It tells the next item that it directly follows the left
     * edge.
     */
    private var leftPending: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Offset each column gives up so that all columns end up with the same width
        val width: Int = parent.width / gridSize - ((parent.width.toFloat() - (spacing.toFloat() * (gridSize - 1)))/gridSize).toInt()
        // gridSize must be at least 1, because the code divides and takes remainders by it.
        val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition


        if (position < gridSize){
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        // Example with gridSize 3, spacing 30 and a parent width of 1000: width = 333 - 313 = 20.
        // Column 0 gets left 0 and right 20. Column 1 gets left 10 and right 10. Column 2 gets
        // left 20 and right 0. Each gap is 30, and each column loses 20.
        if (position % gridSize == 0) {
            outRect.left = 0
            outRect.right = width
            leftPending = true
        }else if ((position + 1) % gridSize == 0) {
            leftPending = false
            outRect.right = 0
            outRect.left = width
        }else if (leftPending) {
            leftPending = false
            // An item right after the first column takes spacing - width on its left, so together
            // with the first column's right offset the gap adds up to spacing.
            outRect.left = spacing - width
            // In a three-column grid this middle item is also next to the last column, so both of
            // its sides use spacing - width.
            if ((position + 2) % gridSize == 0) {
                outRect.right = spacing - width
            }else{
                outRect.right = spacing/2
            }
        }else if ((position + 2) % gridSize == 0){
            leftPending = false
            outRect.left = spacing/2
            outRect.right = spacing - width
        }else{
            leftPending = false
            outRect.left = spacing/2
            outRect.right = spacing/2
        }

        outRect.bottom = 0
    }
}
