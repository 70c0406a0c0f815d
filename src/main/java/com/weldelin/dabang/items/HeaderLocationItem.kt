/*
 * Shows a location search header with a fixed popular-search title, a subtitle chosen from
 * State.keyLocation, and the State.entities list. render ignores its argument and calls
 * bindHeader, which reads the container's own state property.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.TopLocationAdapter
import com.weldelin.dabang.databinding.ItemHeaderLocationBinding
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class HeaderLocationItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<HeaderLocationItem.State>(context, attributeSet, defStyle) {
    class State {
        var entities: List<SubChildEntity>? = null
        var keyLocation: String? = null
    }

    @VisibleForTesting
    var binding: ItemHeaderLocationBinding = ItemHeaderLocationBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        bindHeader()
    }

    @VisibleForTesting
    fun bindHeader(){
        binding.titleItemHeader.text = resources.getString(R.string.title_popular_search)
        // Matching is by exact string equality. A null keyLocation or any key other than the
        // campus and area keys falls through to the MRT territory title.
        binding.subTitleHeaderTextView.text = when {state.keyLocation=="key_campus_search_location" -> resources.getString(R.string.title_campus_territory)
            state.keyLocation=="key_area_search_location" -> resources.getString(R.string.title_area_territory)
            else -> resources.getString(R.string.title_mrt_territory)
        }

        // A new adapter is built on every bind, so clear and notifyDataSetChanged act on this
        // fresh instance. A null entities list is passed through unchanged.
        val adapter = TopLocationAdapter(context)
        adapter.clear()
        adapter.setAdapter(binding.valueHeaderView, state.entities)
        adapter.notifyDataSetChanged()
    }
}
