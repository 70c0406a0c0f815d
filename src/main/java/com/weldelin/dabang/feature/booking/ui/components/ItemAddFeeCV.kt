/*
 * A full-width row view that, on each render, applies the state's margin and padding, binds the
 * inner checkbox component through a handler built from the state and this view, and sets click
 * listeners on both the checkbox and the root. State holds an id, a name, a checked flag and two
 * callbacks that take an Int and a Boolean. How and when those callbacks run is left to the
 * handler and listener objects passed in.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.booking.databinding.CvItemAddFeeBinding
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.ItemAddFeeCVHandler
import unnamed.MultiActionClickListener

class ItemAddFeeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ItemAddFeeCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvItemAddFeeBinding

    init {
        // The two-argument inflate attaches the layout's views directly to this container.
        binding = CvItemAddFeeBinding.inflate(LayoutInflater.from(context), this)
        // Fills the parent's width and sizes its height to the content.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        binding.apply {
            addFeeCheckBoxCV.bind(ItemAddFeeCVHandler(state, this@ItemAddFeeCV))

            // Vertical padding of Spacing.x4 at top and bottom, with none at the sides, is set
            // again on every render.
            addFeeCheckBoxCV.setViewPadding(
                Spacing.x0,
                Spacing.x4,
                Spacing.x0,
                Spacing.x4,
            )

            // The checkbox and the root row each get their own listener object, and both are built
            // from this view and the current state.
            addFeeCheckBoxCV.setOnClickListener(ItemAddFeeCVHandler(this@ItemAddFeeCV, state, 1))
            root.setOnClickListener(MultiActionClickListener(28, this@ItemAddFeeCV, state))
        }
    }

    override fun initState() = State()

    class State : ComponentState() {
        var id: Int? = null
        var name: String? = null
        var isChecked: Boolean? = null
        // Neither callback is invoked directly in this class; they are reached only through the
        // objects bound in render.
        var onItemClick: ((Int, Boolean) -> Unit)? = null
        var onItemChecked: ((Int, Boolean) -> Unit)? = null
    }
}
