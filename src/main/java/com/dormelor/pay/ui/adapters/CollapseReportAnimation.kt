/*
 * Shrinks a view from the given height to zero as the animation runs, then removes it from layout
 * with GONE on the final frame.
 */
package com.dormelor.pay.ui.adapters

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseReportAnimation(
    private val view: View,
    private val height: Int
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // For example, a height of 200 at time 0.25 gives 200 - 50 = 150.
            view.layoutParams.height = height - (height * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

}
