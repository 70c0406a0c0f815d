/*
 * Renders a count from State into one centred text view on a fully rounded background, with both
 * colours taken from the BadgeType. Each render sets the text, colours and background again.
 */
package com.weldelin.dabang.lib.ui.component.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Round badge that shows a count; counts above [MAX_VALUE] show as "99+".
 */
class BadgeCounterCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<BadgeCounterCV.State>(context, attributeSet, defStyle) {

    private val counterTextView = AppCompatTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        gravity = Gravity.CENTER
        // Together with the Spacing.x4 side padding, this keeps a one-digit badge at least
        // Spacing.x16 wide.
        minWidth = Spacing.x16.value
        maxLines = 1
        setTypography(R.style.Caption2)
        setPadding(Spacing.x4.value, 0, Spacing.x4.value, 0)
    }

    init {
        addView(counterTextView)
    }

    /**
     * Each type pairs a text colour with a background colour; RED is the only type and also the
     * State default.
     */
    enum class BadgeType(@ColorInt val textColor: Int, @ColorInt val backgroundColor: Int) {
        RED(ColorPalette.WHITE, ColorPalette.ROSE_MADDER)
    }

    class State : ComponentState() {
        var value: Int = 0
        var badgeType: BadgeType = BadgeType.RED
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        counterTextView.apply {
            // Only counts above 99 are capped: 100 shows "99+", 99 shows "99", and 0 or a negative
            // count shows as its number.
            text = if (state.value > MAX_VALUE) "$MAX_VALUE+" else state.value.toString()
            setTextColor(state.badgeType.textColor)
            // A new background drawable is built on every render, so a changed badgeType always
            // shows.
            background = CornerBackgroundFullRounded(Spacing.x16.value).apply {
                setColor(state.badgeType.backgroundColor)
            }
        }
    }

    companion object {
        const val MAX_VALUE = 99
    }
}
