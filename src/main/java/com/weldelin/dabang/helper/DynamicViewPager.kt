/*
 * A ViewPager that sizes itself when its parent leaves the height open (AT_MOST or UNSPECIFIED):
 * it takes the height of its tallest page, adds any top or bottom decor views and the vertical
 * padding, and ignores the parent's limit. onMeasure saves the width spec so that
 * measureChildHeight can measure each page at the pager's width with unlimited height. The tallest
 * result is cached and reused, and the total is handed to ViewPager as an exact height.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class DynamicViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Zero means the pages have not been measured yet. Once it is non-zero, later passes reuse it
     * without remeasuring.
     */
    private var maxChildHeight = 0
    private var decorHeight = 0
    /**
     * This holds the latest width spec, and it must be set before measureChildHeight reads it.
     */
    private var widthMeasureSpec = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        this.widthMeasureSpec = widthMeasureSpec
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val unspecified = mode == MeasureSpec.UNSPECIFIED
        val wrapContent = mode == MeasureSpec.AT_MOST

        // A height the parent fixes exactly is passed through unchanged.
        if (unspecified || wrapContent) {
            // Measure the children only once and reuse the tallest height afterwards
            if (maxChildHeight == 0) {
                decorHeight = 0
                var child: View

                for (i in 0 until childCount) {
                    child = getChildAt(i)
                    val childLayoutParams = child.layoutParams as? LayoutParams
                    if (childLayoutParams != null) {
                        if (childLayoutParams.isDecor) {
                            // Only decor views pinned to the top or bottom add height, using their
                            // measuredHeight from an earlier pass.
                            val vg = childLayoutParams.gravity and Gravity.VERTICAL_GRAVITY_MASK
                            if (vg == Gravity.TOP || vg == Gravity.BOTTOM) {
                                decorHeight += child.measuredHeight
                            }
                        } else {
                            maxChildHeight = max(
                                maxChildHeight,
                                measureChildHeight(child)
                            )
                        }
                    }
                }
            }

            // For example, pages of 200 and 350 px, a 48 px top decor and 8 px padding at top and
            // bottom give an exact height of 350 + 48 + 8 + 8 = 414.
            val maxChildHeightMeasureSpec =
                getMeasureSpec(maxChildHeight + decorHeight + paddingBottom + paddingTop)
            heightMeasureSpec = maxChildHeightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private
    fun measureChildHeight(child: View): Int {
        // A zero size with UNSPECIFIED lets the child take its natural height.
        val wrapContentSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val childLayoutParams = child.layoutParams
        // Despite its name, this is the width spec, built from the pager's width minus the
        // horizontal padding and the child's layout width.
        val childHeightMeasureSpec = getChildMeasureSpec(
            this.widthMeasureSpec, paddingLeft + paddingRight,
            childLayoutParams!!.width
        )

        //measuring of child, so we can get exact width & height in pixels after this
        child.measure(childHeightMeasureSpec, wrapContentSpec)

        return child.measuredHeight
    }

    private fun getMeasureSpec(size: Int): Int {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
    }
}
