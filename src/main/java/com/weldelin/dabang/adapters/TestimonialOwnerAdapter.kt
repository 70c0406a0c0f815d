/*
 * Shows owner testimonials with photo, owner name, kost name and quote, and reports each row
 * position the first time it is attached to the window. Views come from item_testimonial_owner.
 * onViewAttachedToWindow checks trackedPositions so onTrackEvent fires once per position for the
 * adapter's lifetime.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.TestimonialOwnerEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.makeramen.roundedimageview.RoundedImageView

class TestimonialOwnerAdapter(
    context: Context,
    val resources: List<TestimonialOwnerEntity>
) : RecyclerAdapter<TestimonialOwnerEntity, TestimonialOwnerAdapter.TestimonialOwnerViewHolder>(
    context,
    resources
) {

    /**
     * Defaults to a no-op so rows can attach before a listener is set. It receives 1-based
     * positions.
     */
    var onTrackEvent: ((position: Int) -> Unit) = {}
    private var trackedPositions: ArrayList<Int> = arrayListOf()

    inner class TestimonialOwnerViewHolder(itemView: View) :
        RecyclerAdapter<TestimonialOwnerEntity, TestimonialOwnerViewHolder>
        .BaseViewHolder(itemView) {

        // Each holder owns a loader with the empty-profile drawable as placeholder. A missing
        // photo URL is passed on as an empty string.
        private val imageLoader = GlideImageLoader(itemView.context).apply { setPlaceholder(R.drawable.profile_empty_img) }

        override fun bind(item: TestimonialOwnerEntity) {
            imageLoader.loadImageUrl(
                itemView.findViewById<RoundedImageView>(R.id.ownerImageView),
                item.photoUrl?.small ?: ""
            )
            itemView.findViewById<TextView>(R.id.nameOwnerTextView).text =
                item.ownerName ?: ""

            itemView.findViewById<TextView>(R.id.kosNameTextView).text = item.kostName ?: ""

            itemView.findViewById<TextView>(R.id.testimonialTextView).text =
                item.quote ?: ""
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TestimonialOwnerViewHolder {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_testimonial_owner, parent, false)

        return TestimonialOwnerViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: TestimonialOwnerViewHolder) {
        val position = holder.layoutPosition

        // Example: the first row attaches with layoutPosition 0, so onTrackEvent(1) fires and 0 is
        // recorded. Scrolling it away and back finds 0 already tracked and fires nothing.
        if (!trackedPositions.contains(position)) {
            onTrackEvent(position + 1)
            trackedPositions.add(position)
        }

        super.onViewAttachedToWindow(holder)
    }

    override fun loadMore() {
        // nothing to do
    }
}
