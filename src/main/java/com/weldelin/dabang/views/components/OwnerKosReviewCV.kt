/*
 * Renders a kos review summary card with a kos photo rounded on its left side, the kos name, and
 * the average rating shown both as text and as a rating widget. It also shows a formatted review
 * count and forwards taps on the card to the state's callback. Padding and margin come from the
 * ComponentState fields, so callers set spacing on each render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvOwnerKosReviewBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class OwnerKosReviewCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : ConstraintContainer<OwnerKosReviewCV.State>(context, attributeSet, defStyle) {

    /**
     * This property is initialised before the init block runs because it is declared first, so the
     * child views exist before styling and rendering.
     */
    private val binding = CvOwnerKosReviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT
        )

        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp(), ColorPalette.ALTO)
        }
    }

    /**
     * Replaces the card's click listener on each call, so only the callback from the latest
     * rendered state fires. A null callback makes taps do nothing.
     */
    private fun setupViewClickListener(state: State) = with(state) {
        setOnClickListener {
            onClickListener?.invoke()
        }
    }

    override fun initState(): State = State()
    override fun render(state: State) = with(state) {

        // this@OwnerKosReviewCV is needed because inside with(state) the bare receiver is the
        // State, not the view.
        setComponentPadding(this@OwnerKosReviewCV, componentPadding)
        setComponentMargin(this@OwnerKosReviewCV, componentMargin)


        val cornerRadius = CornerRadius.LARGE.value.toFloat()
        binding.kosImageView.run {
            // Round only the top-left (0) and bottom-left (3) corners
            setCornerRadius(0, cornerRadius)
            setCornerRadius(3, cornerRadius)
            loadImageUrlWithPlaceHolder(imageUrl.orEmpty())
        }
        binding.kosNameTextView.text = kosName
        // A null average leaves this text empty, while the rating widget below falls back to 0f.
        // The two can therefore differ when no average is set.
        binding.kosRatingTextView.text = ratingAverage?.toString()
        binding.kosReviewCountTextView.text =
            context.getString(R.string.title_review_count_format, reviewCount)

        binding.kosRatingCV.bind {
            rating = ratingAverage ?: 0f
        }

        setupViewClickListener(this@with)
    }

    class State : ComponentState() {
        var imageUrl: String? = null
        var kosName: String? = null
        var ratingAverage: Float? = null
        var reviewCount: Int? = null
        var onClickListener: (() -> Unit)? = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
