/*
 * Stacks a 1dp MERCURY line over a 4dp gradient that fades from SHADOW_COLOR to transparent, both
 * full width. The two views are built once in init. render only forces the container to full width
 * and applies the state's margin, because State adds nothing to ComponentState.
 */
package com.weldelin.dabang.lib.ui.component.misc

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Full-width line with a soft shadow under it, for the edge above content that scrolls beneath.
 */
class DividerWithShadowCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<DividerWithShadowCV.State>(context, attributeSet, defStyle) {

    init {
        orientation = VERTICAL
        addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1.dp())
            setBackgroundColor(ColorPalette.MERCURY)
        })
        addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, SHADOW_HEIGHT.dp())
            // TOP_BOTTOM puts SHADOW_COLOR directly under the line and fades to transparent at the
            // bottom edge.
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(SHADOW_COLOR, Color.TRANSPARENT)
            )
        })
    }

    class State : ComponentState()

    override fun initState(): State = State()

    override fun render(state: State) {
        /**
         * Width is forced on every render, so the line and shadow, both MATCH_PARENT, span the
         * parent whatever params the container had before.
         */
        setContainerParams(width = LayoutParams.MATCH_PARENT)
        setComponentMargin(state.componentMargin)
    }

    companion object {
        private const val SHADOW_HEIGHT = 4
        private const val SHADOW_COLOR = 0x1F000000
    }
}
