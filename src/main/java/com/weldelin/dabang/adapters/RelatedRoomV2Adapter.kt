/*
 * Binds related-property cards showing a photo, price, title, a type label and an availability
 * label, with some texts and colours read from RemoteConfig keys. The type label depends on
 * apartmentProjectId and gender, and the availability label depends on isPropertyKost, status and
 * availableRoom. Tapping a card calls onItemClick, which the owner must assign before any row can
 * be clicked.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemPropertyRelatedBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.library.RemoteConfig
import androidx.core.content.ContextCompat

class RelatedRoomV2Adapter(
    context: Context,
    items: ArrayList<PropertyEntity>,
) : RecyclerAdapter<PropertyEntity, RelatedRoomV2Adapter.RelatedRoomItem>(context, items) {
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if a card is tapped before it
     * is assigned.
     */
    lateinit var onItemClick: (PropertyEntity) -> Unit

    private val remoteConfig = RemoteConfig
    /**
     * A single loader instance is created per adapter and shared by all rows.
     */
    private val imageLoader: GlideImageLoader? = GlideImageLoader(context)

    override fun loadMore() = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedRoomItem {
        val binding = ItemPropertyRelatedBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = RelatedRoomItem(binding)
        return viewHolder
    }

    inner class RelatedRoomItem(val binding: ItemPropertyRelatedBinding): BaseViewHolder(binding.root) {

        override fun bind(item: PropertyEntity) {
            // With no small photo URL the image view is cleared, so a recycled row does not keep
            // the previous item's image.
            val imageUrl = item.photoUrl.small
            if (imageUrl != null) {
                imageLoader?.loadImageUrl(binding.relatedRoomImageView, imageUrl)
            } else {
                binding.relatedRoomImageView.setImageDrawable(null)
            }
            binding.roomPriceTextView.text = item.priceTitleTime
            binding.roomNameTextView.text = item.roomTitle
            // A project id of 0 takes the gender path, which maps codes "0", "1" and "2" to
            // unisex, male and female. Any other gender value leaves the label visible with
            // whatever text and colour it had from the previous bind.
            if (item.apartmentProjectId == 0) {
                binding.propertyTypeTextView.isVisible = true
                when (item.gender) {
                    "0" -> {
                        binding.propertyTypeTextView.text =
                            remoteConfig.getString("item_room_gender_unisex_text")
                        // Color.parseColor throws IllegalArgumentException when the config value
                        // is not a colour string such as #RRGGBB, so every colour key read here
                        // must hold a valid colour.
                        binding.propertyTypeTextView.setTextColor(
                            Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor"))
                        )
                    }

                    "1" -> {
                        binding.propertyTypeTextView.text =
                            remoteConfig.getString("item_room_gender_male_text")
                        binding.propertyTypeTextView.setTextColor(
                            Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor"))
                        )
                    }

                    "2" -> {
                        binding.propertyTypeTextView.text =
                            remoteConfig.getString("item_room_gender_female_text")
                        binding.propertyTypeTextView.setTextColor(
                            Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor"))
                        )
                    }
                }
            } else {
                // A positive project id shows the unit type only when it is non-blank. For
                // example, id 5 with unitType "" hides the label, and a negative id hides it too.
                if (item.apartmentProjectId > 0 && !item.unitType.isNullOrBlank()) {
                    binding.propertyTypeTextView.isVisible = true
                    binding.propertyTypeTextView.text = item.unitType
                } else {
                    binding.propertyTypeTextView.isVisible = false
                }
            }

            if (item.isPropertyKost) {
                binding.roomAvailableTextView.isVisible = true
                // Status 0 or 1 shows a room count, status 2 shows the full text, and any other
                // status hides the label.
                if (item.status == 0 || item.status == 1) {
                    val roomAvailable = item.availableRoom
                    // Both strings are formatted before the count is checked, and only one of them
                    // is used.
                    val availableTitleString =
                        context.getString(R.string.title_one_available_room, roomAvailable.toString())
                    val availableRoomsTitleString =
                        context.getString(R.string.title_available_room, roomAvailable.toString())
                    // For example, availableRoom 1 gives the singular text with the remote colour,
                    // while 3 (or 0) gives the plural text with the theme's mainOneColor
                    // attribute.
                    if (roomAvailable == 1) {
                        binding.roomAvailableTextView.text = availableTitleString
                        binding.roomAvailableTextView.setTextColor(
                            Color.parseColor(
                                remoteConfig.getString("item_room_kamar_satu_bgcolor")
                            )
                        )
                    } else {
                        binding.roomAvailableTextView.text = availableRoomsTitleString
                        binding.roomAvailableTextView.setTextColor(context.getColorFromAttr(R.attr.mainOneColor))
                    }
                } else if (item.status == 2) {
                    // The full state takes its colour from a fixed resource rather than from
                    // remote config.
                    binding.roomAvailableTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.txt_color_room_title
                        )
                    )
                    binding.roomAvailableTextView.text = context.getString(R.string.title_full)
                } else {
                    binding.roomAvailableTextView.isVisible = false
                }
            } else {
                binding.roomAvailableTextView.isVisible = false
            }

            // Rebinding replaces the previous listener, so a recycled card always reports the item
            // it currently shows.
            binding.relatedRoomConstraintLayout.setOnClickListener { onItemClick.invoke(item) }
        }
    }
}
