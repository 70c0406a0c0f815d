/*
 * Shows recommendation cards in a RecyclerView, each with lead text, an optional SVG image, a
 * heading shown as text or as an SVG image, and a link label. The item count and the bound items
 * come from the list passed to the constructor, indexed by position. Each holder gets its outlined
 * background once, when created. Card clicks pass the position to the listener from
 * setOnItemClickListener.
 */
package com.weldelin.dabang.feature.pprs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.pprs.databinding.ComponentRecommendationSwiperItemBinding
import com.weldelin.dabang.feature.pprs.models.RecommendationModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper

class RecommendationSwiperAdapter(private val data: ArrayList<RecommendationModel>) :
    ListAdapter<RecommendationModel, RecommendationSwiperAdapter.SwiperViewHolder>(
        diffUtilCallback
    ) {

    /**
     * Null until setOnItemClickListener is called, so the safe call ignores clicks made before
     * then.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    companion object {

        @VisibleForTesting
        val diffUtilCallback = object : DiffUtil.ItemCallback<RecommendationModel>() {
            // Two items count as the same entry when their hashCode values match, and as unchanged
            // when equals holds.
            override fun areItemsTheSame(oldItem: RecommendationModel, newItem: RecommendationModel): Boolean =
                oldItem.hashCode() == newItem.hashCode()

            override fun areContentsTheSame(oldItem: RecommendationModel, newItem: RecommendationModel): Boolean =
                oldItem == newItem

        }
    }

    /**
     * Counts the constructor list rather than the list held by ListAdapter.
     */
    override fun getItemCount(): Int = data.size

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: SwiperViewHolder, position: Int) {
        return holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwiperViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ComponentRecommendationSwiperItemBinding.inflate(inflater, parent, false)

        return SwiperViewHolder(binding).apply {
            // Set once per holder, so binding never rebuilds the background, which has no fill and
            // a 1dp ALTO outline.
            itemView.setBackground(
                CornerBackgroundXLarge().apply {
                    setColor(null)
                    setStroke(1.dp(), ColorPalette.ALTO)
                }
            )
        }
    }

    inner class SwiperViewHolder(val itemBinding: ComponentRecommendationSwiperItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: RecommendationModel) {
            itemBinding.leadTextView.text = item.leadText

            item.leadImage?.let {
                GlideSvgHelper().setContext(itemBinding.recommendationImageView.context)
                    .loadSvgImageUrl(itemBinding.recommendationImageView, it)
            }

            itemBinding.textLinkCV.setContentMatchParent()
            itemBinding.textLinkCV.bind {
                linkText = item.ctaLabel.orEmpty()
            }
            itemBinding.recommendationItemView.setOnClickListener {
                // The position is read at click time, not bind time, so it follows later moves of
                // the holder.
                onItemClickListener?.invoke(this@SwiperViewHolder.adapterPosition)
            }

            // In text mode the heading is shown as text; otherwise it is loaded as an SVG image
            // URL, and only when it is not null.
            if (item.isHeadingTypeText) {
                itemBinding.headingImageView.isVisible = false
                itemBinding.headingTextView.isVisible = true
                itemBinding.headingTextView.text = item.heading
            } else {
                itemBinding.headingImageView.isVisible = true
                itemBinding.headingTextView.isVisible = false

                item.heading?.let {
                    GlideSvgHelper().setContext(itemBinding.headingImageView.context)
                        .loadSvgImageUrl(itemBinding.headingImageView, it)
                }
            }
        }
    }
}
