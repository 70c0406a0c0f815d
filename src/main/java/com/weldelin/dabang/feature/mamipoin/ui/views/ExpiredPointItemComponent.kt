/*
 * ExpiredPointItemComponent shows one expired-points row: a vertical container that spans the full
 * width, wraps its height and inflates one item layout. The caller fills State with two strings,
 * and render copies the date and the point value into their text views unchanged.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.feature.mamipoin.databinding.ItemInfoPointTenantBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ExpiredPointItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ExpiredPointItemComponent.State>(context, attributeSet, defStyle) {

    internal var binding: ItemInfoPointTenantBinding

    init {
        binding = ItemInfoPointTenantBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    class State {
        var date: String? = null
        var point: String? = null
    }

    /**
     * The initial state has both fields null, so the text views start with no text.
     */
    override fun initState() = State()

    override fun render(state: State) {
        binding.run {
            datePointExpiredTextView.setText(state.date)
            valuePointExpiredTextView.setText(state.point)
        }
    }
}
