package com.weldelin.dabang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that can take the full height of its items, for use inside a scrolling parent.
 */
public class ExpandableHeightGridView extends GridView{
    public boolean expanded = false;
    public ExpandableHeightGridView(Context context) {
        super(context);
    }
    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public boolean isExpanded(){
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            // AT_MOST with the largest size lets every row be measured, so nothing scrolls inside
            // the grid.
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Saving the measured height in the layout params keeps later layout passes from
            // shrinking the grid. Layout params must already be set when expanded.
            params.height = getMeasuredHeight();
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
