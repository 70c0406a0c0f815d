/*
 * Backs a RecyclerView of location area suggestions. setAreaResponse swaps in a new list of areas,
 * and each row is a LocationSuggestionItem wrapped in a GITViewWrapper. Binding passes the area at
 * that row's position to the item.
 */
package com.weldelin.dabang.adapters

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.items.LocationSuggestionItem
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import java.util.ArrayList

class LocationSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @VisibleForTesting
    var areas: ArrayList<SuggestionLocationEntity.LocationAreaEntity> = arrayListOf()



    override fun getItemCount(): Int {
        return areas.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LocationSuggestionItem views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as LocationSuggestionItem).bind(areas[position])
    }

    /**
     * Replaces rather than appends; an empty response leaves zero rows, and the items are read
     * again by getItemCount and onBindViewHolder.
     */
    fun setAreaResponse(response: ArrayList<SuggestionLocationEntity.LocationAreaEntity>) {
        this.areas.clear()
        this.areas.addAll(response)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return GITViewWrapper(LocationSuggestionItem(parent.context))
    }

    companion object {
        const val KEY_GOOGLE_SUGGESTION_EMPTY = "key_google_suggestion_empty"
    }

}
