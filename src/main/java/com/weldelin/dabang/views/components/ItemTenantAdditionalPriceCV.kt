/*
 * Renders one additional price row: an optional dot, a price name and a price value, filled from a
 * small mutable state. render maps each nullable state field to its view and treats a missing dot
 * flag as hidden.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ComponentItemTenantAdditionalPriceBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ItemTenantAdditionalPriceCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<ItemTenantAdditionalPriceCV.State>(context, attributeSet, defStyle) {

    @VisibleForTesting
    val binding = ComponentItemTenantAdditionalPriceBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        binding.root.apply {
            setContainerParams(
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        binding.apply {
            // Comparing with true makes null count as false, so a fresh State hides the dot.
            priceDotImageView.isVisible = state.isVisibleDot == true
            // A null field shows an empty label.
            priceNameTextView.text = state.priceName.orEmpty()
            priceValueTextView.text = state.priceLabel.orEmpty()
            // The name is indented by x8 only while the dot shows. Otherwise it is reset to x0, so
            // a reused view does not keep the indent from an earlier render.
            priceNameTextView.setComponentMargin(
                margin = if (state.isVisibleDot == true) {
                    Rectangle(left = Spacing.x8)
                } else {
                    Rectangle(left = Spacing.x0)
                }
            )
        }
    }

    /**
     * Every field starts null, which renders as no dot, two empty labels and no indent.
     */
    class State : ComponentState() {
        var isVisibleDot: Boolean? = null
        var priceName: String? = null
        var priceLabel: String? = null
    }

}
