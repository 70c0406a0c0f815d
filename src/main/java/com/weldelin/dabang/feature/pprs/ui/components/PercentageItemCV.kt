/*
 * Shows a titled count, with an optional percentage change and trend icon whose color and drawable
 * follow the isUp and isDown flags. Render applies the margin and the texts, and adds a dashed
 * vertical background when isShowDash is set. It then calls two helpers, which show the percentage
 * text and icon only when hasPercentageData passes. In both helpers isUp takes priority over
 * isDown.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ComponentPercentageItemBinding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PercentageItemCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PercentageItemCV.State>(context, attr, defStyle) {

    internal var binding: ComponentPercentageItemBinding

    init {
        binding = ComponentPercentageItemBinding.inflate(LayoutInflater.from(context), this)
        // Wraps both dimensions so several items can sit side by side.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.percentTitleTextView.text = state.title
        // Any?.toString() turns a null count into the text "null".
        binding.percentCountTextView.text = state.count.toString()

        // The dash background and the 16 right padding are applied only when the flag is true.
        if (state.isShowDash) {
            setBackgroundResource(R.drawable.ic_dash_vertical)
            setComponentPadding(Rectangle(right = Spacing.x16))
        }
        setupPercentageText(state)
        setupPercentageIcon(state)
    }

    private fun setupPercentageText(state: State) {
        // The check reads the component's own state property, not the state argument passed in.
        if (hasPercentageData()) {
            binding.percentTotalTextView.apply {
                text = state.percentage
                setTextColor(
                    when {
                        // Checked in order: isUp true gives BRAND, else isDown true gives CRAYOLA,
                        // else DUSTY_GRAY. For example, isUp = false, isDown = null and percentage
                        // "0%" pass the data check and show gray.
                        state.isUp == true -> ColorPalette.BRAND
                        state.isDown == true -> ColorPalette.CRAYOLA
                        else -> ColorPalette.DUSTY_GRAY
                    }
                )
                visible()
            }
        }
    }

    private fun setupPercentageIcon(state: State) {
        if (hasPercentageData()) {
            binding.percentGrowIconCV.apply {
                bind {
                    // Same priority as the text color, so a given state shows a matching color and
                    // arrow; both flags false or null give the constant icon.
                    it.imageDrawable = when {
                        state.isUp == true -> R.drawable.ic_grow_up
                        state.isDown == true -> R.drawable.ic_grow_down
                        else -> R.drawable.ic_grow_constant
                    }
                    // A 4 horizontal margin separates the icon from the neighbouring texts.
                    it.componentMargin = Rectangle(horizontal = Spacing.x4)
                }
                visible()
            }
        }
    }

    /**
     * Needs at least one non-null trend flag and a non-null percentage. For example, isUp = null,
     * isDown = null and percentage "5%" give false. isUp = false with "5%" gives true.
     */
    fun hasPercentageData(): Boolean {
        return (state.isUp != null || state.isDown != null) && state.percentage != null
    }

    class State : ComponentState() {
        var title: String? = null
        var count: Int? = null
        var percentage: String? = null
        var isUp: Boolean? = null
        var isDown: Boolean? = null
        var isShowDash: Boolean = false
    }

}
