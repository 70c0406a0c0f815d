/*
 * Shows a list of city names and marks the one matching the city chosen at construction with a
 * check icon and a highlighted background. The selected city is fixed per adapter instance, so
 * changing the selection means building a new adapter. A tap on a row reports the row's position
 * to onClickCity rather than the city string, so the caller looks the city up in its own list.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemKosCityBinding

class KosRecommendationCityAdapter(
    context: Context,
    val resources: MutableList<String>,
    val citySelected: String?,
    val onClickCity: (Int) -> Unit) : RecyclerAdapter<String, KosRecommendationCityAdapter.KosRecommendationCityViewHolder>(context, resources) {


    /**
     * Left empty, so this adapter never pages in more cities.
     */
    override fun loadMore() {

    }

    inner class KosRecommendationCityViewHolder(

        val binding: ItemKosCityBinding) : RecyclerAdapter<String, KosRecommendationCityAdapter.KosRecommendationCityViewHolder>.BaseViewHolder(binding.root) {
        override fun bind(item: String) {
            binding.cityTextView.text = item
            // The match ignores case, and a null citySelected matches no row, so every row then
            // shows the unselected style.
            if (item.equals(citySelected, true)){
                binding.iconCheckImageView.visibility = View.VISIBLE
                // Both branches set the icon and the background, so a recycled row never keeps the
                // look of the city it showed before.
                binding.cityTextView.setBackgroundResource(R.color.narvik)
            }else{
                binding.iconCheckImageView.visibility = View.GONE
                binding.cityTextView.setBackgroundResource(R.drawable.add_ripple_charade_transparent_0d)
            }

            binding.root.setOnClickListener {
                // layoutPosition is read when the tap happens, not when the row is bound, so the
                // position is current for that tap.
                onClickCity(layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KosRecommendationCityViewHolder {
        return KosRecommendationCityViewHolder(ItemKosCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
