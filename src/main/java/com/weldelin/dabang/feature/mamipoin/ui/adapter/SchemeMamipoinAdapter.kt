/*
 * Lists point schemes as rows of an activity name and two point values. A value of zero or null is
 * shown as a dash. Any other value is formatted into the lower-case mamipoint string. The list is
 * the one given to the constructor, because `loadMore` adds nothing.
 */
package com.weldelin.dabang.feature.mamipoin.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ItemSchemeMamipointBinding
import com.weldelin.dabang.feature.mamipoin.models.SchemeMamipoinModel
import java.util.ArrayList

class SchemeMamipoinAdapter(
    context: Context, items: ArrayList<SchemeMamipoinModel>
) : RecyclerAdapter<SchemeMamipoinModel, SchemeMamipoinAdapter.Item>(context, items) {
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * The body is empty, so a request for more rows from the base adapter changes nothing.
     */
    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeMamipoinAdapter.Item {
        val binding =
            ItemSchemeMamipointBinding.inflate(LayoutInflater.from(context), parent, false)
        return Item(binding)
    }

    inner class Item(internal var binding: ItemSchemeMamipointBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(item: SchemeMamipoinModel) {
            binding.let {
                // The detail view is made visible on every bind, whatever state a recycled row was
                // left in.
                it.detailSchemeMamipoinView.visibility = View.VISIBLE
                it.titleActivityTextView.text = item.activityScheme
                // Zero and null are both treated as "no points". For example, 0 shows the dash,
                // and 1500 goes through `toStringWithPoint` into the formatted string.
                if (item.firstSchemePoin == 0 || item.firstSchemePoin == null) {
                    it.firstSchemeActivityTextView.text =
                        context.getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash)
                } else {
                    it.firstSchemeActivityTextView.text = String.format(
                        context.getString(R.string.title_value_mamipoint_lower_case),
                        item.firstSchemePoin?.toStringWithPoint()
                    )
                }

                // This uses the same zero-or-null rule as the first column, applied to the second
                // value independently, so one column can show a dash while the other shows points.
                if (item.secondSchemePoin == 0 || item.secondSchemePoin == null) {
                    it.secondSchemeActivityTextView.text =
                        context.getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash)
                } else {
                    it.secondSchemeActivityTextView.text = String.format(
                        context.getString(R.string.title_value_mamipoint_lower_case),
                        item.secondSchemePoin?.toStringWithPoint()
                    )
                }
            }
        }
    }

}
