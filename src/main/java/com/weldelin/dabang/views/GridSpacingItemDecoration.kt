/*
 * An item decoration that spaces the cells of a grid evenly, using column = position % spanCount
 * and integer division.
 */
package com.weldelin.dabang.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        val column = adapterPosition % spanCount

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and 10/30.
            // Each cell totals 40, and every gap between neighbors is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // first row gets spacing above it
            if (adapterPosition < spanCount) {
                outRect.top = spacing
            }

            outRect.bottom = spacing
        } else {
            // Without edges, the same example gives 0/20, 10/10 and 20/0, so only the inner gaps
            // are spaced.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Every row but the first gets top spacing, so no gap sits above the grid.
            if (adapterPosition >= spanCount) {
                outRect.top = spacing
            }
        }
    }

}
