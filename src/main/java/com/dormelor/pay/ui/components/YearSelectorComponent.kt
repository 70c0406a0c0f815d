/*
 * Lets the user step an integer year between minValue and maxValue, showing the value between a
 * previous and a next button. Each button click changes the shared State in place, calls onChanged
 * with the new value, then calls render again so the text and button visibility catch up. Hidden
 * buttons are INVISIBLE rather than GONE, so they keep their space in the layout.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.databinding.ComponentYearSelectorBinding

class YearSelectorComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<YearSelectorComponent.State>(context, attributeSet, defStyle) {

    internal val binding: ComponentYearSelectorBinding

    init {
        binding = ComponentYearSelectorBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(Spacing.x24, Spacing.x24, Spacing.x24, Spacing.x24)
        orientation = HORIZONTAL
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        binding.valueTextView.text = state.value.toString()

        binding.prevButton.apply {
            // Example: with minValue 2020 and value 2021 the button is visible; one click sets the
            // value to 2020, and the re-render hides it.
            visibility = if (state.value > state.minValue) View.VISIBLE else View.INVISIBLE
            // Steps one year back, notifies the listener and redraws
            setOnClickListener {
                state.value = state.value - 1
                // onChanged runs before the redraw, so it sees the new value while the text still
                // shows the old one.
                state.onChanged?.invoke(state.value)
                render(state)
            }
        }

        binding.nextButton.apply {
            // The mirror of the previous-button rule: visible only while value is below maxValue.
            visibility = if (state.value < state.maxValue) View.VISIBLE else View.INVISIBLE
            // Steps one year forward, notifies the listener and redraws
            setOnClickListener {
                state.value = state.value + 1
                state.onChanged?.invoke(state.value)
                render(state)
            }
        }
    }

    class State {
        /**
         * All three fields start at zero, so a default State shows "0" with both buttons
         * invisible.
         */
        var value: Int = 0
        var minValue: Int = 0
        var maxValue: Int = 0
        var onChanged: ((value: Int) -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
