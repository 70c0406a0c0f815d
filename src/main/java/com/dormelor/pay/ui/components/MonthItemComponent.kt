/*
 * Draws one full-width, horizontal row of a month list. Its State holds the row's key, its label,
 * the currently selected key, a highlight color and a click callback. render shows the label and
 * paints the background with the highlight color when the row's key equals the selected key, or
 * WHITE otherwise. It also installs a click listener that reports the row's key.
 */
package com.dormelor.pay.ui.components

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.databinding.ComponentMonthItemBinding

class MonthItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyle: Int = 0
) : LinearContainer<MonthItemComponent.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The key and selected fields are compared by value. A row with a null key or a null selection
     * is never highlighted.
     */
    class State(
        var key: Int? = null,
        var value: String? = null,
        var selected: Int?=null,
        var selectedColor: Int = ColorPalette.WHITE,
        var onItemClick: ((index: Int?) -> Unit)? = null
    )

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Render Text
        binding.nameTextView.setText(state.value)

        // Check if the current index is selected item
        state.selected.let { selected ->

            val isSelected = selected != null && state.key?.let { selected == it } ?: false

            // For example, key 3 with selected 3 gives selectedColor, while key 3 with selected 5
            // or null gives WHITE.
            val color = if(isSelected) state.selectedColor else ColorPalette.WHITE
            this.setBackgroundColor(color)
        }

        // The listener is replaced on every render and passes state.key, which may be null, to the
        // callback.
        this.setOnClickListener { state.onItemClick?.invoke(state.key) }
    }

    private val binding: ComponentMonthItemBinding

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)

        this.setContainerPadding(
            Spacing.x8,
            Spacing.x16,
            Spacing.x8,
            Spacing.x16
        )

        this.orientation = HORIZONTAL

        binding = ComponentMonthItemBinding.inflate(LayoutInflater.from(context), this)
    }

    @VisibleForTesting
    fun getNameTextViewText(): String = binding.nameTextView.text.toString()

}
