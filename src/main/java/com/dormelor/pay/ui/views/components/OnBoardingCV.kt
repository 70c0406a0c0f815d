/*
 * Renders one onboarding step in a full-width relative container: a title, a description and an
 * image. The image is set from a resource id first. If a non-blank imageUrl is also present, an
 * SVG is loaded from that URL into the same view, so the loaded picture takes the place of the
 * resource image.
 */
package com.dormelor.pay.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper
import com.dormelor.pay.databinding.ComponentOnBoardingBinding

class OnBoardingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<OnBoardingCV.State>(context, attributeSet, defStyle) {
    internal val binding = ComponentOnBoardingBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the last of the four margin values is non-zero, which spaces consecutive steps
        // apart.
        setContainerMargin(
            Spacing.x0,
            Spacing.x0,
            Spacing.x0,
            Spacing.x16
        )
    }

    override fun initState(): State = State()

    class State {
        var title: String? = null
        var message: String? = null
        var image: Int? = null
        var imageUrl: String? = null
    }

    override fun render(state: State) {
        binding.titleStepTextView.text = state.title
        binding.descriptionStepTextView.text = state.message

        // A null image leaves the view's current image unchanged.
        state.image?.let { resId ->
            binding.onBoardingImageView.setImageResource(resId)
        }

        // Blank URLs such as "" or "  " are skipped, and no SVG load is started for them.
        state.imageUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { url ->
                binding.onBoardingImageView.minimumHeight = Spacing.x32.value
                binding.onBoardingImageView.minimumWidth = Spacing.x32.value
                GlideSvgHelper()
                    .setContext(context)
                    .loadSvgImageUrl(binding.onBoardingImageView, url)
            }
    }
}
