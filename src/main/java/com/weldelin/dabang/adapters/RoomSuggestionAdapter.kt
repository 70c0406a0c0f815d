/*
 * Backs a RecyclerView of room suggestions. setRoomsResponse replaces the rooms list, and
 * onCreateViewHolder wraps a new RoomSuggestionItem in a GITViewWrapper for each row.
 * onBindViewHolder then binds the room at that row's position.
 */
package com.weldelin.dabang.adapters

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.items.RoomSuggestionItem
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import java.util.ArrayList

class RoomSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @VisibleForTesting
    var rooms: ArrayList<SuggestionLocationEntity.RoomEntity> = arrayListOf()

    override fun getItemCount(): Int {
        return rooms.size
    }

    /**
     * Casting itemView works only because every holder comes from onCreateViewHolder holding a
     * RoomSuggestionItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RoomSuggestionItem).bind(rooms[position])
    }

    /**
     * Clears first, so the list mirrors only the latest response.
     */
    fun setRoomsResponse(response: ArrayList<SuggestionLocationEntity.RoomEntity>) {
        this.rooms.clear()
        this.rooms.addAll(response)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return GITViewWrapper(RoomSuggestionItem(parent.context))
    }
}
