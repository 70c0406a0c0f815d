/*
 * Shows a loyalty level badge: the level icon as an image span, plus a description. The badge sits
 * on a white background with square top corners and rounded bottom corners, tinted per state. The
 * ShapeDrawable is built once per view and installed as the background in init. Render then
 * reloads the icon, sets the description and retints that same drawable.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weldelin.dabang.core.utils.loadImageSpanFromUrl
import com.weldelin.dabang.feature.mamipoin.databinding.CvLoyaltyLevelBadgeBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize

class LoyaltyLevelBadgeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : LinearContainer<LoyaltyLevelBadgeCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvLoyaltyLevelBadgeBinding

    /**
     * The radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left. Here
     * both top corners are 0 and both bottom corners use LARGE. With no inner rectangle, the shape
     * is filled solid.
     */
    private val badgeBackground = ShapeDrawable(
        RoundRectShape(
            floatArrayOf(
                0f,0f,
                0f,0f,
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat(),
                CornerRadius.LARGE.value.toFloat()
            ),
            null,
            null
        )
    ).apply {
        paint.color = Color.WHITE
        // With SRC_OVER, the tint is drawn over the white paint. An opaque tint covers the white,
        // and a transparent one lets it show.
        setTintMode(PorterDuff.Mode.SRC_OVER)
    }
    init {
        binding = CvLoyaltyLevelBadgeBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        background = badgeBackground
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            // The text is set only in the callback, and it holds the icon span alone, with no
            // level name.
            currentLevelTextView.loadImageSpanFromUrl(
                url = state.levelIconUrl,
                targetHeight = IconSize.SMALL.value
            ) { image ->
                currentLevelTextView.text = image
            }

            levelDescTextView.text = state.description
        }

        // A null color becomes 0, which is fully transparent, so under SRC_OVER the badge stays
        // white.
        badgeBackground.setTint(state.backgroundColor ?: 0)
    }

    /**
     * Adds no fields; render reads levelIconUrl, description and backgroundColor from
     * LoyaltyLevelCV.State.
     */
    class State : LoyaltyLevelCV.State()

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
