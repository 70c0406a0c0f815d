/*
 * Renders one benefit row: an optional SVG image, a description text and a "new" label, all driven
 * by the State a caller sets. render reads the State and hides the image when its URL is blank, or
 * sizes and loads it otherwise. It then builds the description by swapping {{key}} placeholders in
 * the message for labels, adding optional bold or underline spans. The binding is inflated into
 * this container once at construction, and every render writes into those same views.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.goldplus.databinding.CvGoldPlusBenefitBinding
import com.weldelin.dabang.feature.goldplus.models.BenefitVariableModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper

class GoldPlusBenefitCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<GoldPlusBenefitCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflated straight into this container; render only updates the views it holds and never
     * inflates them again.
     */
    @VisibleForTesting
    var binding =
        CvGoldPlusBenefitBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        val imageUrl = state.imageUrl
        val imageIconSize = state.imageIconSize

        // A null, empty or whitespace-only URL hides the image entirely, so no load is attempted.
        if (imageUrl.isNullOrBlank()) {
            binding.onBoardingImageView.gone()
        } else {
            binding.onBoardingImageView.run {
                // These set only the minimum size, so the view can still grow past the icon size
                // if its layout allows.
                minimumHeight = imageIconSize.value
                minimumWidth = imageIconSize.value
                visible()
            }
            GlideSvgHelper().setContext(context)
                .loadSvgImageUrl(binding.onBoardingImageView, imageUrl)
        }

        val message = state.message
        val variables = state.variables

        if (this.state.imageUrl.isNullOrBlank().not()) {
            binding.descriptionStepTextView.setComponentMargin(
                Rectangle(Spacing.x8)
            )
        }

        // With no variables the message is set as plain text, with any placeholders left in it.
        if (!variables.isNullOrEmpty()) {
            val spannable = SpannableStringBuilder(message)

            // Replace every {{key}} placeholder with its label and apply the requested styles
            variables.forEach { variable ->
                val key = variable.key ?: return@forEach
                // A missing label makes the placeholder disappear, because it is replaced with an
                // empty string.
                val rawLabel = variable.label.orEmpty()
                // Style is matched by substring after lowercasing, so a value like
                // "Bold,Underline" applies both spans.
                val rawStyle = variable.style?.lowercase() ?: ""

                val placeholder = "$PREFIX_KEY$key$SUFFIX_KEY"

                var startIndex = spannable.indexOf(placeholder)

                while (startIndex >= 0) {
                    // For "Get {{n}} days" with key n and label "30", the placeholder at index 4
                    // (length 5) becomes "30", giving "Get 30 days" and a styled range from 4 to
                    // 6.
                    spannable.replace(startIndex, startIndex + placeholder.length, rawLabel)
                    val endIndex = startIndex + rawLabel.length

                    if (rawStyle.contains(KEYWORD_STYLE_BOLD)) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (rawStyle.contains(KEYWORD_STYLE_UNDERLINE)) {
                        spannable.setSpan(
                            UnderlineSpan(),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The search resumes from the end of the inserted label rather than its start,
                    // so a label that itself contains the placeholder is not replaced again in an
                    // endless loop, while every later occurrence is still found.
                    startIndex = spannable.indexOf(placeholder, endIndex)
                }
            }
            binding.descriptionStepTextView.setText(spannable)
        } else {
            binding.descriptionStepTextView.setText(message)
        }

        // Only an explicit true shows the label; null and false both hide it.
        binding.newLabelCv.visibility = if (state.isNew == true) View.VISIBLE else View.GONE

    }

    class State : ComponentState() {
        var message: String? = null
        var imageUrl: String? = null
        var isNew: Boolean? = null
        /**
         * Defaults to the extra-large size when the caller sets none; its value becomes the
         * image's minimum width and height.
         */
        var imageIconSize: IconSize = IconSize.XLARGE
        var variables: List<BenefitVariableModel>? = null
    }


    companion object {
        private const val PREFIX_KEY = "{{"
        private const val SUFFIX_KEY = "}}"
        private const val KEYWORD_STYLE_BOLD = "bold"
        private const val KEYWORD_STYLE_UNDERLINE = "underline"
    }
}
