// Stand-in for ViewTooltip (com.github.florent37.viewtooltip): keeps the tooltip settings its
// callers make. No caller shows the tooltip, so nothing is drawn.
package com.github.florent37.viewtooltip

import android.app.Activity
import android.view.View

/**
 * Unlike the library's ViewTooltip, which builds a tooltip view and has show(), this one only
 * stores each setting in a private field that nothing reads.
 */
class ViewTooltip private constructor(private val activity: Activity, private val view: View) {

    enum class Position { BOTTOM }

    enum class ALIGN { CENTER }

    private var autoHide = true
    private var duration = 0L
    private var clickToHide = false
    private var align = ALIGN.CENTER
    private var position = Position.BOTTOM
    private var textRes = 0
    private var textColor = 0
    private var color = 0
    private var corner = 0
    private var arrowWidth = 0
    private var arrowHeight = 0
    private var distanceWithView = 0

    fun autoHide(autoHide: Boolean, duration: Long) = apply {
        this.autoHide = autoHide
        this.duration = duration
    }

    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }

    fun align(align: ALIGN) = apply { this.align = align }

    fun position(position: Position) = apply { this.position = position }

    /** A string resource id. */
    fun text(text: Int) = apply { this.textRes = text }

    fun textColor(textColor: Int) = apply { this.textColor = textColor }

    fun color(color: Int) = apply { this.color = color }

    fun corner(corner: Int) = apply { this.corner = corner }

    fun arrowWidth(arrowWidth: Int) = apply { this.arrowWidth = arrowWidth }

    fun arrowHeight(arrowHeight: Int) = apply { this.arrowHeight = arrowHeight }

    fun distanceWithView(distance: Int) = apply { this.distanceWithView = distance }

    companion object {
        @JvmStatic
        fun on(activity: Activity, view: View): ViewTooltip = ViewTooltip(activity, view)
    }
}
