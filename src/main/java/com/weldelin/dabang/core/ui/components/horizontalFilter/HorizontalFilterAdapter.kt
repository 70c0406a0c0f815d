/*
 * Adapter for a row of filter chips that binds each FilterModel's text, icon, badge and selection
 * colours, and reports row clicks through onSelectFilterListener. Selection lives in the models'
 * isSelected flags. notifyFilterData rewrites those flags so that the clicked model, and any item
 * equal to it, is the selected one, then redraws the whole list.
 */
package com.weldelin.dabang.core.ui.components.horizontalFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.databinding.ItemHorizontalFilterWithIconBinding
import com.weldelin.dabang.core.adapters.RecyclerAdapter

class HorizontalFilterAdapter(
    context: Context,
    items: List<FilterModel>,
    private val state: HorizontalFilterCV.HorizontalFilterState?
) :
    RecyclerAdapter<FilterModel, HorizontalFilterAdapter.HorizontalFilterViewHolder>(context, items) {
    private lateinit var binding: ItemHorizontalFilterWithIconBinding
    /**
     * Receives the clicked row's model; the default does nothing until an owner replaces it.
     */
    var onSelectFilterListener: ((FilterModel?) -> Unit) = {}

    override fun loadMore() {
        ;
    }

    /**
     * Clears every flag and sets it again only on items equal to filterModel. Data-class equality
     * compares all fields, so two identical entries both end up selected, and a model that matches
     * none leaves every row unselected.
     */
    fun notifyFilterData(filterModel: FilterModel) {
        items.forEach {
            it.isSelected = false
            if (it == filterModel) {
                it.isSelected = true
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalFilterViewHolder {
        binding = ItemHorizontalFilterWithIconBinding.inflate(LayoutInflater.from(context), parent, false)
        return HorizontalFilterViewHolder(binding)
    }

    inner class HorizontalFilterViewHolder(val binding: ItemHorizontalFilterWithIconBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(item: FilterModel) {
            with(binding) {
                titleFilterTextView.text = item.value
                // A null icon also passes this check, since only 0 means no icon. The icon view is
                // hidden for rows without an icon.
                if (item.icon != 0) {
                    iconFilter.isVisible = true
                    iconFilter.bind { it.imageDrawable = item.icon }
                } else {
                    iconFilter.isVisible = false
                }
                // A null flag hides the badge, so a recycled row does not keep the badge of an
                // earlier item.
                newLabelCV.isVisible = false
                item.isNewBadgeVisible?.let { visible ->
                    newLabelCV.isVisible = visible
                    newLabelCV.bind { titleFilterTextView.text = item.value }
                }
                // Colours come from the shared state. With a null state the text falls back to the
                // helper's default colour and the background stays as the row had it.
                if (item.isSelected) {
                    titleFilterTextView.setTextColorResource(state?.activeTextColor)
                    state?.activeBackground?.let { itemFilterView.setBackgroundResource(it) }
                } else {
                    titleFilterTextView.setTextColorResource(state?.inactiveTextColor)
                    state?.inactiveBackground?.let { itemFilterView.setBackgroundResource(it) }
                }
                // The click only reports the item; marking it selected is left to the listener.
                itemFilterView.setOnClickListener {
                    onSelectFilterListener(item)
                }
            }
        }

    }
}
