package com.weldelin.dabang.lib.ui.component.misc

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Horizontal line, solid or dashed, across the container's width. Unlike most components it is
 * rendered once when built, so a divider placed in a layout shows without a bind.
 */
class DividerCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<DividerCV.State>(context, attributeSet, defStyle) {

    private val lineView = View(context)

    init {
        addView(lineView)
        render(state)
    }

    enum class DividerStyle {
        STRAIGHT,
        DASH
    }

    /**
     * dividerHeight is the line's thickness in pixels; a null layoutWidth keeps the width the
     * container already has.
     */
    class State : ComponentState() {
        var dividerStyle: DividerStyle = DividerStyle.STRAIGHT
        var dividerHeight: Int = 1.dp()
        @ColorInt
        var dividerColor: Int = ColorPalette.MERCURY
        var layoutWidth: Int? = null
        /** Start padding of the line in px, for rows whose divider is indented. */
        var startPadding: Int? = null
        /** True adds a gap above the line. */
        var up: Boolean = false
        /** True adds a gap below the line. */
        var down: Boolean = false

        /** Keeps the divider's space but draws no line. */
        fun setInvisible() {
            dividerColor = Color.TRANSPARENT
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setContainerParams(width = state.layoutWidth)
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        state.startPadding?.let { setPaddingRelative(it, paddingTop, paddingEnd, paddingBottom) }
        if (state.up) setPaddingRelative(paddingStart, Spacing.x8.value, paddingEnd, paddingBottom)
        if (state.down) setPaddingRelative(paddingStart, paddingTop, paddingEnd, Spacing.x8.value)

        lineView.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            state.dividerHeight,
            Gravity.CENTER_VERTICAL
        )
        when (state.dividerStyle) {
            DividerStyle.STRAIGHT -> {
                lineView.setLayerType(LAYER_TYPE_NONE, null)
                lineView.background = ColorDrawable(state.dividerColor)
            }
            DividerStyle.DASH -> {
                // Dashed strokes are drawn only in software.
                lineView.setLayerType(LAYER_TYPE_SOFTWARE, null)
                lineView.background = GradientDrawable().apply {
                    shape = GradientDrawable.LINE
                    setStroke(
                        state.dividerHeight,
                        state.dividerColor,
                        DASH_LENGTH.dp().toFloat(),
                        DASH_LENGTH.dp().toFloat()
                    )
                }
            }
        }
    }

    companion object {
        private const val DASH_LENGTH = 4
    }
}
