/*
 * Renders one onboarding step: a title, a description and an image. The image comes from a
 * drawable resource, a remote SVG URL, or both. render applies the inherited margin first. It then
 * fills the texts and loads the image. Finally it applies the description's optional margin and
 * color. Optional fields that are null are skipped, so the views keep values from any earlier
 * render.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.mamiads.databinding.ComponentOnboardingMamiadsBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper

class OnBoardingMamiAdsCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<OnBoardingMamiAdsCV.State>(
    context, attributeSet, defStyle
) {
    
    class State : ComponentState() {
        var title: String? = null
        var message: String? = null
        var imageResource: Int? = null
        var imageUrl: String? = null
        /**
         * Size and tint are applied only on the resource path; an SVG loaded from imageUrl ignores
         * them.
         */
        var imageIconSize: IconSize = IconSize.XLARGE
        var imageColor: Int = ColorPalette.TUNDORA
        var messageMargin: Rectangle? = null
        var descriptionTextColor: Int? = null
    }
    
    var binding: ComponentOnboardingMamiadsBinding
    
    init {
        binding = ComponentOnboardingMamiadsBinding.inflate(LayoutInflater.from(context), this)
        
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    override fun initState(): State = State()
    
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        
        binding.titleStepTextView.text = state.title
        // The title view is hidden when the title is null, empty or whitespace, for example "  ".
        // The description has no such check and is shown even when empty.
        binding.titleStepTextView.isVisible = state.title.isNullOrBlank().not()
        binding.descriptionStepTextView.text = state.message
        // The resource path binds the drawable together with its size and tint.
        state.imageResource?.let { resource ->
            binding.onBoardingImageView.bind {
                it.imageDrawable = resource
                it.imageSize = state.imageIconSize
                it.imageTint = state.imageColor
            }
        }
        // The URL branch runs after the resource branch, so when both are set, the SVG load
        // targets the same view after the drawable has been bound.
        if (!state.imageUrl.isNullOrBlank()) {
            binding.onBoardingImageView.apply {
                // Gives the image view a minimum of Spacing.x32 on both axes before the
                // asynchronous SVG load starts.
                minimumHeight = Spacing.x32.value
                minimumWidth = Spacing.x32.value
                GlideSvgHelper()
                    .setContext(context)
                    .loadSvgImageUrl(this, state.imageUrl!!)
            }
        }
        // Applied only when set. A null messageMargin or descriptionTextColor leaves the margin
        // and color from the previous render in place.
        state.messageMargin?.let {
            binding.descriptionStepTextView.setComponentMargin(it)
        }
        state.descriptionTextColor?.let(binding.descriptionStepTextView::setTextColor)
    }
    
}
