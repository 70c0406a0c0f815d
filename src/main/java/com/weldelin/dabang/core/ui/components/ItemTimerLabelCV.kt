/*
 * Shows a horizontal label and value pair styled from State, with its background removed and a way
 * to change only the value text between renders. render sets margin, text, appearance and colour
 * for both texts. updateTextValue writes the value text directly and does not touch State.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StyleRes
import com.weldelin.dabang.core.databinding.CvItemTimerLabelBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ItemTimerLabelCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ItemTimerLabelCV.State>(
    context,
    attributeSet,
    defStyle
) {
    internal var binding: CvItemTimerLabelBinding

    /**
     * Returns what is on screen, which after updateTextValue can differ from State.valueText.
     */
    val labelTextViewText get() = binding.labelTextView.text.toString()
    val valueTextViewText get() = binding.valueTextView.text.toString()

    init {
        binding = CvItemTimerLabelBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
        // Removes any background this view had after inflation and container setup.
        background = null
    }

    /**
     * Leaves State.valueText unchanged, so the next render replaces this text with
     * state.valueText, or with empty text if that is null.
     */
    fun updateTextValue(newValue: String) {
        binding.valueTextView.text = newValue
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(this, state.componentMargin)

        with(binding.labelTextView) {
            text = state.labelText ?: ""
            // Style first, colour second, so labelColor wins over any colour set in labelStyle.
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
