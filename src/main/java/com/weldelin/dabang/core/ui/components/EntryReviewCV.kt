/*
 * A container that gives itself, in init, a white large-corner background with a one-dp mercury
 * stroke and x16 padding on all sides. It then shows one of two text layouts chosen by State.mode.
 * MODE_TO_REVIEW shows the experience text and the review description and hides the centre text.
 * MODE_JUST_TITLE shows only the centre experience text. Padding is fixed at construction, while
 * the margin comes from the State on every render.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.core.databinding.ComponentEntryReviewBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class EntryReviewCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintContainer<EntryReviewCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentEntryReviewBinding

    companion object {
        const val MODE_TO_REVIEW = 1
        const val MODE_JUST_TITLE = 3
    }

    init {
        val binding = ComponentEntryReviewBinding.inflate(
            LayoutInflater.from(context), this
        )
        this.binding = binding
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        val shape = CornerBackgroundLarge()
        shape.setColor(ColorPalette.WHITE)
        shape.setStroke(1.dp(), ColorPalette.MERCURY)
        background = shape
        // Set once here; render never changes padding, so State.componentPadding has no effect on
        // this view.
        setComponentPadding(Rectangle(Spacing.x16))
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.apply {
            // A mode other than 1 or 3, including null, matches no branch and leaves the views
            // exactly as the previous render set them.
            when (state.mode) {
                // Sets a margin and restores the views hidden by MODE_JUST_TITLE, so moving
                // from that mode back to this one shows them again.
                MODE_TO_REVIEW -> {
                    experienceKostCenterTextView.gone()
                    experienceKostTextView.visible()
                    descShowReviewTextView.visible()
                    // This margin is set only in this branch; MODE_JUST_TITLE leaves it in place,
                    // but that mode hides this view anyway.
                    experienceKostTextView.setViewMargin(R.dimen.spacing_x16.asDimen())
                }

                MODE_JUST_TITLE -> {
                    experienceKostCenterTextView.visible()
                    experienceKostTextView.gone()
                    descShowReviewTextView.gone()
                }
            }
        }
    }


    class State : ComponentState() {
        /**
         * Defaults to MODE_TO_REVIEW, so a fresh State shows the review layout.
         */
        var mode: Int? = MODE_TO_REVIEW
    }
}
