/*
 * Picks the Renderer for a doughnut chart value from its AnimationMode, passing both renderers the
 * same area and value.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.graphics.RectF

import com.weldelin.dabang.core.dabang.enums.AnimationMode

class RendererFactory {
    companion object {
        /**
         * Returns renderer based on [AnimationMode]
         */
        fun getRenderer(mode: AnimationMode, value: DoughnutChartValue, drawingArea: RectF): Renderer {
            // === on enum constants matches ==, so only LINEAR picks LinearValueRenderer, and
            // every other mode overdraws.
            return if (mode === AnimationMode.LINEAR) LinearValueRenderer( drawingArea, value )
            else OverdrawValueRenderer( drawingArea, value )
        }
    }
}
