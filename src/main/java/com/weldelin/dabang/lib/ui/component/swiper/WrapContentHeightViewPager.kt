/*
 * A ViewPager whose height matches its tallest child. On each pass it measures every child with
 * the given width and an unspecified height. It then gives that maximum to the superclass as an
 * EXACTLY height, ignoring the parent's height spec.
 */
package com.weldelin.dabang.lib.ui.component.swiper

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height: Int = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h: Int = child.measuredHeight
            if (h > height) height = h
        }
        // Decor views are included in the maximum. With no children the height is zero.
        val heightMeasureSpecVal: Int = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecVal)
    }
}
