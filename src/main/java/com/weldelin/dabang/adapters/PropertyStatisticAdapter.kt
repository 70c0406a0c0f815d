/*
 * Renders property entries as selectable rows showing name, unit type, photo and a radio button.
 * The adapter keeps no selection of its own: each bind asks getPropertySelectedId for the current
 * id, and a tap only passes the item to setPropertySelected, so the owner has to rebind rows for
 * the check to move between them. Paging is left to the owner through onLoadMore.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.CvPropertyStatisticBinding
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class PropertyStatisticAdapter(
    context: Context,
    items: MutableList<PropertyMamiAdsEntity>,
    val setPropertySelected: (PropertyMamiAdsEntity) -> Unit,
    val onLoadMore: () -> Unit,
    private val getPropertySelectedId: () -> Long,
) : RecyclerAdapter<PropertyMamiAdsEntity, PropertyStatisticAdapter.PropertyStatisticViewHolder>(context, items) {

    /**
     * Paging is handled entirely by the owner's callback; the adapter adds no state or guard of
     * its own.
     */
    override fun loadMore() {
        onLoadMore.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyStatisticViewHolder {
        val binding = CvPropertyStatisticBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = PropertyStatisticViewHolder(binding)
        return viewHolder
    }

    inner class PropertyStatisticViewHolder(
        val binding: CvPropertyStatisticBinding,
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: PropertyMamiAdsEntity) {
            binding.kosNameTextView.text = item.roomName ?: ""
            binding.kosTypeTextView.text = item.unitType ?: ""
            binding.kosPhotoImageView.loadImageUrlWithPlaceHolder(item.photoUrl?.medium ?: "", R.drawable.ic_placeholder_kos2)
            // Rows with a null roomId keep their name but hide the type label and photo.
            binding.kosTypeTextView.isVisible = item.roomId != null
            binding.kosPhotoImageView.isVisible = item.roomId != null
            // A null roomId cannot equal the returned Long, so such a row is never shown as
            // checked.
            binding.radioButton.isChecked = item.roomId == getPropertySelectedId.invoke()
            // The tap only reports the item, and other rows update their check on their next bind.
            binding.radioButton.setOnClickListener {
                setPropertySelected.invoke(item)
            }
        }
    }
}
