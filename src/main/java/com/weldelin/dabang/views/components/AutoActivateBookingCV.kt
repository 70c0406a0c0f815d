/*
 * Renders a padded, dark, rounded card that shows booking progress stages and one action button.
 * The init block inflates the layout and sets size, padding and background once, and render then
 * restyles the stages from State. When isCompleteMamipay is set, the second stage's numbered badge
 * gives way to a check icon, the third badge turns brand-coloured and the button text switches.
 * The companion helper paints a fully rounded coloured background on any view and does nothing for
 * null.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentAutoActivateBookingBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class AutoActivateBookingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<AutoActivateBookingCV.State>(
    context,
    attributeSet,
    defStyle
) {
    /**
     * Assigned in init, so it is ready before any render call; reading it earlier would throw
     * because it is lateinit.
     */
    internal lateinit var binding: ComponentAutoActivateBookingBinding

    init {
        // Passing this as the parent attaches the inflated views directly as children of this
        // container.
        binding = ComponentAutoActivateBookingBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // The same spacing_x16 offset is used on all four sides.
        setPadding(
            resources.getDimensionPixelOffset(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x16),
            resources.getDimensionPixelOffset(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x16),
            resources.getDimensionPixelOffset(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x16),
            resources.getDimensionPixelOffset(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x16)
        )

        // The stroke uses the fill colour, so no separate border colour shows around the card.
        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.DARK_KNIGHT)
            setStroke(Spacing.x8.value, ColorPalette.DARK_KNIGHT)
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        binding.run {
            numberStageTncView.text = "3"
            // This default text is kept only in the incomplete branch; the complete branch
            // replaces it with title_learn.
            var actionTitle = context.getString(R.string.action_complete_personal_data)

            if (state.isCompleteMamipay) {
                // isInvisible hides the numbered badge but keeps its layout space, unlike gone.
                stageMamipayView.isInvisible = true
                checkMamipayIconCV.isVisible = true
                inputMamipayTextView.setTextColor(ColorPalette.SILVER)
                // The third stage badge is BRAND once stage two is complete and EMPEROR otherwise.
                applyRoundedBackground(ColorPalette.BRAND, stageTncView)
                actionTitle = context.getString(R.string.title_learn)
            } else {
                stageMamipayView.isVisible = true
                applyRoundedBackground(ColorPalette.BRAND, stageMamipayView)
                numberStageMamipayView.text = "2"
                checkMamipayIconCV.isInvisible = true
                inputMamipayTextView.setTextColor(ColorPalette.WHITE)
                applyRoundedBackground(ColorPalette.EMPEROR, stageTncView)
            }

            // Action Button
            buttonCV.bind {
                this.buttonText = actionTitle
                this.isEnabled = true
                // A null state listener leaves the button with no click handler; otherwise the
                // listener is wrapped in a new lambda.
                this.onClickListener = state.onClickListener?.let { listener -> { listener() } }
            }
        }
    }

    /**
     * The defaults describe an incomplete stage two with no click action.
     */
    class State : ComponentState() {
        var onClickListener: (() -> Unit)? = null
        var isCompleteMamipay: Boolean = false
    }

    companion object {
        /**
         * Applies a rounded corner background to the specified view using the provided color.
         */
        fun applyRoundedBackground(color: Int, view: View?) {
            view?.run {
                // The corner radius comes from Spacing.x20.value, and each call creates a new
                // drawable.
                background = CornerBackgroundFullRounded(Spacing.x20.value).apply {
                    setColor(color)
                }
            }
        }
    }
}
