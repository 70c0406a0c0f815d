/*
 * Shows one horizontal row of two texts, a label and a value, each with its own text, text
 * appearance and colour taken from State. The row fills its parent's width and wraps its height.
 * render applies the margin and then both texts, and the two getters read back what is currently
 * displayed.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StyleRes
import com.weldelin.dabang.core.databinding.CvItemLabelBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ItemLabelCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ItemLabelCV.State>(
    context,
    attributeSet,
    defStyle
) {
    internal var binding: CvItemLabelBinding

    /**
     * Reads the displayed text, not State, so the result reflects whatever the last render wrote.
     */
    val labelTextViewText get() = binding.labelTextView.text.toString()
    val valueTextViewText get() = binding.valueTextView.text.toString()

    init {
        binding = CvItemLabelBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(this, state.componentMargin)

        with(binding.labelTextView) {
            // A null text clears the view instead of keeping the previous text.
            text = state.labelText ?: ""
            // Style is applied before setTextColor, so the explicit colour overrides any colour
            // the style carries.
            setTextAppearance(context, state.labelStyle)
            setTextColor(state.labelColor)
        }

        with(binding.valueTextView) {
            text = state.valueText ?: ""
            setTextAppearance(context, state.valueStyle)
            setTextColor(state.valueColor)
        }
    }

    class State {

        var labelText: String? = null
        @StyleRes var labelStyle: Int = R.style.Body4
        var labelColor: Int = ColorPalette.TUNDORA

        var valueText: String? = null
        @StyleRes var valueStyle: Int = R.style.Body4
        var valueColor: Int = ColorPalette.TUNDORA

        var componentMargin: Rectangle? = null
    }
}
