/*
 * Lists additional price entries, each with its label and its down payment shown as rupiah text.
 * Each amount is scaled by the rent count given at construction.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.AdditionalPriceModel

class PriceDownPaymentAdapter(
    context: Context,
    items: ArrayList<AdditionalPriceModel>,
    val rentCount: Int
) : RecyclerAdapter<AdditionalPriceModel, PriceDownPaymentAdapter.AdditionalPriceItem>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPriceItem {
        return AdditionalPriceItem(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_price_down_payment,
                parent,
                false
            )
        )
    }

    /**
     * This does nothing, so no further entries are ever requested. All rows come from the list
     * passed to the constructor.
     */
    override fun loadMore() {

    }

    inner class AdditionalPriceItem(itemView: View): BaseViewHolder(itemView){
        override fun bind(item: AdditionalPriceModel) {
            // A positive rentCount multiplies the value. For example, 150000 with a count of 3
            // shows 450000. A count of zero or below shows the value once.
            val downPayment = if (rentCount > 0) {
                (item.fieldValue * rentCount)
            } else {
                item.fieldValue
            }
            itemView.findViewById<TextView>(R.id.priceLabelTextView).text = item.fieldTitle
            itemView.findViewById<TextView>(R.id.priceTextView).text = downPayment.toStringRupiah()
        }
    }
}
