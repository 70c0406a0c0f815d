/*
 * Draws a payment's status history as a vertical timeline of rows, each with a ring and connecting
 * lines. update swaps in the timeline from a newly loaded payment. Each holder's bind formats the
 * date and chooses line and ring styles from the row's position, so the first entry stands out in
 * green.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.extensions.layoutInflater
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ItemDetailStatusBinding
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.models.DetailPaymentModel
import com.dormelor.pay.models.TimelinePaymentModel

class DetailStatusAdapter(context: Context, items: ArrayList<TimelinePaymentModel>) :
    RecyclerAdapter<TimelinePaymentModel, DetailStatusAdapter.TimelineItem>(context, items) {
    internal lateinit var binding: ItemDetailStatusBinding

    val timelinePayment: ArrayList<TimelinePaymentModel>
        get() = ArrayList(items)

    override fun loadMore() {}

    /**
     * Shows the timeline of a freshly loaded payment in place of the rows shown before.
     */
    fun update(data: DetailPaymentModel) {
        items.clear()
        addItems(data.timeline)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineItem {
        context.layoutInflater.inflate(R.layout.item_detail_status, parent, false)

        binding = ItemDetailStatusBinding.inflate(LayoutInflater.from(context), parent, false)
        return TimelineItem(binding)
    }

    inner class TimelineItem(val binding: ItemDetailStatusBinding) : BaseViewHolder(binding.root) {
        private val defaultTopLine = binding.topLineView.background
        private val defaultBottomLine = binding.bottomLineView.background

        override fun bind(item: TimelinePaymentModel) {
            binding.descTextView.text = item.description

            // A time containing a colon is parsed as date and time and gets a separate time text.
            // Otherwise it is parsed as a date only, and the time text is cleared so a recycled
            // row keeps no old value.
            if (item.time.contains(":")) {
                binding.dateStatusTextView.text = context.getString(R.string.msg_system, DateHelper.getFormattedDate(item.time, DateHelper.DATE_TIME_FORMAT, DateHelper.DAYS_DATE_FORMAT))
                binding.dateTimeTextView.text = DateHelper.getFormattedDate(item.time, DateHelper.DATE_TIME_FORMAT, DateHelper.TIME_FORMAT)
            } else {
                binding.dateStatusTextView.text = context.getString(R.string.msg_system, DateHelper.getFormattedDate(item.time, DateHelper.DATE_FORMAT, DateHelper.DAYS_DATE_FORMAT))
                binding.dateTimeTextView.text = ""
            }

            // Example with three rows: row 0 hides its top line and shows a green ring and a green
            // bottom line. Row 1 gets a green top line joining it to row 0, with a gray ring. Row
            // 2 hides its bottom line. A single row hides both lines.
            val isFirst = adapterPosition == 0
            val isLast = adapterPosition == (itemCount-1)

            binding.topLineView.isInvisible = isFirst
            binding.bottomLineView.isInvisible = isLast
            // A recycled holder may still carry a green line from an earlier bind, so both lines
            // go back to the backgrounds captured when the holder was made.
            binding.topLineView.background = defaultTopLine
            binding.bottomLineView.background = defaultBottomLine

            if (isFirst){
                binding.statusCircleView.background = ContextCompat.getDrawable(context, R.drawable.bg_grass_ring_solid)
                binding.bottomLineView.setBackgroundResource(R.color.grass)
                return
            }

            if (adapterPosition == 1) binding.topLineView.setBackgroundResource(R.color.grass)

            binding.statusCircleView.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_ring_outline)
        }

    }
}
