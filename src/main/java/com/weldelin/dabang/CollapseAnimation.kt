/*
 * Animates a view's height from a given starting height down to zero, then marks it GONE on the
 * last frame; CompanyProfileActivity uses it to fold the company description.
 */
package com.weldelin.dabang

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val mView: View, private val measuredHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            mView.visibility = View.GONE
        } else {
            mView.layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
            mView.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
