/*
 * Shows the user's point total and loyalty level, plus a level ticket card that lists the level's
 * benefits, a terms link and what the next level needs. At construction the view inflates its
 * layout, hides the new label and sets up the fixed item row once. Render then fills the ticket
 * card from State.loyaltyLevel, loads the level icon into the level text, and sets the point text.
 * LoyaltyLevel extends LoyaltyLevelCV.State, which is where the levelText and levelIconUrl that
 * render reads come from.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.extensions.orEmptyChar
import com.weldelin.dabang.core.utils.loadImageSpanFromUrl
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.CvLevelAndPoinBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.list.AmenityListItemCV

/**
 * attributeSet has no default, so the generated overloads always need it; only defStyle can be
 * left out.
 */
class LevelAndPoinCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE,
) : ConstraintContainer<LevelAndPoinCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvLevelAndPoinBinding

    init {
        binding = CvLevelAndPoinBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        with(binding) {
            newLabelCV.apply {
                // The new label is hidden here, and render never shows it again.
                bind { visibility = View.GONE }
            }
            // This row is set up once at construction; render does not touch it.
            mamipoinItemCV.apply {
                bind {
                    titleVisibility = View.GONE
                    enableRightIcon = false
                    enableDivider = true
                    this.isError = false
                    render()
                }
            }
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            // Every ticket field is rewritten on each render. A null loyaltyLevel gives an empty
            // title, no amenities and null URLs.
            singgahSiniPlusItemCV.bind {
                ticketImageUrl = state.loyaltyLevel?.ticketImageUrl
                titleText = state.loyaltyLevel?.ticketTitle.orEmpty()

                // A null amenity list becomes an empty one. Each Amenity becomes one row, and a
                // null text passes through as a null label.
                amenities = state.loyaltyLevel?.levelAmenities.orEmpty().map {
                    AmenityListItemCV.Type(label = it.text)
                }.orEmpty()

                isHighlight = false
                textActionLeft = context.getString(R.string.term_condition)
                urlActionLeft = state.loyaltyLevel?.termUrl
                // The next level name is formatted in first, then the whole resulting string is
                // made bold, not just the name.
                titleTextActionRight = context.getString(R.string.upgrade_to_level)
                    .format(state.loyaltyLevel?.nextLevelName.orEmpty()).bold()
                // The required points arrive as a String; null becomes empty before formatting.
                textActionRight = context.getString(R.string.upgrade_point_needed)
                    .format(state.loyaltyLevel?.nextLevelRequiredPoint.orEmpty())
                render()
            }

            val levelValue = state.loyaltyLevel?.levelText.orEmptyChar()
            // A blank level value hides the level text entirely, so the icon is never loaded for
            // it.
            if (levelValue.isNotBlank()) {
                levelTextView.visibility = View.VISIBLE
                // The text is set only inside the callback, as the level value, a space and the
                // icon span.
                levelTextView.loadImageSpanFromUrl(
                    url = state.loyaltyLevel?.levelIconUrl,
                    targetHeight = IconSize.SMALL.value
                ) { image ->
                    levelTextView.text = levelValue.join(image)
                }
            } else {
                levelTextView.gone()
            }

            // The point text is shown exactly as given, with no formatting applied.
            pointTextView.text = state.point
        }
    }

    class State : ComponentState() {
        var point: String? = null
        /**
         * When this is null, the ticket card falls back to empty values and the level text is
         * hidden.
         */
        var loyaltyLevel: LoyaltyLevel? = null

        class LoyaltyLevel : LoyaltyLevelCV.State() {
            var ticketImageUrl: String? = null
            var ticketTitle: String? = null
            var levelAmenities: List<Amenity>? = null
            var termUrl: String? = null
            var nextLevelName: String? = null
            var nextLevelRequiredPoint: String? = null
        }

        /**
         * One benefit of a level, shown as a row of the SS+ ticket.
         */
        class Amenity(val text: String?)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

/**
 * The level text followed by its icon span, e.g. "Gold" + the gold badge.
 */
private fun CharSequence.join(icon: CharSequence): CharSequence =
    SpannableStringBuilder(this).append(" ").append(icon)

/**
 * The span covers index 0 to length. With the exclusive flags, text later added at either edge
 * stays unbolded.
 */
private fun String.bold(): CharSequence =
    SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
