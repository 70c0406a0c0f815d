/*
 * Feeds a RecyclerView with landing suggestions. setLandingResponse replaces the backing list, and
 * getItemCount reports its size. onCreateViewHolder builds one LandingSuggestionItem per row, and
 * onBindViewHolder hands it the entity at that row's position.
 */
package com.weldelin.dabang.adapters

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.items.LandingSuggestionItem
import com.weldelin.dabang.lib.core.ui.foundation.component.ComponentViewHolder
import java.util.ArrayList

class LandingSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @VisibleForTesting
    var landings: ArrayList<SuggestionLocationEntity.LandingEntity> = arrayListOf()



    override fun getItemCount(): Int {
        return landings.size
    }

    /**
     * Casts itemView back to the LandingSuggestionItem built in onCreateViewHolder and sets its
     * landingEntity inside the bind block, so position must stay below landings.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as LandingSuggestionItem).let {
            it.bind {
                this.landingEntity = landings[position]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComponentViewHolder<LandingSuggestionItem>(LandingSuggestionItem(parent.context))
    }

    fun setLandingResponse(response: ArrayList<SuggestionLocationEntity.LandingEntity>) {
        // Clears before adding so earlier results never mix with new ones; an empty response
        // leaves zero rows.
        this.landings.clear()
        this.landings.addAll(response)
    }
}
