/*
 * Displays a reminder row made of an optional icon and a link text on a rounded SNOW background.
 * The shape and the full-width, wrap-height layout are set once at construction. Each time render
 * runs, it applies margin, padding and the bound children from the state.
 */
package com.weldelin.dabang.lib.ui.component.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.databinding.CvReminderBinding
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import kotlin.jvm.JvmOverloads

class ReminderCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ReminderCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvReminderBinding.inflate(LayoutInflater.from(context), this)

    override fun initState() = State()

    init {
        layoutParams =
            ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        // Eight values give each of the four corners its x and y radius, so every corner gets the
        // same CornerRadius.LARGE rounding.
        this.setBackgroundShapeDrawable(
            floatArrayOf(
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
            ),
            ColorPalette.SNOW
        )
    }

    override fun render(state: State) {
        this.setComponentMargin(state.componentMargin)
        // A null padding in the state falls back to Spacing.x16 and Spacing.x12 rather than
        // leaving the padding unset.
        this.setComponentPadding(state.componentPadding ?: Rectangle(Spacing.x16, Spacing.x12))

        with(binding) {
            // A null icon skips binding, so the image view keeps whatever it showed from an
            // earlier render.
            state.icon?.let { ivIcon.bind(it) }
            // Reads reminderText from the view's own state property, not the render argument; a
            // null value likewise leaves the link as last bound.
            this@ReminderCV.state.reminderText?.let { linkCV.bind(it) }
        }
    }

    class State : ComponentState() {
        var reminderText: LinkCV.State? = null
        var icon: ImageHolder.State? = null
    }
}
