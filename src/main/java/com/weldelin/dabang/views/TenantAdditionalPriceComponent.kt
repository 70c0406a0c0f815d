/*
 * Renders one additional room price row, showing its name, price label and a checkbox, from the
 * State passed to render. The layout is inflated into this container, which is given full width,
 * horizontal padding and a top margin. Checkbox changes are reported through State.onCheckChanged
 * together with the row's model.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ItemTenantDataAdditionalPriceBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.AdditionalRoomModel
import kotlin.jvm.JvmOverloads

class TenantAdditionalPriceComponent @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<TenantAdditionalPriceComponent.State>(context, attributeSet, defStyle) {

    internal val binding = ItemTenantDataAdditionalPriceBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Fixed sizing and spacing, set once so every row in a list looks the same.
     */
    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(Spacing.x16, Spacing.x0)
        setContainerMargin(Spacing.x0, Spacing.x8, Spacing.x0, Spacing.x0)
    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.nameTextView.text = state.additionalPrice?.name
        binding.priceTextView.text = state.additionalPrice?.priceLabel

        binding.additionalPriceCheckBox.bind {
            // The lambda captures the state from this render and calls back only when
            // additionalPrice is non-null, so a row without a model ignores taps.
            onCheckChangedListener = { isChecked ->
                state.additionalPrice?.let { state.onCheckChanged?.invoke(it, isChecked) }
            }
        }

    }

    class State {
        var additionalPrice: AdditionalRoomModel? = null
        var indexData: Int = 0
        var onCheckChanged: ((additionalRoomModel: AdditionalRoomModel, isChecked: Boolean) -> Unit)? = null
    }

    internal companion object {
        const val defaultIndex = 0
    }

}
