/*
 * An item decoration for OwnerContractDetailActivity's section list. It takes every inset from the
 * spacing_x16 dimension and falls back to 16.dp() when the activity's resources are null.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.extension.dp

/**
 * Gives every row equal side padding, top padding only on the first row, and bottom padding on all
 * rows.
 */
internal class SectionListItemDecoration(

    private val activity: OwnerContractDetailActivity
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getDimension returns float pixels, and toInt truncates them, so 16.5 px becomes 16. The
        // lookup is repeated on every call and in every branch.
        val horizontalSpacing = activity.resources?.getDimension(R.dimen.spacing_x16)?.toInt()
            ?: run { 16.dp() }

        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        // A view being removed can report NO_POSITION (-1). It then takes the else branch and gets
        // only bottom padding.
        if (parent.getChildAdapterPosition(view) == 0) {
            val verticalSpacing = activity.resources?.getDimension(R.dimen.spacing_x16)?.toInt()
                ?: run { 16.dp() }

            outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            val verticalSpacing = activity.resources?.getDimension(R.dimen.spacing_x16)?.toInt()
                ?: run { 16.dp() }

            outRect.bottom = verticalSpacing
        }
    }
}
