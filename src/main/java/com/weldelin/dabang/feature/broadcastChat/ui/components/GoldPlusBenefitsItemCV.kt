/*
 * Renders one GoldPlus benefit row with a title, a message and an icon. The icon is loaded as an
 * SVG from the URL in state.icon, or falls back to a bundled broadcast-message icon. Init inflates
 * the layout into this RelativeContainer, fills the parent's width, wraps the height, and sets a
 * margin. render only reads the three State strings, so it can be called again with new values.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentGoldplusBenefitsItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper

class GoldPlusBenefitsItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<GoldPlusBenefitsItemCV.State>(
    context, attributeSet, defStyle
) {

    var binding: ComponentGoldplusBenefitsItemBinding

    init {
        binding = ComponentGoldplusBenefitsItemBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the last argument is non-zero, Spacing.x16.
        setContainerMargin(
            Spacing.x0,
            Spacing.x0,
            Spacing.x0,
            Spacing.x16
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.titleStepTextView.text = state.title
        binding.descriptionStepTextView.text = state.message
        (state.icon?.takeIf { it.isNotBlank() }).let {
            if (it != null) {

                binding.benefitsImageView.apply {
                    // Gives the image view a minimum of Spacing.x32 in both dimensions before the
                    // remote SVG is requested; the fallback branch does not set these.
                    minimumHeight = Spacing.x32.value
                    minimumWidth = Spacing.x32.value
                }
                // A new helper is built each render, and setContext must come before
                // loadSvgImageUrl.
                GlideSvgHelper()
                    .setContext(context)
                    .loadSvgImageUrl(binding.benefitsImageView, it)
            } else {
                binding.benefitsImageView.setImageResource(
                    BasicIcon.BROADCAST_MESSAGE
                )
            }
        }
    }

    class State {
        var title: String? = null
        var message: String? = null
        var icon: String? = null
    }
}
