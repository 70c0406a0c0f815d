/*
 * A rounded, dark-filled button with an icon and a text label that shows and hides itself with
 * animations and redraws from a State object. Construction sets wrap-content layout, inflates the
 * bound layout into this view, then adds an enlarged touch area, the background and padding. hide
 * and show switch visibility and play the matching animation, returning early when the view is
 * already in the target state. render applies the State's margin, click listener, icon and label
 * to the inflated views.
 */
package com.weldelin.dabang.lib.ui.component.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.databinding.CvExpandedFloatingButtonBinding

class ExpandedFloatingActionButtonCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : ConstraintContainer<ExpandedFloatingActionButtonCV.State>(context, attributeSet, defStyle) {

    /**
     * Loaded on first use, so a button that is never shown or hidden never reads these animation
     * resources.
     */
    private val showAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.show_fab) }
    private val hideAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.hide_fab) }

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    internal val binding = CvExpandedFloatingButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        addTouchArea(Rectangle(Spacing.x32))

        val cornerBackground: GradientDrawable = CornerBackgroundXLarge().apply {
            setColor(ColorPalette.TUNDORA)
        }
        background = cornerBackground

        setComponentPadding(Rectangle(Spacing.x12, Spacing.x8))
    }

    fun hide() {
        // The early return keeps a repeated hide call from replaying the animation on a button
        // that is already hidden.
        if (visibility == View.INVISIBLE) return
        startAnimation(hideAnimation)
        invisible()
    }

    fun show() {
        if (visibility == View.VISIBLE) return
        // Made visible before the animation starts so the show animation plays on a view that is
        // being drawn.
        visible()
        startAnimation(showAnimation)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        setOnClickListener(state.onFabClickListener)

        // A null icon skips binding, so the icon view keeps whatever it was last bound to.
        if (state.fabIcon != null) {
            binding.fabIcon.bind(state.fabIconCV)
        }

        binding.fabText.text = state.fabText
    }

    class State : ComponentState() {
        var onFabClickListener: ((View) -> Unit)? = null
        /**
         * Icon styling is set once here, with a white tint at small size; fabIcon reads and writes
         * straight through to this holder's imageDrawable.
         */
        private val imageHolderState = ImageHolder.State().apply {
            imageTint = ColorPalette.WHITE
            imageSize = IconSize.SMALL
        }
        var fabIcon by imageHolderState::imageDrawable
        var fabText: String? = null

        internal val fabIconCV: ImageHolder.State
            get() = imageHolderState

    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
