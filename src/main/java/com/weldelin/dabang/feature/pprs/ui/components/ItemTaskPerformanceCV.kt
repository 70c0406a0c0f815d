/*
 * A white, outlined suggestion card showing a two-row title, then either an action button or an
 * illustration image, chosen from the SuggestionPerformanceModel on State. Render sets fixed
 * margins and padding and copies the model's title and description, which become empty when
 * missing. It then checks isButtonCTA. When true, the button gets ctaText and a tap handler.
 * Otherwise ctaTarget is loaded as an image URL into the illustration view. The tap handler reads
 * state when clicked, so its listener may be replaced after render.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.feature.pprs.databinding.ComponentItemTaskPerformanceBinding
import com.weldelin.dabang.feature.pprs.models.SuggestionPerformanceModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * default view element
 *
 * -------------------------------------------------
 * | Task Performance Title Two RowVC             |
 * -------------------------------------------------
 * | Task Performance Illustration                   |
 * -------------------------------------------------
 * | Task Performance Action Button                  |
 * -------------------------------------------------
 *
 */
class ItemTaskPerformanceCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<ItemTaskPerformanceCV.State>(
    context,
    attributeSet,
    defStyleAttr
) {

    private val binding = ComponentItemTaskPerformanceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Unlike the other cards here, the fill is solid white, with a 1 dp ALTO stroke.
        background = CornerBackgroundLarge().apply {
            setColor(ColorStateList.valueOf(ColorPalette.WHITE))
            setStroke(1.dp(), ColorPalette.ALTO)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Spacing is set from constants on every render, so this card ignores any margin or
        // padding a caller puts in the state: 16 left and right and 8 bottom for the margin.
        setComponentMargin(
            Rectangle(
                left = Spacing.x16,
                right = Spacing.x16,
                bottom = Spacing.x8
            )
        )
        // Padding is 12 on the left, top and bottom only; no right value is passed to Rectangle.
        setComponentPadding(
            Rectangle(
                left = Spacing.x12,
                top = Spacing.x12,
                bottom = Spacing.x12
            )
        )

        binding.apply {

            titleTwoRowCV.bind {
                // orEmpty turns a null model or null field into "", so the title view never
                // receives null.
                titleText = state.suggestionModel?.title.orEmpty()
                subtitleText = state.suggestionModel?.description.orEmpty()
            }

            // Compared with == true because the value is reached through a nullable model. For
            // example, suggestionModel = null makes the test false and takes the image branch.
            if (state.suggestionModel?.isButtonCTA == true) {
                actionButton.bind {
                    buttonText = state.suggestionModel?.ctaText.orEmpty()
                    onClickListener = { state.onActionButtonClickListener() }
                }
            } else {
                // On this path the model may be null, so ctaTarget can reach the loader as null.
                // The action button is not bound at all here.
                GlideImageLoader(context).loadImageUrl(
                    illustrationImageView,
                    state.suggestionModel?.ctaTarget
                )
            }

        }
    }

    /**
     * Both fields default to empty: no model and a no-op tap handler.
     */
    class State : ComponentState() {
        var suggestionModel: SuggestionPerformanceModel? = null
        var onActionButtonClickListener: () -> Unit = {}
    }
}
