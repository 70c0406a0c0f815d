/*
 * Renders loyalty stages as a list of labelled points, styling each point's font, text colour,
 * connector line and coin icon from its active flag. onCreateViewHolder inflates a new binding for
 * every holder and also stores the most recent one in the adapter's binding field.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemPointLoyaltyBinding
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.weldelin.dabang.models.StageLoyaltyModel
import com.dormelor.pay.helpers.textColorId
import java.util.ArrayList

class StatisticLoyaltyAdapter(context: Context, items: ArrayList<StageLoyaltyModel>): RecyclerAdapter<StageLoyaltyModel, StatisticLoyaltyAdapter.StageItem>(context, items) {

    /**
     * Holds only the binding that was inflated last; it is unset until the first view holder is
     * created, and reading it before then throws.
     */
    internal lateinit var binding : ItemPointLoyaltyBinding

    inner class StageItem(val binding: ItemPointLoyaltyBinding) : BaseViewHolder(binding.root) {

        /**
         * Each holder loads the two fonts at most once, on first use, and reuses them on every
         * later bind as the holder is recycled.
         */
        private val activeTypeface by lazy { getFont(R.font.work_sans_semibold) }
        private val inactiveTypeface by lazy {  getFont(R.font.work_sans_regular) }

        private fun getFont(fontRes: Int): Typeface? = ResourcesCompat.getFont(itemView.context, fontRes)

        override fun bind(item: StageLoyaltyModel) {
            binding.pointTextView.text = item.label
            // The first point has no line before it; every later point shows a line coloured by
            // its own active state.
            binding.linePointView.visibility = if (adapterPosition > 0) View.VISIBLE else View.GONE

            // Both branches set all four properties, so a recycled holder never keeps styling from
            // the item it showed before.
            if (item.active) {
                binding.pointTextView.typeface = activeTypeface
                binding.pointTextView.textColorId(R.color.charcoal_grey_three)
                binding.linePointView.setBackgroundResource(R.color.orange)
                binding.coinImageView.setImageDrawableResource(R.drawable.ic_mami_coin_active_small_16)
            } else {
                binding.pointTextView.typeface = inactiveTypeface
                binding.pointTextView.textColorId(R.color.charcoal_grey_three_50)
                binding.linePointView.setBackgroundResource(R.color.old_lace)
                binding.coinImageView.setImageDrawableResource(R.drawable.ic_mami_coin_inactive_small_16)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageItem {
        binding = ItemPointLoyaltyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StageItem(binding)
    }

    override fun loadMore() {
    }

}
