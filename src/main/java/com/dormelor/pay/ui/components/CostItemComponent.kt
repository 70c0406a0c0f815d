/*
 * Shows one cost row as a name, a value and an optional detail line stacked vertically, with
 * optional text-style overrides for name and value. Construction sets margins, layout params and
 * orientation, then inflates the binding. render copies State into the views, and the getters read
 * the three texts back.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.databinding.ComponentCostItemBinding
import com.dormelor.pay.helpers.changeStyle
import unnamed.applyViewMargin

class CostItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<CostItemComponent.State>(
    context,
    attributeSet,
    defStyle,
) {

    init {
        // Top and bottom margins are Spacing.x16 and the side margins are Spacing.x0, so
        // consecutive rows are separated only vertically.
        applyViewMargin(Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x16)
        setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Declared after init, so Kotlin inflates it only after margins, params and orientation have
     * been set.
     */
    val binding: ComponentCostItemBinding =
        ComponentCostItemBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {

            nameTextView.text = state.name
            valueTextView.text = state.value
            // The detail view is hidden for null or empty detail. Its text is still assigned
            // either way.
            detailTextView.isVisible = !state.detail.isNullOrEmpty()
            detailTextView.text = state.detail

            // Styles are applied only when set. A null style leaves the style the view already
            // had, including one applied by an earlier render.
            state.nameStyle?.let { this.nameTextView.changeStyle(it) }

            state.valueStyle?.let { this.valueTextView.changeStyle(it) }
        }
    }

    @VisibleForTesting
    fun getNameTextViewText() = binding.nameTextView.text.toString()

    @VisibleForTesting
    fun getValueTextViewText() = binding.valueTextView.text.toString()

    @VisibleForTesting
    fun getDetailTextViewText() = binding.detailTextView.text.toString()

    class State {
        var name: String? = null
        var nameStyle: Int? = null
        var value: String? = null
        var valueStyle: Int? = null
        var detail: String? = null
    }
}
