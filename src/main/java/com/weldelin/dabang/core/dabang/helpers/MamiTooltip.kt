/*
 * Deprecated fluent wrapper that collects tooltip settings and turns them into a SimpleTooltip
 * anchored to a view, using a fixed content layout and message text view. The setters return the
 * wrapper for chaining and only change fields, so they must run before build(), which creates a
 * new tooltip from the current fields on each call and replaces the held one.
 * setBackgroundMainView and textSize instead act on the built tooltip's views, so they do nothing
 * before build(). show, dismiss and isShowing also go through the held tooltip.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.R

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

@Deprecated(message = "Please use TooltipCV")
class MamiTooltip(private val activity: Activity) {
    private var tooltip: SimpleTooltip? = null
    private var anchorView: View? = null
    private var message: String? = null
    private val contentLayoutId = R.layout.tooltip_contact
    private val messageTextViewId = R.id.messageTooltipTextView
    private var gravity = Gravity.TOP
    private var dismissInside = true
    private var dismissOutside = true
    private var tooltipPadding = 5f
    private var arrowColorValue = Color.BLACK
    private var animationEnabled = true

    fun setBackgroundMainView(backgroundId: Int = 0) =
        apply {
            // Zero means no background; the change applies only to an already built tooltip.
            if (backgroundId != 0) {
                val mainView = tooltip?.findViewById<RelativeLayout>(R.id.tooltipMainView)
                mainView?.background = ContextCompat.getDrawable(activity, backgroundId)
            }
        }

    fun animation(isAnimate: Boolean) = apply {
        this.animationEnabled = isAnimate
    }

    fun arrowColor(currentColor: Int) =
        apply {
            // Zero is ignored, keeping the previous color, which starts as black.
            if (currentColor != 0) {
                this.arrowColorValue = currentColor
            }
        }

    /**
     * Each call makes a new tooltip from the current fields; animation, when enabled, lasts 1000
     * ms.
     */
    fun build(): SimpleTooltip? {
        tooltip = SimpleTooltip.Builder(activity)
            .anchorView(anchorView)
            .text(message)
            .gravity(gravity)
            .dismissOnInsideTouch(dismissInside)
            .dismissOnOutsideTouch(dismissOutside)
            .padding(tooltipPadding)
            .arrowColor(arrowColorValue)
            .animated(animationEnabled)
            .animationDuration(1000L)
            .contentView(contentLayoutId, messageTextViewId)
            .build()
        return tooltip
    }

    fun dismissOnInsideTouch(isNeed: Boolean) =
        apply {
            this.dismissInside = isNeed
        }

    fun dismissOnOutsideTouch(isNeed: Boolean) =
        apply {
            this.dismissOutside = isNeed
        }

    fun message(currentMessage: String) =
        apply {
            this.message = currentMessage
        }

    fun padding(currentPadding: Float) =
        apply {
            this.tooltipPadding = currentPadding
        }

    /**
     * @param gravity Gravity.LEFT, Gravity.BOTTOM, Gravity.TOP, Gravity.RIGHT
     */
    fun position(gravity: Int) =
        apply {
            this.gravity = gravity
        }

    /**
     * Does nothing until build() has returned a tooltip.
     */
    fun show() {
        tooltip?.show()
    }

    /** False until build() has been called. */
    val isShowing: Boolean
        get() = tooltip?.isShowing == true

    fun dismiss() {
        tooltip?.dismiss()
    }

    fun targetView(currentView: View) =
        apply {
            this.anchorView = currentView
        }

    /**
     * The dimension resource is read in pixels and set with the pixel unit, so setTextSize applies
     * no further scaling.
     */
    fun textSize(@DimenRes sizeRes: Int) {
        tooltip?.findViewById<TextView>(R.id.messageTooltipTextView)?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            activity.resources.getDimension(sizeRes)
        )

    }
}
