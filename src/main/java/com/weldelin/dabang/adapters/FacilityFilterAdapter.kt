/*
 * Shows facilities as selectable filter chips in a RecyclerView, keeping the selection on each
 * FacilityEntity's isSelected flag rather than in the adapter. A tap flips the flag and, through
 * setSelectedItem, rebinds that row. The bind then applies the selected or unselected background,
 * text color and icon tint. unCheckedAllItem resets every flag and redraws the whole list, and
 * dataItems lets callers read the flags back.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemFacilityFilterBinding
import com.weldelin.dabang.entities.FacilityEntity
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.helpers.textColorId

class FacilityFilterAdapter(context: Context, items: List<FacilityEntity>) :
    RecyclerAdapter<FacilityEntity, FacilityFilterAdapter.FacilityFilterViewHolder>(context, items) {


    override fun loadMore() {
    }

    val dataItems: List<FacilityEntity>
        get() = items


    /**
     * Ids come from facId, or 0 when it is null; positions past the list fall back to the
     * superclass id.
     */
    override fun getItemId(position: Int): Long {
        if (position < items.size) {
            return items[position].facId?.toLong() ?: 0
        }
        return super.getItemId(position)
    }

    /**
     * Writes the flag and rebinds only this row, so the new style appears without a full refresh.
     */
    fun setSelectedItem(position: Int, isSelected: Boolean) {
        items[position].isSelected = isSelected
        notifyItemChanged(position)
    }

    fun unCheckedAllItem() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityFilterViewHolder {
        val itemBinding =
            ItemFacilityFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        return FacilityFilterViewHolder(itemBinding)
    }

    inner class FacilityFilterViewHolder(val binding: ItemFacilityFilterBinding) : BaseViewHolder(
        binding.root
    ) {
        override fun bind(item: FacilityEntity) {
            binding.facilityTextView.text = item.facName
            // The icon loads on each bind, so a recycled holder shows its new facility's icon; the
            // tint below is reapplied each bind too.
            val imageLoader = GlideImageLoader(context)
            val url: String = item.facIconUrl ?: ""
            imageLoader.loadImageUrl(binding.facilityImageView, url)

            // A null flag counts as unselected.
            if (item.isSelected == true) {
                binding.facilityView.setBackgroundResource(R.drawable.bg_stroke_mine_shaft_radius_4)
                binding.facilityTextView.textColorId(
                    com.weldelin.dabang.lib.ui.component.R.color.mine_shaft_two
                )
                binding.facilityImageView.setColorFilter(
                    ContextCompat.getColor(
                        context, com.weldelin.dabang.lib.ui.component.R.color.mine_shaft_two
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.facilityView.setBackgroundResource(R.drawable.bg_stroke_alto_radius_4)
                binding.facilityTextView.textColorId(com.weldelin.dabang.lib.core.ui.R.color.tundora)
                binding.facilityImageView.setColorFilter(
                    ContextCompat.getColor(
                        context, com.weldelin.dabang.lib.ui.component.R.color.boulder2
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            // Padding is set after the background because setBackgroundResource can replace the
            // view's padding with the drawable's own.
            binding.facilityView.setViewPadding(
                Spacing.x4,
                Spacing.x12,
                Spacing.x4,
                Spacing.x12
            )

            // adapterPosition is read at tap time, so the row updated is where the item sits now
            // rather than where it was first bound.
            itemView.setOnClickListener {
                // A null flag toggles to true.
                item.isSelected = !(item.isSelected ?: false)
                setSelectedItem(adapterPosition, item.isSelected ?: false)
            }
        }
    }

}
