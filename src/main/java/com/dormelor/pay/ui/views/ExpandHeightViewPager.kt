/*
 * ViewPager that takes its height from its tallest child rather than from its parent's height
 * constraint.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class ExpandHeightViewPager(context : Context, attrs : AttributeSet) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
        var maxChildHeight = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // UNSPECIFIED lets each child report its natural height while keeping the parent's
            // width spec.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }
        // For example, children of 120 and 300 pixels give an EXACTLY spec of 300, and with no
        // children the height is 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY))
    }
}
