/*
 * Renders a horizontal progress bar with optional left and right descriptions from State. render
 * applies spacing, shows each description that has text, sets the bar value (animated from API 24
 * when animateProgress is set) and recolors the bar only when both color tints are present. When
 * ApplicationProvider.isAndroidLollipop() is true the colors go into a rounded layered drawable
 * rebuilt on every render; otherwise they are applied as tint lists.
 */
package com.weldelin.dabang.lib.ui.component.progress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvLinearProgressBinding

public class LinearProgressCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<LinearProgressCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvLinearProgressBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // Only a non-empty description makes the view visible and sets its text; null or empty
        // leaves the view's current visibility and text untouched.
        if (!state.leftDescription.isNullOrEmpty()) {
            binding.tvLeft.apply {
                visibility = View.VISIBLE
                text = state.leftDescription
            }
        }

        if (!state.rightDescription.isNullOrEmpty()) {
            binding.tvRight.apply {
                visibility = View.VISIBLE
                text = state.rightDescription
            }
        }

        // setProgress with an animate flag exists from API 24; below that the value is set without
        // animation and animateProgress has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(state.progressValue, state.animateProgress)
        } else {
            binding.progressBar.progress = state.progressValue
        }

        binding.progressBar.apply {
            val progressColor = this@LinearProgressCV.state.progressColorTint
            val progressBackgroundColor = this@LinearProgressCV.state.progressBackgroundColorTint

            // Both colors are required; if either is null the bar keeps whatever drawable and
            // tints it already has.
            if (progressColor != null && progressBackgroundColor != null) {
                if (ApplicationProvider.isAndroidLollipop()) {
                    // Tint lists are unreliable here, so build rounded layered drawables instead
                    val radius = CornerRadius.LARGE.value
                    val backgroundDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setCornerRadius(radius.toFloat())
                        setColor(progressBackgroundColor)
                    }
                    val progressShape = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setCornerRadius(radius.toFloat())
                        setColor(progressColor)
                    }
                    // Clipping horizontally from START reveals the progress shape from the leading
                    // edge in proportion to the clip level.
                    val clipDrawable = ClipDrawable(progressShape, Gravity.START, ClipDrawable.HORIZONTAL)
                    val layerDrawable = LayerDrawable(arrayOf<Drawable>(backgroundDrawable, clipDrawable)).apply {
                        // These ids let ProgressBar find the track and the layer whose level it
                        // sets from the current progress; without them the fill would not follow
                        // the value.
                        setId(0, android.R.id.background)
                        setId(1, android.R.id.progress)
                    }
                    this.progressDrawable = layerDrawable
                } else {
                    // A single-color list applies the same tint in every view state.
                    progressTintList = ColorStateList.valueOf(progressColor)
                    progressBackgroundTintList = ColorStateList.valueOf(progressBackgroundColor)
                }
            }
        }
    }

    public class State : ComponentState() {
        public var progressValue: Int = 0
        /**
         * Color ints; leaving either this or the background tint null skips recoloring on render.
         */
        public var progressColorTint: Int? = null
        public var progressBackgroundColorTint: Int? = null
        public var leftDescription: String? = null
        public var rightDescription: String? = null
        public var animateProgress: Boolean = false
    }
}
