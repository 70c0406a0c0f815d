/*
 * Draws gray placeholder rectangles inside a shimmer layout, either as one block or stacked as
 * several lines, and controls the shimmer animation. The shimmer layout is created once and added
 * to the container in init. Each render applies padding and margin to the shimmer layout, rebuilds
 * its children from State, and then calls showLoading with state.isLoading. unbind stops the
 * shimmer after the base unbind runs.
 */
package com.weldelin.dabang.lib.ui.component.loading

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class RectangleSkeletonCV@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
): LinearContainer<RectangleSkeletonCV.State>(context, attributeSet, defStyle) {

    @VisibleForTesting
    internal val shimmerLayout: ShimmerFrameLayout = ShimmerFrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    init {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(shimmerLayout)
    }

    fun showLoading(isLoading: Boolean) {
        shimmerLayout.apply {
            if (isLoading) {
                // With auto start off, loading only installs an alpha-highlight shimmer whose auto
                // start is disabled, and startShimmer is not called here.
                if (state.isAutoStartAnimate)
                    startShimmer()
                else {
                    setShimmer(
                        Shimmer.AlphaHighlightBuilder()
                            .setAutoStart(false)
                            .build()
                    )
                }
            } else stopShimmer()
        }
    }

    override fun unbind() {
        super.unbind()
        // Stopping after the base unbind halts the animation once the view is unbound.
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
            // Only this first rectangle gets the id; the extra lines added below have none.
            this.id = R.id.rectSkeletonCV
            // With cornerRadius set, the background is a rounded shape drawable; otherwise it is a
            // flat color fill. Any extra lines copy whichever background results.
            state.cornerRadius?.let {
                setBackgroundShapeDrawable(
                    it,
                    ColorPalette.MERCURY
                )
            } ?: setBackgroundColor(ColorPalette.MERCURY)

            layoutParams = ViewGroup.MarginLayoutParams(state.width, state.height)
        }

        // Clearing makes each render replace the previous skeleton instead of adding to it.
        shimmerLayout.removeAllViews()
        if (state.lineNumber > 1) {
            // Further lines repeat the first one's look, each a small gap below the previous.
            shimmerLayout.addView(LinearLayout(shimmerLayout.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(rectSkeleton)
                // For lineNumber 3, the column holds the first rectangle plus two copies, each
                // with a topMargin of Spacing.x8.value. A lineNumber of 1, 0 or any negative value
                // takes the else branch and draws one rectangle.
                repeat(state.lineNumber - 1) {
                    addView(View(context).apply {
                        // newDrawable gives each line its own drawable built from the first
                        // rectangle's constant state; if that state is null, the line has no
                        // background.
                        background = rectSkeleton.background?.constantState?.newDrawable()
                        layoutParams = LinearLayout.LayoutParams(state.width, state.height).apply {
                            topMargin = Spacing.x8.value
                        }
                    })
                }
            })
        } else {
            shimmerLayout.addView(rectSkeleton)
        }
        // Every render restarts loading unless the state turns it off.
        showLoading(state.isLoading)
    }

    class State: ComponentState() {
        var height: Int = MATCH_PARENT
        var width: Int = MATCH_PARENT
        /**
         * Passed to setGravity to position the shimmer layout within the container.
         */
        var gravity = Gravity.CENTER
        var isAutoStartAnimate: Boolean = true
        var isLoading: Boolean = true
        var cornerRadius: FloatArray? = null
        /** Number of skeleton lines stacked in the block; 1 draws a single rectangle. */
        var lineNumber: Int = 1
    }

}
