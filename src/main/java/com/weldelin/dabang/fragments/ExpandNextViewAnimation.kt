/*
 * Animates a view's height from 0 up to targetHeight in proportion to the interpolated time, for
 * example 0.5 of 200 gives 100. At the end it sets WRAP_CONTENT so the view fits its content.
 */
package com.weldelin.dabang.fragments

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

internal class ExpandNextViewAnimation(val targetHeight: Int, val view: View) :
    Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

}
