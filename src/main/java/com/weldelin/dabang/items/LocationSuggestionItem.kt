/*
 * Shows one location-area suggestion as a row on GITViewGroup. inflateLayout creates the binding,
 * afterViews wires the tap listener, and bind stores the entity and fills the title and area
 * texts. binding is lateinit, so inflateLayout must run before afterViews or bind; reading it
 * earlier throws UninitializedPropertyAccessException. The row saves and restores no view state.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ItemListGooglePlacesBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.template.items.GITViewGroup
import unnamed.ItemClickListener

class LocationSuggestionItem(context: Context) : GITViewGroup(context) {

    companion object {

        const val KEY_LOCATION_SUGGESTION = "key_location_suggestion"
        const val KEY_PLACE_ID_SUGGESTION = "key_place_id_suggestion"

        const val KEY_LOCATION_ENTITY = "key_location_entity"
    }

    /**
     * Holds the most recently bound entity; it stays null until bind is called.
     */
    var locationArea: SuggestionLocationEntity.LocationAreaEntity? = null

    internal lateinit var binding: ItemListGooglePlacesBinding

    override fun layoutResource(): Int = R.layout.item_list_google_places

    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * The ctx argument is ignored and the view's own context is used. The layout is attached to
     * this group and its root is returned.
     */
    override fun inflateLayout(ctx: Context?): View {
        binding = ItemListGooglePlacesBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.root
    }

    override fun afterViews() {
        binding.itemSuggestionPlaceView.setOnClickListener(ItemClickListener(this, 0))
    }

    override fun restoreViewState(state: Bundle?) {
        //no-op
    }

    override fun saveViewState(parcelable: Bundle?) {
        //no-op
    }

    /**
     * Each call replaces both texts, so a reused row shows only the latest suggestion. A null area
     * leaves the description empty.
     */
    fun bind(suggestion: SuggestionLocationEntity.LocationAreaEntity) {
        locationArea = suggestion

        with(binding) {
            titleLocationTextView.text = locationArea?.title
            descriptionLocationTextView.text = locationArea?.area
        }
    }
}
