/*
 * Grows a view from zero to the given height, then switches it to WRAP_CONTENT on the final frame
 * so it settles at its natural size.
 */
package com.dormelor.pay.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandReportAnimation(
    private val view: View,
    private val height: Int
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.apply {
            // For example, a height of 300 at time 0.5 makes the view 150 tall.
            layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (this@ExpandReportAnimation.height * interpolatedTime).toInt()
            requestLayout()
        }
    }

}
