/*
 * Shows SwiperModel images in view holders and reports taps as the holder's position. Glide loads
 * each image. The item count and the binding both read the list passed to the constructor, not the
 * list kept by ListAdapter. The DiffUtil callback therefore only affects what ListAdapter itself
 * compares.
 */
package com.weldelin.dabang.lib.ui.component.swiper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.databinding.CvSwiperItemBinding
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

class SwiperAdapter(
    private val items: List<SwiperModel>
) : ListAdapter<SwiperModel, SwiperAdapter.SwiperViewHolder>(diffUtilCallback) {
    companion object {
        @VisibleForTesting
        val diffUtilCallback =
            object : DiffUtil.ItemCallback<SwiperModel>() {
                // Two items count as the same when their hashCodes match. For this data class the
                // hash comes from all four fields, so changing any field makes a different item.
                override fun areItemsTheSame(oldItem: SwiperModel, newItem: SwiperModel): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }

                override fun areContentsTheSame(
                    oldItem: SwiperModel, newItem: SwiperModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Set through setOnItemClickListener. While it is null, taps do nothing.
     */
    private var itemClickListener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        itemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: SwiperViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwiperViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CvSwiperItemBinding.inflate(inflater, parent, false)
        return SwiperViewHolder(binding)
    }

    inner class SwiperViewHolder(
        val binding: CvSwiperItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SwiperModel) {
            binding.apply {
                // The loading drawable is both the placeholder and the error image, so a failed
                // load keeps showing it.
                Glide.with(root)
                    .load(item.imageUrl.toGlideUrl())
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_image_loading)
                    .into(binding.swiperImageView)

                root.setOnClickListener {
                    // The holder's position is read when the tap happens, not when the item is
                    // bound.
                    itemClickListener?.invoke(position)
                }
            }
        }
    }
}
