/*
 * Draws a single gray oval placeholder inside a shimmer layout and runs the shimmer animation. The
 * shimmer layout is created once and added to the container in init. Each render applies padding
 * and margin to it, replaces its child with an oval that is diameter pixels on each side, and
 * starts the shimmer. unbind stops the animation after the base unbind runs.
 */
package com.weldelin.dabang.lib.ui.component.loading

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.facebook.shimmer.ShimmerFrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class RoundSkeletonCV@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
): LinearContainer<RoundSkeletonCV.State>(context, attributeSet, defStyle) {

    @VisibleForTesting
    internal val shimmerLayout: ShimmerFrameLayout = ShimmerFrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    init {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(shimmerLayout)
    }

    /**
     * There is no auto-start option here: true always calls startShimmer, and false always calls
     * stopShimmer.
     */
    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            shimmerLayout.startShimmer()
        }
        else {
            shimmerLayout.stopShimmer()
        }
    }

    /**
     * Stopping after the base unbind halts the animation once the view is unbound.
     */
    override fun unbind() {
        super.unbind()
        showLoading(false)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setGravity(state.gravity)
        val margins = state.componentPadding

        // Padding and margin go on the shimmer layout, not on the container itself.
        shimmerLayout.setComponentPadding(margins)

        val defaultMargin = state.componentMargin
        shimmerLayout.setComponentMargin(defaultMargin)

        val rectSkeleton = View(shimmerLayout.context).apply {
            this.id = R.id.roundSkeletonCV

            // Using diameter for both width and height makes the oval a circle when diameter is a
            // pixel size.
            layoutParams = ViewGroup.MarginLayoutParams(state.diameter, state.diameter)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                setColor(ColorPalette.MERCURY)
            }
        }

        // Clearing makes each render replace the previous oval instead of adding to it.
        shimmerLayout.removeAllViews()
        shimmerLayout.addView(rectSkeleton)
        // Every render starts the shimmer regardless of state; only showLoading(false) or unbind
        // stops it.
        showLoading(true)
    }

    class State: ComponentState() {
        /**
         * The default is MATCH_PARENT, so both sides take the parent's size until a pixel diameter
         * is set.
         */
        var diameter: Int = MATCH_PARENT
        var gravity = Gravity.CENTER
    }

}
