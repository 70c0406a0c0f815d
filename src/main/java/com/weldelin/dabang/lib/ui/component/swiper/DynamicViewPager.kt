/*
 * A ViewPager that sizes itself to fit its content whenever its parent does not fix the height
 * with EXACTLY. The height becomes the tallest page, plus any decor views pinned to the top or
 * bottom, plus vertical padding. Both figures are computed in one pass and cached in fields. Later
 * measure passes reuse those cached values instead of measuring the pages again.
 */
package com.weldelin.dabang.lib.ui.component.swiper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class DynamicViewPager(
    context: Context, attrs: AttributeSet
) : ViewPager(context, attrs) {

    /**
     * Tallest page found in the caching pass. Zero means it has not been computed yet, so if every
     * page measures zero tall the loop runs again on each pass.
     */
    private var maxChildHeight = 0
    /**
     * Combined height of the decor views that sit on the top or bottom edge. It is recomputed only
     * together with maxChildHeight.
     */
    private var decorHeight = 0
    private var widthMeasureSpec = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalHeightMeasureSpec = heightMeasureSpec

        this.widthMeasureSpec = widthMeasureSpec

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Always measure the pager for all cases except EXACTLY.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            if (maxChildHeight == 0) {
                // First pass.
                decorHeight = 0
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // Children whose layout params are not ViewPager.LayoutParams are skipped
                    // entirely.
                    val lp = child.layoutParams as? LayoutParams
                    if (lp != null) {
                        if (lp.isDecor) {
                            // Only TOP or BOTTOM decor takes vertical space. For example, a 48px
                            // tab strip at the top adds 48, while a decor view centered vertically
                            // adds nothing.
                            val vgrav = lp.gravity and Gravity.VERTICAL_GRAVITY_MASK
                            val consumeVertical = vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM
                            if (consumeVertical) {
                                decorHeight += child.measuredHeight
                            }
                        } else {
                            val previousMaxChildHeight = maxChildHeight
                            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                                this.widthMeasureSpec,
                                paddingLeft + paddingRight,
                                child.layoutParams.width
                            )
                            // An UNSPECIFIED height lets each page report its natural height,
                            // using a width derived from the pager's width minus its horizontal
                            // padding.
                            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                            val childHeight = child.measuredHeight
                            if (childHeight > previousMaxChildHeight) {
                                maxChildHeight = childHeight
                            }
                        }
                    }
                }
            }

            // Example: pages 300 and 420 tall, 48 of decor and 8 + 8 padding give an EXACTLY spec
            // of 420 + 48 + 16 = 484.
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                maxChildHeight + decorHeight + paddingBottom + paddingTop,
                MeasureSpec.EXACTLY
            )
        }

        // An EXACTLY spec from the parent reaches this call unchanged.
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }
}
