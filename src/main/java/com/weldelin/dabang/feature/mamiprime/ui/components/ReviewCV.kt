/*
 * Shows one review as a white, rounded, raised card holding an avatar, the reviewer's name, the
 * property name and the review text. The background, corners and elevation are fixed once in init.
 * Each render then reapplies margin and padding from the state and copies the state's strings into
 * the avatar and the three text views.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentReviewBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ReviewCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ReviewCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentReviewBinding

    init {
        val x = LayoutInflater.from(context)
        // The two-argument generated inflate attaches the layout's children straight to this
        // container, with no extra wrapper view.
        binding = ComponentReviewBinding.inflate(x, this)

        // Full parent width, height sized to the review text.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // All eight entries hold the same LARGE radius, so every corner gets identical rounding.
        setBackgroundShapeDrawable(
            FloatArray(8) { CornerRadius.LARGE.value.toFloat() },
            ColorPalette.WHITE
        )
        // The shadow depth reuses the x2 spacing value, so it follows that spacing token.
        ViewCompat.setElevation(this, Spacing.x2.value.toFloat())
    }

    override fun render(state: State) {
        // Spacing is taken from the state on every render, so a later bind can change it.
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // The placeholder fields are built from the reviewer's name and styled bold white on
        // MERCURY, beside the avatar URL.
        binding.avatarCV.bind {
            avatarUrl = state.avatarUrl
            placeholderText = state.name
            placeholderTypeface = Typeface.BOLD
            placeholderBackgroundColor = ColorPalette.MERCURY
            placeholderTextColor = ColorPalette.WHITE
        }

        // A null field shows as empty text, which also clears text left from an earlier render.
        binding.nameTextView.text = state.name
        binding.propertyTextView.text = state.propertyName
        binding.reviewTextView.text = state.review
    }

    class State : ComponentState() {
        var avatarUrl: String? = null
        var name: String? = null
        var propertyName: String? = null
        var review: String? = null
    }

    override fun initState() = State()
}
