/*
 * Shows each additional question as one row with its title and value, inflating
 * item_additional_data_biodata for each view holder and filling the row's two text views from the
 * model in bind.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_additional_data_biodata.view.*

class AdditionalDataBiodataAdapter(context: Context, items: ArrayList<AdditionalQuestionModel>): RecyclerAdapter<AdditionalQuestionModel, AdditionalDataBiodataAdapter.AdditionalDataItem>(context, items) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdditionalDataItem {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with attachToRoot false lets the row's layout params apply while the
        // RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.item_additional_data_biodata, parent, false)
        return AdditionalDataItem(view)
    }

    override fun loadMore() {}

    inner class AdditionalDataItem(itemView: View): BaseViewHolder(itemView) {
        override fun bind(item: AdditionalQuestionModel) {
            itemView.dataTitleTextView.text = item.fieldTitle
            // A null fieldValue shows a dash, so the value column never appears blank.
            itemView.dataValueTextView.text = item.fieldValue?: "-"
        }
    }

}
