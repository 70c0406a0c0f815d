/*
 * Displays one cost row as a label next to an amount, in a full-width, wrap-height linear
 * container. Rendering copies the State's label and amount into the two text views and shows empty
 * text for either one when it is null.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.managecontract.databinding.CvCostItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class CostItemCV @JvmOverloads constructor(

    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0

) : LinearContainer<CostItemCV.State>(context, attributeSet, defStyle) {


    internal var binding: CvCostItemBinding = CvCostItemBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.labelTv.text = state.label ?: ""
        binding.valueTv.text = state.amount ?: ""
    }

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // Horizontal orientation places labelTv and valueTv side by side in a single row.
        orientation = HORIZONTAL
    }

    class State : ComponentState() {
        var label: String? = null
        var amount: String? = null
    }
}
