/*
 * Makes a view visible first, so the animation can be seen, then plays the library's scale-up
 * animation on it.
 */
package com.weldelin.dabang.lib.ui.asset.utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.weldelin.dabang.lib.ui.asset.R

fun View.showScaleUp(context: Context) {
    visibility = View.VISIBLE
    val anim = AnimationUtils.loadAnimation(context, R.anim.anim_show_scale_up)
    startAnimation(anim)
}
