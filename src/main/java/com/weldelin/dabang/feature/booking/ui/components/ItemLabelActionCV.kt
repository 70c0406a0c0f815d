/*
 * A white, full-width row that binds an arrow view and a label text view, shows or hides a line
 * view from isHaveBorder, and sends taps on the row to onLabelClick. The look is set once in init,
 * and render reapplies the bindings and the listener from the state it is given.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.databinding.CvItemLabelActionBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.ComponentBinder4
import unnamed.ComponentBinderFunction

class ItemLabelActionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ItemLabelActionCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvItemLabelActionBinding

    init {
        // Passing true adds the inflated layout as a child of this container.
        binding = CvItemLabelActionBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ColorPalette.WHITE)
        setContainerMargin(Spacing.x16, Spacing.x0)
    }

    override fun initState() = State()

    override fun render(state: State) {
        // The arrow binding does not read the state, so it gives the same result on every render.
        binding.arrowRight.bind { ComponentBinder4(10)(it) }

        binding.tvLabelActionNameCV.bind(ComponentBinderFunction(state, 8))
        // Because isHaveBorder defaults to true, the line shows unless a caller sets it to false.
        binding.lineView.isVisible = state.isHaveBorder
        // The listener goes on this row, and a null onLabelClick makes the tap do nothing.
        setOnClickListener {
            state.onLabelClick?.invoke()
        }
    }

    class State : ComponentState() {
        var labelActionName: String? = null
        var onLabelClick: (() -> Unit)? = null
        /**
         * Non-null, unlike the other fields, so render can assign it to isVisible directly.
         */
        var isHaveBorder: Boolean = true
    }
}
