/*
 * expandNextView measures the view's full height, shrinks it to one pixel, shows it and lets
 * ExpandAnimation grow it to that height, while collapseNextView runs CollapseAnimation down from
 * the view's current measured height.
 */
package com.weldelin.dabang.helper

import android.view.View
import com.weldelin.dabang.CollapseAnimation
import com.weldelin.dabang.ExpandAnimation

/**
 * Animated expand and collapse of a view, about 1 ms per dp of its height (the same pair that
 * CompanyProfileActivity holds privately).
 */
object ViewAnimator {

    fun expandNextView(view: View) {
        // The parent must be a View; if it has no width yet, the view is measured without a width
        // limit.
        val parentWidth = (view.parent as View).width
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = ExpandAnimation(view, targetHeight)
        // A 300 px view at density 2.0 gives 150 ms.
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(animation)
    }

    fun collapseNextView(view: View) {
        // This uses the height from the last measure, so a view that was never measured gives 0
        // and a zero-length animation.
        val initialHeight = view.measuredHeight
        val animation = CollapseAnimation(view, initialHeight)
        animation.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(animation)
    }
}
