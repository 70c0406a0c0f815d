/*
 * Shows property unit facilities through a BaseAdapter. Each row is a newly built
 * ApartmentDetailItem, which inflates GridRoomFacilitiesBinding into itself. The row shows the
 * unit's label in the regular font next to its icon.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.databinding.GridRoomFacilitiesBinding
import com.weldelin.dabang.feature.base.entities.PropertyUnitEntity
import com.weldelin.template.items.GITViewGroup
import java.util.ArrayList

class ApartmentDetailAdapter(
    private val context: Context,
    private val items: ArrayList<PropertyUnitEntity>
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    /**
     * convertView is ignored; each call builds and binds a fresh item view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ApartmentDetailItem(context).apply {
            bind(items[position])
        }

    inner class ApartmentDetailItem(context: Context) : GITViewGroup(context) {
        private val imageLoader: GlideImageLoader = GlideImageLoader(context)
        private lateinit var binding: GridRoomFacilitiesBinding

        override fun afterViews() {}

        override fun getReleasedResource(): IntArray = intArrayOf()

        override fun inflateLayout(context: Context?): View {
            // Attaches the inflated layout to this view group and keeps the binding that bind
            // reads, so bind must not run before this.
            binding = GridRoomFacilitiesBinding.inflate(LayoutInflater.from(context), this, true)
            return binding.root
        }

        override fun layoutResource(): Int = R.layout.grid_room_facilities

        override fun restoreViewState(state: Bundle?) {}

        override fun saveViewState(parcelable: Bundle?) {}

        fun bind(item: PropertyUnitEntity) {
            val font = UtilsHelper.getFontRegular(context)
            binding.run {
                roomFacilityTextView.text = item.displayedLabel
                roomFacilityTextView.typeface = font
                // A null icon skips loading, so the image view keeps whatever the layout already
                // shows.
                item.icon?.let { imageLoader.loadImageUrl(roomFacilityImageView, it) }
            }
        }
    }
}
