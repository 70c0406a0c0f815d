/*
 * Renders a booking's additional prices as rows of a nested list that is rebuilt wholly on each
 * render. Each BookingPriceModel becomes one horizontal row of two text views, bound when the row
 * attaches. A null prices list renders as an empty list.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.weldelin.dabang.feature.booking.databinding.CvBookingAdditionalPriceBinding
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * The additional price rows of a booking price card: each row the price's title on the left and
 * its value on the right.
 */
class BookingAdditionalPriceCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingAdditionalPriceCV.State>(context, attrs, defStyle) {

    internal val binding = CvBookingAdditionalPriceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the adapter is created on first use, after the binding above has inflated the list.
     */
    private val adapter by lazy { binding.additionalRv.linearLayoutAdapter(context) }

    init {
        setContainerParams(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
        // With nested scrolling off, the rows scroll with the enclosing page rather than on their
        // own.
        binding.additionalRv.isNestedScrollingEnabled = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // setNewList replaces the whole list, so rows dropped from state.prices disappear on the
        // next render.
        adapter.setNewList(state.prices.orEmpty().map(::priceRow))
    }

    /**
     * Every row shares PRICE_ROW_KEY, so row views can be reused across prices. The identifier
     * comes from price.toString(), so rows are told apart only as far as their string forms
     * differ.
     */
    private fun priceRow(price: BookingPriceModel): Component<*> =
        Component(PRICE_ROW_KEY) { ctx ->
            LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                // Zero width with weight 1 lets the title take whatever width the wrapped value
                // leaves, which keeps the values on the right edge.
                addView(TextViewCV(ctx), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(TextViewCV(ctx), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }.onAttached { row ->
            (row.getChildAt(0) as TextViewCV).bind { text = price.title }
            (row.getChildAt(1) as TextViewCV).bind { text = price.value }
        }.setIdentifier(price.toString())

    class State : ComponentState() {
        var prices: List<BookingPriceModel>? = null
    }

    companion object {
        private val PRICE_ROW_KEY = BookingPriceModel::class.java.hashCode()
    }
}
