/*
 * Renders an empty-state block as a vertical, centered container of an illustration, a title, a
 * subtitle and an optional button, all driven by a State object. The init block inflates the views
 * into this container, and render copies a State onto them. State holds nested IllustrationCV and
 * ButtonCV states and exposes some of their fields through pass-through properties, so setting
 * illustration or buttonText writes straight into those nested states. The button is shown only
 * when a click listener is set.
 */
package com.weldelin.dabang.lib.ui.component.misc

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.ComponentEmptyStateBinding
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV

class EmptyStateCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<EmptyStateCV.State>(context, attributeSet, defStyle) {

    var binding: ComponentEmptyStateBinding

    init {
        // Inflating with this as the parent attaches the layout's views directly to this
        // container, and render relies on the binding created here.
        binding = ComponentEmptyStateBinding.inflate(LayoutInflater.from(context), this)
        // These params are only a default; a parent that adds this view with its own params
        // replaces them.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    override fun render(state: State) {
        id = R.id.emptyStateCV
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        // A null backgroundColor leaves the view's current background as it is rather than
        // clearing it.
        state.backgroundColor?.let { setBackgroundColor(it) }

        // Title
        binding.tvTitle.isVisible = state.isShowTitle
        // The text is assigned even when the title is hidden. The margins pass
        // textHorizontalMargin as both outer arguments, with a fixed Spacing.x16 between them.
        binding.tvTitle.apply {
            text = state.title
            setViewMargin(
                state.textHorizontalMargin,
                Spacing.x16,
                state.textHorizontalMargin
            )
        }

        // Subtitle
        binding.tvSubtitle.apply {
            text = state.subtitle
            setViewMargin(
                state.textHorizontalMargin,
                Spacing.x12,
                state.textHorizontalMargin
            )
        }

        // Image
        binding.illustrationCV.bind(state.illustrationCVState)

        // The button is hidden first and shown only when a click listener exists, so a buttonText
        // without a listener shows no button. Re-rendering after the listener is removed hides it
        // again.
        binding.btnComponent.gone()
        if (state.buttonCVState.onClickListener != null) {
            binding.btnComponent.visible()
            binding.btnComponent.apply {
                // Three margins are fixed at Spacing.x16, x32 and x16, and the last comes from
                // buttonBottomMargin, which defaults to Spacing.x32.
                setViewMargin(
                    Spacing.x16,
                    Spacing.x32,
                    Spacing.x16,
                    state.buttonBottomMargin
                )
                bind(state.buttonCVState)
            }
        }
    }

    override fun initState(): State {
        return State()
    }

    class State : ComponentState() {
        @ColorInt
        @JvmField
        var backgroundColor: Int? = null
        var title: String? = null
        var subtitle: String? = null

        /**
         * This state is internal and never replaced, so callers reach it only through the
         * illustration properties below. Its defaults stretch the image to full width and fit it
         * centered.
         */
        internal val illustrationCVState = IllustrationCV.State().apply {
            imageSize = ImageSize(MATCH_PARENT, WRAP_CONTENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        /**
         * The button width defaults to WRAP_CONTENT. The onClickListener stored in this state
         * decides whether render shows the button.
         */
        var buttonCVState = ButtonCV.State().apply {
            buttonWidth = WRAP_CONTENT
        }

        var textHorizontalMargin: Spacing = Spacing.x16

        var buttonBottomMargin: Spacing = Spacing.x32

        // button
        var buttonText: String?
            get() = buttonCVState.buttonText
            set(value) { buttonCVState.buttonText = value }

        /**
         * Assigning null is ignored, so the previous width is kept, WRAP_CONTENT unless changed,
         * while the getter still reads the nested state.
         */
        var buttonWidth: Int?
            get() = buttonCVState.buttonWidth
            set(value) { value?.let { buttonCVState.buttonWidth = it } }

        var buttonOnClickListener: ((View) -> Unit)?
            get() = buttonCVState.onClickListener
            set(value) { buttonCVState.onClickListener = value }


        // Illustration
        var illustration: Illustration?
            get() = illustrationCVState.illustration
            set(value) { illustrationCVState.illustration = value }

        var illustrationSize: ImageSize
            get() = illustrationCVState.imageSize
            set(value) { illustrationCVState.imageSize = value }

        var illustrationScaleType: ImageView.ScaleType
            get() = illustrationCVState.scaleType
            set(value) { illustrationCVState.scaleType = value }

        /**
         * This flag only toggles the title's visibility; the title text is still set.
         */
        var isShowTitle: Boolean = true
    }
}
