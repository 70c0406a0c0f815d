/*
 * Animates each chart model's screenPositionY from one shared start value to its current value. A
 * parallel animator with the same timing calls the callback on every frame.
 */
package com.weldelin.dabang.helper.chart

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.weldelin.dabang.models.ChartModel

class DefaultAnimation : ChartAnimation<ChartModel>() {

    override fun animateFrom(
        startPosition: Float,
        entries: List<ChartModel>,
        callback: () -> Unit
    ): ChartAnimation<ChartModel> {
        for (i in entries.indices) {
            val chartModel = entries[i]

            // ObjectAnimator writes the property by reflection through a setScreenPositionY
            // setter; the end value is captured here, before any frame runs.
            val animationY = ObjectAnimator.ofFloat(
                chartModel,
                "screenPositionY",
                startPosition,
                chartModel.screenPositionY
            )
            animationY.duration = duration
            animationY.interpolator = interpolator
            animationY.start()
        }

        // The animated value is never read; this animator only paces the callback.
        val animationX = ValueAnimator.ofInt(NO_FLAG, 1)
        animationX.addUpdateListener { callback.invoke() }
        animationX.duration = duration
        animationX.interpolator = interpolator
        animationX.start()

        return this
    }

    companion object {
        const val NO_FLAG = 0
    }
}
