/*
 * Shows a list of point history entries, each with a title, a point value styled by its sign, and
 * a date rendered as dd MMM yyyy. Paging is left to the caller: loadMore only runs the loadData
 * lambda given at construction, which must fetch and add the next entries. In bind, a positive
 * value gets the positive format string with a green card and jade text. Zero or a negative value
 * gets the plain format with a grey card and tundora text.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.models.HistoryPointModel
import com.weldelin.dabang.lib.core.ui.extension.inflate
import kotlinx.android.synthetic.main.item_history_mamipoint.view.*

class HistoryPointAdapter(context: Context,
                          items : MutableList<HistoryPointModel>,
                          val loadData: () -> Unit
) : RecyclerAdapter<HistoryPointModel, HistoryPointAdapter.RewardItem>(context, items) {
    // Hands the request to the owner's lambda; this adapter holds no paging state of its own.
    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItem {
        return RewardItem(
            parent.inflate(
                R.layout.item_history_mamipoint
            )
        )
    }

    // itemYear is only passed to the base holder; bind works through itemView, which is the same
    // view.
    inner class RewardItem(private var itemYear : View) : BaseViewHolder(itemYear) {
        override fun bind(item: HistoryPointModel) {
            itemView.titleHistoryPointTextView.text = item.title
            // A null value clears the value text and uses the grey card and text colors, so nothing
            // from the recycled view's previous row remains.
            item.value?.let {
                // Zero is not positive: a value of 0 takes the else branch and is shown grey with
                // the plain format, while 1 or more is shown green with the positive format.
                if (it > 0){
                    itemView.valueHistoryPointTextVIew.text = String.format(
                        context.getString(R.string.title_value_mamipoint_positive),
                        item.value
                    )

                    itemView.itemHistoryPointVIew.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.green_swans
                    ))

                    itemView.valueHistoryPointTextVIew.setTextColor(ContextCompat.getColor(context,
                        R.color.jade))
                }else{
                    itemView.itemHistoryPointVIew.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.vacancy_statistic_grey
                    ))

                    itemView.valueHistoryPointTextVIew.text = String.format(
                        context.getString(R.string.title_value_mamipoint),
                        item.value
                    )

                    itemView.valueHistoryPointTextVIew.setTextColor(ContextCompat.getColor(context,
                        R.color.tundora))
                }

            } ?: run {
                itemView.valueHistoryPointTextVIew.text = ""
                itemView.itemHistoryPointVIew.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.vacancy_statistic_grey
                ))
                itemView.valueHistoryPointTextVIew.setTextColor(ContextCompat.getColor(context,
                    R.color.tundora))
            }
            // The date text is set on every bind, whichever value branch ran, using the fixed dd
            // MMM yyyy pattern.
            itemView.dateHistoryPointTextView.text = DateHelper.convertDateText(item.date, "dd MMM yyyy")
        }
    }
}
