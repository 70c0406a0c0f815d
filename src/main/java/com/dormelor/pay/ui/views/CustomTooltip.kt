/*
 * Wraps the ViewTooltip builder so every tooltip gets a 15 by 15 arrow and no gap from its anchor
 * view. showTooltip takes the styling and a text as arguments. build takes only the activity and
 * view, takes the rest from the stored fields and sets no text. Each call replaces the stored
 * tooltip, which getTooltip returns.
 */
package com.dormelor.pay.ui.views

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.github.florent37.viewtooltip.ViewTooltip

class CustomTooltip {
    private var tooltip:ViewTooltip? = null

    private var clickToHide = false

    private var autoHide = true

    private var position = ViewTooltip.Position.BOTTOM

    private var duration = 1000L

    private var align = ViewTooltip.ALIGN.CENTER

    private var textColor = android.graphics.Color.WHITE

    private var backgroundColor = android.graphics.Color.BLACK

    private var corner = 10

    /**
     * The parameters shadow the fields of the same name, so the stored field values play no part
     * in this call.
     */
    fun showTooltip(activity: Activity,
                    view: View,
                    text: Int,
                    autoHide: Boolean = true,
                    position: ViewTooltip.Position,
                    clickToHide: Boolean = true,
                    duration: Long = 1000L,
                    align: ViewTooltip.ALIGN = ViewTooltip.ALIGN.CENTER,
                    textColor: Int = android.graphics.Color.WHITE,
                    backgroundColor: Int = android.graphics.Color.BLACK,
                    corner: Int = 10
                    ):ViewTooltip{
        // autoHide and duration are passed together, so duration is the auto-hide delay in
        // milliseconds.
        tooltip = ViewTooltip
            .on(activity, view)
            .autoHide(autoHide, duration)
            .clickToHide(clickToHide)
            .align(align)
            .position(position)
            .text(text)
            .textColor(textColor)
            .color(backgroundColor)
            .corner(corner)
            .arrowWidth(15)
            .arrowHeight(15)
            .distanceWithView(0)

        // The assertion cannot fail because the field was assigned just above.
        return tooltip!!
    }

    /**
     * Unlike showTooltip, no text is set here, so the caller must add it to the returned builder.
     */
    fun build(activity: FragmentActivity, view: View):ViewTooltip{
        tooltip = ViewTooltip
            .on(activity, view)
            .autoHide(autoHide, duration)
            .clickToHide(clickToHide)
            .align(align)
            .position(position)
            .textColor(textColor)
            .color(backgroundColor)
            .corner(corner)
            .arrowWidth(15)
            .arrowHeight(15)
            .distanceWithView(0)

        return tooltip!!
    }

    /**
     * Returns null until showTooltip or build has run, and the most recent tooltip after that.
     */
    fun getTooltip():ViewTooltip?{
        return tooltip
    }
}
