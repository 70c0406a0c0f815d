/*
 * Lists tutorial steps in a RecyclerView. Each row is an inflated binding filled from one model in
 * the list passed to the constructor.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemPotsTutorialBinding
import com.weldelin.dabang.networks.responses.pots.POTSTutorialModel

class POTSTutorialAdapter(context: Context, items: MutableList<POTSTutorialModel>) : RecyclerAdapter<POTSTutorialModel, POTSTutorialAdapter.Item>(context, items) {
  
  override fun loadMore() {
  
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
    val binding = ItemPotsTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return Item(binding)
  }
  
  /**
   * Keeps the binding so bind can set the row's icon resource, title and description without
   * looking the views up again.
   */
  inner class Item(val binding: ItemPotsTutorialBinding) : BaseViewHolder(binding.root) {
  
    override fun bind(item: POTSTutorialModel) {
      binding.iconImageView.setImageResource(item.image)
      binding.titleTextView.text = item.title
      binding.descTextView.text = item.description
      
    }
  }
}
