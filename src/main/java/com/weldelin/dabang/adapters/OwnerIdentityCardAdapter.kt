/*
 * Shows identity card choices as radio rows, with at most one marked through selectItem. The
 * caller sets onItemClickListener and decides what a click does, usually by calling selectItem.
 * getItemSelected then reads the mark back. Each row shows the title alone or a formatted title
 * and subtitle.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemOwnerIdentityCardBinding
import com.weldelin.dabang.models.IdentityCardModel

class OwnerIdentityCardAdapter(context: Context, private val resources: List<IdentityCardModel>) : RecyclerAdapter<IdentityCardModel, OwnerIdentityCardAdapter.OwnerIdentityCardViewHolder>(
    context,
    resources
) {

    override fun loadMore() {
    }

    /**
     * The default does nothing, so clicks have no effect until a caller assigns a listener.
     */
    var onItemClickListener: Function1<IdentityCardModel, Unit> = {

    }

    /**
     * Clears every item and then marks the matches. The test uses equals, so if two items are
     * equal both become selected, and getItemSelected returns the first. Redraws the whole list.
     */
    fun selectItem(identityCardSelected: IdentityCardModel) {
        resources.forEach {
            it.isSelected = false
            if (it == identityCardSelected) {
                it.isSelected = true
            }
        }

        notifyDataSetChanged()
    }

    fun getItemSelected(): IdentityCardModel? {
        // isSelected is nullable; comparing with true treats null as not selected.
        return resources.firstOrNull { it.isSelected == true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerIdentityCardViewHolder {
        val binding = ItemOwnerIdentityCardBinding.inflate(LayoutInflater.from(context), parent, false)

        return OwnerIdentityCardViewHolder(binding)
    }

    inner class OwnerIdentityCardViewHolder(val binding: ItemOwnerIdentityCardBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(item: IdentityCardModel) {
            binding.apply {
                // A null isSelected shows as unchecked.
                identityCardRadioButton.setCheckedState(item.isSelected == true)

                // A null or blank subtitle shows the title only; otherwise both go into the string
                // resource format.
                identityCardTextView.text = if (item.subtitle.isNullOrBlank()) {
                    item.title
                } else {
                    context.getString(R.string.title_and_subtitle_identity_card_format, item.title, item.subtitle)
                }

                // A tap on the row and the callback given to the radio button both send the same
                // item to onItemClickListener.
                root.setOnClickListener {
                    onItemClickListener.invoke(item)
                }

                identityCardRadioButton.setEnableBlockView(true) {
                    onItemClickListener.invoke(item)
                }
            }
        }
    }
}
