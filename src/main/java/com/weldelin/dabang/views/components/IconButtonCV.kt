/*
 * Render applies margin and padding, binds the inner icon and rebuilds the background from the
 * fade direction. It also installs a click listener that looks up State's listener when the click
 * happens. Because every render replaces the background and the click handler, a change to State
 * only shows after the next render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV

/**
 * An icon that acts as a button, e.g. the chevrons at the ends of a sideways-scrolling filter row.
 * With a fade direction its background is solid behind the icon and fades out on that side, so
 * the row's content slides under it.
 */
class IconButtonCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<IconButtonCV.State>(context, attributeSet, defStyle) {

    /**
     * The single child, centred in the frame by its layout params.
     */
    private val iconCV = BasicIconCV(context)

    init {
        // Full height, so the button spans the row it sits in, while its width follows the icon.
        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(iconCV, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        iconCV.bind(state.iconState)
        // With no fade direction the background is set to null, which removes any earlier fade.
        // The fade length is 16dp converted to pixels.
        background = state.fadeDirection?.let { DpOffsetFadeDrawable(it, FADE_LENGTH_DP.dp().toFloat(), ColorPalette.WHITE) }
        // The listener is read at click time. If it is null, a tap does nothing, but the view is
        // still made clickable.
        setOnClickListener { view -> state.clickListener?.invoke(view) }
    }

    class State : ComponentState() {
        var iconState: ImageHolder.State = ImageHolder.State()
        var fadeDirection: FadeDirection? = null
        /**
         * Internal so other modules set it only through setOnClickListener.
         */
        internal var clickListener: ((View) -> Unit)? = null

        fun setOnClickListener(listener: ((View) -> Unit)?) {
            clickListener = listener
        }
    }

    companion object {
        private const val FADE_LENGTH_DP = 16

        enum class FadeDirection {
            LEFT,
            RIGHT
        }
    }
}
