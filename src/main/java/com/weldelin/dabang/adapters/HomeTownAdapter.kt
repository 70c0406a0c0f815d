/*
 * Lists city areas by name and reports the tapped one through onItemClick. Each row is an inflated
 * ItemHomeTownBinding whose title shows the area name.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.databinding.ItemHomeTownBinding
import com.weldelin.dabang.entities.CityAreaEntity

class HomeTownAdapter (
    val context : Context,
    val cityEntities : List<CityAreaEntity>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any title is tapped: the click handler reads it then, and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (CityAreaEntity) -> Unit

    override fun getItemCount() = cityEntities.size

    /**
     * The cast holds because onCreateViewHolder only ever makes this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(cityEntities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemHomeTownBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        val binding: ItemHomeTownBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(cityEntitiy : CityAreaEntity){
            binding.titleTextView.text = cityEntitiy.name

            // Only the title view takes clicks, not the whole row.
            binding.titleTextView.setOnClickListener {
                onItemClick(cityEntitiy)
            }
        }
    }
}
