/*
 * Adds equal spacing around RecyclerView items: each item gets the space on its left, right and
 * bottom.
 */
package com.weldelin.dabang.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpacesItemDecoration(int space){
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        outRect.left = this.space;
        outRect.right = this.space;
        outRect.bottom = this.space;

        // Only the item at layout position 0 also gets top space, so the gap between stacked items
        // stays one space wide instead of doubling.
        if (parent.getChildLayoutPosition(view) == 0)
            outRect.top = this.space;
        else
            outRect.top = 0;
    }
}
