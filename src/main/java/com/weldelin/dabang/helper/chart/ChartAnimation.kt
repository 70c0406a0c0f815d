/*
 * Base for chart animations: subclasses animate a list of entries from a start position, using the
 * shared duration (default 1000 ms) and interpolator.
 */
package com.weldelin.dabang.helper.chart

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

abstract class ChartAnimation<T> {

    var duration = 1000L
    var interpolator: Interpolator = DecelerateInterpolator()

    abstract fun animateFrom(startPosition: Float, entries: List<T>, callback: () -> Unit): ChartAnimation<T>

    companion object
}
