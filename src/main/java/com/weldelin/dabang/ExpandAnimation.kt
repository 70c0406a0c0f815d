/*
 * Grows a view's height in step with the animation progress up to a pre-measured target, then
 * switches to WRAP_CONTENT on the final frame so later content changes still resize it.
 */
package com.weldelin.dabang

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(private val mView: View, private val measuredHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        mView.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (measuredHeight * interpolatedTime).toInt()
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
