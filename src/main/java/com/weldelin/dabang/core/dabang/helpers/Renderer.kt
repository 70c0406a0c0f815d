package com.weldelin.dabang.core.dabang.helpers

import android.graphics.Path

/**
 * Builds the arc path for one chart value at a given animation state; may return null.
 */
interface Renderer {
    /**
     *  @param animationProgress - Animation progress in ranges [0..1]
     *  @param animationSeek - Linear animation offset [0..1] where 0 - start value of percent, 1 - end of percent
     *  */
    fun buildPath(animationProgress: Float, animationSeek: Float): Path?
}
