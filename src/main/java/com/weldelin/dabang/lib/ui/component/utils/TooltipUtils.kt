/*
 * Moves a tooltip arrow view horizontally by setting its x. It also clears the start and right
 * margins so they don't shift it further.
 */
package com.weldelin.dabang.lib.ui.component.utils

import android.view.View
import android.view.ViewGroup

object TooltipUtils {
    fun adjustArrowTooltip(view: View, translationX: Float? = 0f) {
        // Posting defers the change to the view's message queue, after the current layout work.
        view.post {
            view.x = translationX!!
            // Set the layout params to reposition the view
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMarginStart(0)
            layoutParams.rightMargin = 0
            // Assigning layoutParams again makes the view request a new layout with the changed
            // margins.
            view.layoutParams = layoutParams
        }
    }

    fun adjustArrowBottomTooltip(view: View, topMargin: Int, xTranslation: Int) {
        view.post {
            view.x = xTranslation.toFloat()
            // Set the layout params to reposition the view
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMarginStart(0)
            // The bottom variant also sets topMargin to place the arrow below its anchor.
            layoutParams.topMargin = topMargin
            layoutParams.rightMargin = 0
            view.layoutParams = layoutParams
        }
    }
}
