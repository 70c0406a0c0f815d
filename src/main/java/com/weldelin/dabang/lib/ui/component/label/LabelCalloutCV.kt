/*
 * Builds a vertical, horizontally centred callout whose rounded background colour, label text and
 * child order are all set in render from a State. The label text view is created once and reused.
 * The optional content view comes from the caller and is added again on each render, so render
 * owns the container's children and clears them first. TOP puts the label above the content and
 * BOTTOM puts it below.
 */
package com.weldelin.dabang.lib.ui.component.label

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * Coloured callout that holds a label text and, optionally, a content view such as a badge
 * image; labelPosition puts the text above or below the content. backgroundColor is a colour
 * string such as "#RRGGBB".
 */
class LabelCalloutCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<LabelCalloutCV.State>(context, attributeSet, defStyle) {

    /**
     * Created once and added again by every render. It has white text on the coloured background,
     * with x8 padding at the sides and x2 above and below.
     */
    private val labelTextView = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setTypography(R.style.Label3)
        setTextColor(ColorPalette.WHITE)
        setPadding(Spacing.x8.value, Spacing.x2.value, Spacing.x8.value, Spacing.x2.value)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    enum class LabelPosition {
        TOP,
        BOTTOM
    }

    class State : ComponentState() {
        var text: CharSequence? = null
        var labelPosition: LabelPosition = LabelPosition.TOP
        var backgroundColor: String? = null
        var contentView: View? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setContainerBackground(CornerBackgroundMedium().apply {
            // A new background is built on each render. DARK_KNIGHT is passed to safeParse as the
            // colour to use when backgroundColor gives none.
            setColor(ColorPalette.safeParse(state.backgroundColor, ColorPalette.DARK_KNIGHT))
        })

        labelTextView.text = state.text
        // A null or blank text hides the label, but the label is still added, so it takes no
        // space.
        labelTextView.visibility = if (state.text.isNullOrBlank()) View.GONE else View.VISIBLE

        // Clearing first stops a second render from adding the label twice.
        removeAllViews()
        // A view can have only one parent and addView throws otherwise, so content still held by
        // another container is detached before it is added here.
        val contentView = state.contentView
        (contentView?.parent as? android.view.ViewGroup)?.removeView(contentView)
        when (state.labelPosition) {
            LabelPosition.TOP -> {
                addView(labelTextView)
                contentView?.let { addView(it) }
            }
            LabelPosition.BOTTOM -> {
                contentView?.let { addView(it) }
                addView(labelTextView)
            }
        }
    }
}
