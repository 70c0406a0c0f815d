/*
 * Shows a list of benefit strings as rows, each with a checklist icon, a background and the text.
 * The adapter keeps the same list it passes to RecyclerAdapter and counts rows from it. bind reads
 * isActive to choose between the active and the greyed icon and colour pair, so the flag should be
 * set before rows bind.
 */
package com.weldelin.dabang.ui.adapters.koslevel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.lib.core.ui.extension.inflate

class ItemKosLevelAdapter(
    currentContext: Context,
    private val benefits: ArrayList<String> = arrayListOf()
) : RecyclerAdapter<String, ItemKosLevelAdapter.KosLevelItem>(currentContext, benefits) {

    /**
     * Null counts as inactive, because bind only tests for true. Setting this does not by itself
     * rebind rows that are already shown.
     */
    var isActive: Boolean? = null

    /**
     * Left empty, so the adapter never asks for more rows.
     */
    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KosLevelItem {
        val view = parent.inflate(R.layout.item_kos_level)
        return KosLevelItem(view)
    }

    /**
     * Counted from the list held here, which is the one also given to the base class.
     */
    override fun getItemCount(): Int = benefits.size

    inner class KosLevelItem(itemView: View) : RecyclerAdapter<String, KosLevelItem>.BaseViewHolder(itemView) {

        override fun bind(item: String) {
            // Rows alternate their background by position
            if (isActive == true){
                itemView.findViewById<AppCompatImageView>(R.id.imageView).setImageResource(R.drawable.ic_main_color_checklist)
                // Example: positions 0 and 2 get plain white, and positions 1 and 3 get the
                // rounded sand background.
                if (adapterPosition % 2 == 0){
                    itemView.findViewById<ConstraintLayout>(R.id.benefitView).setBackgroundResource(R.color.white)
                }
                else{
                    itemView.findViewById<ConstraintLayout>(R.id.benefitView).setBackgroundResource(R.drawable.bg_wild_sand_radius_2)
                }
            }
            else{
                itemView.findViewById<AppCompatImageView>(R.id.imageView).setImageResource(R.drawable.ic_alto_checklist)
                // Inactive rows use grey colours instead: border_grey at even positions and alto
                // at odd ones.
                if (adapterPosition % 2 == 0){
                    itemView.findViewById<ConstraintLayout>(R.id.benefitView).setBackgroundResource(R.color.border_grey)
                }
                else{
                    itemView.findViewById<ConstraintLayout>(R.id.benefitView).setBackgroundResource(R.color.alto)
                }
            }
            val textView = itemView.findViewById<TextView>(R.id.benefitTextView)
            textView.text = item
        }
    }
}
