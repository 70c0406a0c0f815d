/*
 * A card that shows a label, a numeric count and an optional action icon, driven by a state
 * object. The init block inflates the layout and sets the card's size, padding, margin and white
 * bordered background once. After that, render copies each State field onto the views whenever a
 * state is applied. A click anywhere on the card goes to the state's action callback.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentOwnerWidgetGoldPlusBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class WidgetGoldPlusCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<WidgetGoldPlusCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentOwnerWidgetGoldPlusBinding

    init {
        binding = ComponentOwnerWidgetGoldPlusBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(
            Spacing.x16,
            Spacing.x16,
            Spacing.x16,
            Spacing.x16
        )
        setContainerMargin(
            Spacing.x0,
            Spacing.x0,
            Spacing.x0,
            Spacing.x8
        )
        background = CornerBackgroundMedium().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp, ColorPalette.MERCURY)
        }
    }

    /**
     * The initial state has no label or value, the icon hidden and no callback.
     */
    override fun initState() = State()

    /**
     * Every call overwrites all shown fields, so a field left null clears its view rather than
     * keeping the old text.
     */
    override fun render(state: State) {
        state.apply {
            binding.apply {
                titleWidgetTextView.text = label
                // A null value gives null text, leaving the count empty instead of showing 0.
                countTextView.text = value?.toString()
                actionImageView.visibility =
                    if (isActionButtonVisible) View.VISIBLE else View.GONE
            }
            this@WidgetGoldPlusCV.isEnabled = isEnabled
            // The listener is replaced on each render and reads the state's callback when clicked,
            // so with no callback set a click does nothing.
            setOnClickListener { onActionClickListener?.invoke() }
        }
    }

    class State : ComponentState() {
        var label: String? = null
        var value: Int? = null
        var isActionButtonVisible: Boolean = false
        var onActionClickListener: (() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
