/*
 * Draws a full-width encouragement card with a two-row title, a suggestion status view, a bottom
 * image loaded by URL, and an action button. Callers set the suggestion model and three click
 * callbacks on State. Render copies the model and the suggestion callback into the status view. It
 * wraps the tooltip and action callbacks in lambdas that read state only when tapped. Title and
 * subtitle come from fixed string resources, so only the suggestion section and the callbacks vary
 * between renders.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ComponentEncouragePerformanceBinding
import com.weldelin.dabang.feature.pprs.models.SuggestionPerformanceModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import unnamed.EncouragePerformanceBinder

class EncouragePerformanceCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<EncouragePerformanceCV.State>(
    context,
    attributeSet,
    defStyle
) {

    /**
     * Inflated with this container as parent and attached at once, so the layout's children exist
     * from construction on.
     */
    private val binding = ComponentEncouragePerformanceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs once at construction: full width, height wrapping its content. Renders never change
     * this size.
     */
    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {

            titleTwoRowCV.bind {
                isNotRecessiveState = true
                titleCVState.textColor = ColorPalette.BLACK
                titleText = context.getString(R.string.pprs_encourage_performance_description_text)
                subtitleText = context.getString(R.string.pprs_encourage_performance_information_text)
                subtitleCVState.textColor = ColorPalette.GRAY
                rightIcon = ImageHolder.State().apply {
                    imageTint = ColorPalette.BRIGHT_ORANGE
                    imageDrawable = R.drawable.ic_pprs_performance_grass
                }
                // The lambda reads state.onTooltipClickListener at tap time, so a listener
                // assigned after render is still the one called.
                onInformationClickListener { state.onTooltipClickListener() }
            }

            statusPerformanceView.bind {
                suggestionModel = state.suggestionModel
                // Unlike the tooltip and action button, the function reference itself is copied
                // here. Replacing state.suggestionButtonOnClickListener after render has no effect
                // until render runs again.
                onActionButtonClickListener = state.suggestionButtonOnClickListener
            }

            // A new loader is created and the same fixed image is requested on every render.
            GlideImageLoader(context).loadImageUrl(
                bottomImageView,
                "https://assets.example/_external-use/lpl-owner-dashboard/bg-grass-green.png"
            )

            // The button's word, look and chevron.
            actionButton.bind(EncouragePerformanceBinder(this@EncouragePerformanceCV, state, 1))
            // This bind runs after the binder-based one, so its onClickListener is set last. A tap
            // calls whatever state.actionButtonOnClickListener holds at that moment.
            actionButton.bind {
                onClickListener = { state.actionButtonOnClickListener() }
            }

        }
    }

    /**
     * Defaults are a null model and no-op lambdas. A card rendered before the caller fills them
     * shows no suggestion model, and taps do nothing.
     */
    class State : ComponentState() {
        var suggestionModel: SuggestionPerformanceModel? = null
        var actionButtonOnClickListener: () -> Unit = {}
        var suggestionButtonOnClickListener: () -> Unit = {}
        var onTooltipClickListener: () -> Unit = {}
    }

}
