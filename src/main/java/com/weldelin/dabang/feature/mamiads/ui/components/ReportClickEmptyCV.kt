/*
 * Shows an empty-state block: title, subtitle and a "register now" button taken from State, plus
 * an optional image loaded from a URL. The button forwards taps to state.buttonClickListener,
 * looked up at tap time. When imageUrl holds non-blank text, the image is loaded with rounded
 * corners into the illustration view nested inside the empty-state component.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.databinding.ComponentReportClickEmptyBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ReportClickEmptyCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : FrameContainer<ReportClickEmptyCV.State>(context, attrs, defStyle) {

    /**
     * Public and reassignable; render always reads through this property.
     */
    var binding = ComponentReportClickEmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.emptyStateCV.bind {
            // Null title or subtitle becomes an empty string rather than null.
            title = state.titleText.orEmpty()
            subtitle = state.subtitleText.orEmpty()
            buttonText = context.getString(R.string.action_register_now)
            // Looked up at tap time, so replacing buttonClickListener later still takes effect.
            buttonOnClickListener = {
                    state.buttonClickListener?.invoke()
            }
            componentPadding = null
        }

        // Null or blank URLs skip loading, leaving the nested image view as it was.
        if (state.imageUrl.isNullOrBlank().not()) {
            val imageView = binding.emptyStateCV.binding.illustrationCV.ratioImageCV
            imageView.setComponentMargin(Rectangle(Spacing.x16))
            // A new loader is created on each render that has a URL.
            val imageLoader = GlideImageLoader(context)
                .enableRoundedCorner()
            imageLoader.loadImageUrl(
                imageTarget = imageView,
                url = this.state.imageUrl.orEmpty()
            )
        }
    }

    /**
     * Mutable fields that render reads.
     */
    class State: ComponentState() {
        var imageUrl: String? = null
        var imageIllustration: Illustration? = null
        var titleText: String? = null
        var subtitleText: String? = null
        var buttonClickListener: (() -> Unit)? = null
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
