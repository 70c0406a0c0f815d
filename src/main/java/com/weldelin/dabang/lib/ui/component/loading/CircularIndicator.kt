/*
 * Shows a centered circular progress spinner inside a frame container and rebuilds it from the
 * component state on each render. render applies any padding, creates a new Material
 * CircularProgressIndicator in an extra-large square box, styles it from State, and replaces the
 * previous child with it. A reference to the new indicator is kept in progressIndicator.
 */
package com.weldelin.dabang.lib.ui.component.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.weldelin.dabang.lib.core.ui.extension.getColorId
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.google.android.material.progressindicator.CircularProgressIndicator

class CircularIndicator@JvmOverloads constructor(
    context: Context, val attributeSet: AttributeSet? = null, val defStyle: Int = 0
): FrameContainer<CircularIndicator.State>(context, attributeSet, defStyle) {

    /**
     * Holds the indicator built by the latest render; because it is lateinit, reading it before
     * the first render throws.
     */
    lateinit var progressIndicator: CircularProgressIndicator

    init {
        // The container wraps its content, so its size follows the spinner's box plus padding.
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Padding is applied only when set; a null componentPadding leaves the current padding as
        // it is.
        state.componentPadding?.let { margins ->
            setComponentPadding(margins)
        }
        val progress = CircularProgressIndicator(context)
        // The child's box is always spinner_xlarge_size square and centered in the frame, whatever
        // indicatorSize is set to below.
        progress.layoutParams = FrameLayout.LayoutParams(
            R.dimen.spinner_xlarge_size.asDimen(),
            R.dimen.spinner_xlarge_size.asDimen()
        ).apply {
            gravity = Gravity.CENTER
        }

        // Indicator styling is read from the container's current state
        progress.setIndicatorColor(this.state.indicatorColor)
        progress.isIndeterminate = this.state.isIndeterminate
        progress.trackThickness = this.state.trackThick
        progress.indicatorSize = this.state.spinnerSize.value.asDimen()
        // The track color is always silver and is not taken from State.
        progress.trackColor = progress.context.getColorId(com.weldelin.dabang.lib.core.ui.R.color.silver)

        progressIndicator = progress
        // Clearing first keeps exactly one indicator child across repeated renders.
        removeAllViews()
        addView(progressIndicator)
    }

    class State: ComponentState() {
        var isIndeterminate: Boolean = true
        var spinnerSize: SpinnerSize = SpinnerSize.LARGE
        var indicatorColor: Int = ColorPalette.BRAND
        /**
         * Resolved once, when each State is created, from the spacing_x4 dimension.
         */
        var trackThick: Int = com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x4.asDimen()
    }
}
