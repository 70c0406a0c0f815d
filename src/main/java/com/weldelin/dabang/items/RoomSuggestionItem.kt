/*
 * Shows one room suggestion as a row on GITViewGroup, using the same layout as the location rows.
 * afterViews wires the tap listener, sets the room icon and hides the description once. After
 * that, bind only has to store the entity and set the title. binding is lateinit, so inflateLayout
 * must run before afterViews or bind.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemListGooglePlacesBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.template.items.GITViewGroup
import unnamed.ItemClickListener

class RoomSuggestionItem(context: Context) : GITViewGroup(context) {

    companion object {

        const val KEY_ROOM_ENTITY = "key_room_entity"
    }

    /**
     * Holds the most recently bound room; it stays null until bind is called.
     */
    var roomEntity: SuggestionLocationEntity.RoomEntity? = null

    internal lateinit var binding: ItemListGooglePlacesBinding

    override fun layoutResource(): Int = R.layout.item_list_google_places

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun inflateLayout(ctx: Context?): View {
        binding = ItemListGooglePlacesBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.root
    }

    /**
     * Nothing else in this class changes the description's visibility, so it stays GONE for every
     * room row.
     */
    override fun afterViews() {
        with(binding) {
            // Inside with(binding) plain this means the binding, so the qualified this is needed
            // to pass the item itself.
            itemSuggestionPlaceView.setOnClickListener(ItemClickListener(this@RoomSuggestionItem, 2))
            suggestionTypeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dusty_grey_room))
            descriptionLocationTextView.visibility = View.GONE
        }
    }

    override fun restoreViewState(state: Bundle?) {
        // no-op
    }

    override fun saveViewState(parcelable: Bundle?) {
        // no-op
    }

    /**
     * Only the title is set here; the icon and the hidden description were already set in
     * afterViews.
     */
    fun bind(suggestion: SuggestionLocationEntity.RoomEntity) {
        with(binding) {
            roomEntity = suggestion
            titleLocationTextView.text = suggestion.title
        }
    }
}
