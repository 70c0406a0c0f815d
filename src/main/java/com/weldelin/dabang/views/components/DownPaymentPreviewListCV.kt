/*
 * On each render, the five prices in State are paired with their period titles, and pairs whose
 * price is not positive are dropped. The rest go to the adapter, which refreshes the whole list.
 * Each row shows the title string and the price formatted as rupiah. Rows only change when render
 * runs with a new State.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ComponentDpSettingsPricePreviewItemBinding
import com.weldelin.dabang.databinding.ComponentDpSettingsPricePreviewListBinding
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * The down payment the tenant pays for each rent period of the kos, one row per period whose
 * down payment is above zero, in the order weekly, monthly, 3 months, 6 months, yearly.
 */
class DownPaymentPreviewListCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<DownPaymentPreviewListCV.State>(context, attributeSet, defStyle) {

    /**
     * The list layout is inflated directly into this container.
     */
    private val binding = ComponentDpSettingsPricePreviewListBinding.inflate(LayoutInflater.from(context), this)

    private val rowAdapter = PreviewRowAdapter()

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.pricePreviewList.layoutManager = LinearLayoutManager(context)
        // A vertical linear manager, so the rows stack in the order render puts them.
        binding.pricePreviewList.adapter = rowAdapter
    }

    override fun initState() = State()

    override fun render(state: State) {
        // Example: weekly 0, monthly 500000 and the rest 0 leave only the monthly row. If all
        // prices are 0 the list is empty and no rows show.
        rowAdapter.rows = listOf(
            R.string.feature_booking_title_kos_price_weekly to state.priceWeekly,
            R.string.feature_booking_title_kos_price_monthly to state.priceMonthly,
            R.string.feature_booking_title_kos_price_quarterly to state.priceQuarterly,
            R.string.feature_booking_title_kos_price_semiannually to state.priceSemiannually,
            R.string.feature_booking_title_kos_price_yearly to state.priceYearly
        ).filter { it.second > 0 }
    }

    /**
     * Prices are whole rupiah; zero or less hides that period's row.
     */
    class State : ComponentState() {
        var priceWeekly: Int = 0
        var priceMonthly: Int = 0
        var priceQuarterly: Int = 0
        var priceSemiannually: Int = 0
        var priceYearly: Int = 0
    }

    private class PreviewRowAdapter : RecyclerView.Adapter<PreviewRowAdapter.RowHolder>() {

        var rows: List<Pair<Int, Int>> = emptyList()
            set(value) {
                field = value
                // Each assignment redraws every row, which suits a list of at most five.
                notifyDataSetChanged()
            }

        // The row layout is a merge layout, so each row gets its own container to inflate into.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(ComponentDpSettingsPricePreviewItemBinding.inflate(LayoutInflater.from(parent.context), ConstraintLayout(parent.context).apply {
                // RecyclerView layout params are needed because this container is the row's direct
                // child in the list.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val (title, price) = rows[position]
            holder.binding.pricePreviewItemKey.setText(title)
            // Widened to Long before formatting.
            holder.binding.pricePreviewItemValue.text = price.toLong().toStringRupiahNoSpaces()
        }

        class RowHolder(val binding: ComponentDpSettingsPricePreviewItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
