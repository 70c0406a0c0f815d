/*
 * Draws one step of a horizontal progress indicator: a round icon with a title, flanked by left
 * and right connector lines. State carries the step's title, its position, the last position, its
 * own type and the previous step's type. render first picks colors and an icon from the type, then
 * decides which connector lines to show from the position. Helper setters write straight to the
 * inflated binding views, so each call overwrites whatever the last render drew.
 */
package com.weldelin.dabang.lib.ui.component.progress.pointer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvHorizontalPointerBinding

class HorizontalPointerCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<HorizontalPointerCV.State>(
    context = context,
    attributeSet = attributeSet,
    defStyle = defStyle
) {

    /**
     * Inflated with this view as parent, so every child view is reached through this binding.
     */
    internal val binding = CvHorizontalPointerBinding.inflate(LayoutInflater.from(context), this)

    enum class PointerType {
        INACTIVE, ACTIVE, FAILED, COMPLETED
    }

    /**
     * Positions run from 0 to maxPointer; previousType only affects the left line when this step
     * is inactive.
     */
    class State: ComponentState() {
        var title: String? = null
        var position: Int = 0
        var maxPointer: Int = 0
        var previousType: PointerType = PointerType.INACTIVE
        var type: PointerType = PointerType.INACTIVE
    }

    /**
     * Fills the parent's width and wraps its content's height.
     */
    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    private fun setActiveView(title: String?) {
        setTitleTextView(title)
        setRightLineView(ColorPalette.BRAND)
        setLeftLineView(ColorPalette.BRAND)
        setIconStyle(ColorPalette.WHITE, ColorPalette.BRAND)
    }

    private fun setCompletedView(title: String?) {
        setTitleTextView(title)
        setRightLineView(ColorPalette.BRAND)
        setLeftLineView(ColorPalette.BRAND)
        binding.iconIv.bind {
            it.imageDrawable = BasicIcon.CHECKMARK
            it.imageTint = ColorPalette.WHITE
            it.imageSize = IconSize.SMALL
        }
        setIconStyle(ColorPalette.BRAND, ColorPalette.BRAND)
    }

    /**
     * The right line stays gray because the following step was not reached, while the left line
     * keeps the brand color.
     */
    private fun setFailedView(title: String?) {
        setTitleTextView(title)
        setRightLineView(ColorPalette.MERCURY)
        setLeftLineView(ColorPalette.BRAND)
        binding.iconIv.bind {
            it.imageDrawable = BasicIcon.CLOSE
            it.imageTint = ColorPalette.WHITE
            it.imageSize = IconSize.SMALL
        }
        setIconStyle(ColorPalette.ROSE_MADDER, ColorPalette.ROSE_MADDER)
    }

    private fun setLeftLineView(@ColorInt color: Int) {
        binding.leftLineView.setBackgroundColor(color)
    }

    private fun setRightLineView(@ColorInt color: Int) {
        binding.rightLineView.setBackgroundColor(color)
    }

    private fun setTitleTextView(title: String?) {
        binding.titleTv.text = title.orEmpty()
    }

    /**
     * Builds a new fully rounded background on every call, with corner radius Spacing.x32 and
     * stroke width Spacing.x4. Any colors set from outside are replaced on the next render.
     */
    fun setIconStyle(@ColorInt color: Int, @ColorInt borderColor: Int) {
        binding.iconHolder.background =
            CornerBackgroundFullRounded(Spacing.x32.value).also { background ->
                background.setColor(color)
                background.setStroke(Spacing.x4.value, borderColor)
            }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.run {
            // Both lines are hidden first so the position check below only reveals what is needed.
            // Without this, a re-rendered view would keep lines from an earlier state.
            leftLineView.gone()
            rightLineView.gone()

            when (state.type) {
                PointerType.ACTIVE -> setActiveView(state.title)
                PointerType.COMPLETED -> setCompletedView(state.title)
                PointerType.FAILED -> setFailedView(state.title)
                else -> {
                    // Covers INACTIVE. For example, previousType COMPLETED gives a brand left line
                    // with a gray right line, while previousType INACTIVE makes both lines gray.
                    val lineColor = when (state.previousType) {
                        PointerType.ACTIVE, PointerType.COMPLETED -> ColorPalette.BRAND
                        else -> ColorPalette.MERCURY
                    }
                    setTitleTextView(state.title)
                    setRightLineView(ColorPalette.MERCURY)
                    setLeftLineView(lineColor)
                    setIconStyle(ColorPalette.WHITE, ColorPalette.MERCURY)
                }
            }

            when {
                // With maxPointer 3, positions 1 and 2 show both lines, 0 shows only the right
                // line and 3 only the left. A position outside 0..maxPointer leaves both lines
                // hidden. When maxPointer is 0, position 0 matches the branch below and shows only
                // the right line.
                state.position in 1..<state.maxPointer -> {
                    leftLineView.visible()
                    rightLineView.visible()
                }

                state.position == 0 -> {
                    rightLineView.visible()
                }

                state.position == state.maxPointer -> {
                    leftLineView.visible()
                }
            }
        }
    }
}
