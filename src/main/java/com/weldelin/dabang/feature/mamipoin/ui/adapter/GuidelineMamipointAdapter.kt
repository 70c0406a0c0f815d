/*
 * Binds guideline rows, each showing a title, minimum and maximum points, an optional illustration
 * and an HTML description in a section that expands and collapses. The adapter never changes
 * isVisibleGuideline itself. A row tap only reports the row position and the flipped flag through
 * onClick, and the row's look follows whatever the model holds at the next bind. loadMore does
 * nothing, so the list never pages.
 */
package com.weldelin.dabang.feature.mamipoin.ui.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.core.utils.setTrimmedHtmlText
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.databinding.ItemGuidelinesMamipointBinding
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeActivitiesModel
import com.weldelin.dabang.lib.ui.component.R

class GuidelineMamipointAdapter(
    context: Context,
    items: List<MamipoinSchemeActivitiesModel>,
    var onClick: (Int, Boolean) -> Unit
) : RecyclerAdapter<MamipoinSchemeActivitiesModel, GuidelineMamipointAdapter.Item>(context, items) {

    /**
     * The list is fixed; there is nothing more to fetch.
     */
    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        val view = ItemGuidelinesMamipointBinding.inflate(LayoutInflater.from(context), parent, false)
        return Item(view)
    }

    inner class Item(internal var binding: ItemGuidelinesMamipointBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: MamipoinSchemeActivitiesModel) = with(binding) {
            titleGuidelineTextView.text = item.title
            guidelinesMamipointView.isVisible = item.isVisibleGuideline
            // A missing minPoint shows a dash. Otherwise the value goes through toStringWithPoint
            // into the lower-case point template.
            if (item.pointDetails?.minPoint == null) {
                reachedPointTextView.text = context.getString(R.string.title_dash)
            } else {
                reachedPointTextView.text = String.format(context.getString(com.weldelin.dabang.feature.mamipoin.R.string.title_value_mamipoint_lower_case), item.pointDetails?.minPoint?.toStringWithPoint())
            }
            if (item.pointDetails?.maxPoint == null) {
                maxPointTextView.text = context.getString(R.string.title_dash)
            } else {
                // limitType is added after a slash only when it is not blank. For example,
                // maxPoint 100 with limitType "month" gives the formatted 100 followed by
                // "/month".
                if (item.pointDetails?.limitType.isNullOrBlank()) {
                    maxPointTextView.text = String.format(context.getString(com.weldelin.dabang.feature.mamipoin.R.string.title_value_mamipoint_lower_case), item.pointDetails?.maxPoint?.toStringWithPoint())
                } else {
                    maxPointTextView.text = String.format(context.getString(com.weldelin.dabang.feature.mamipoin.R.string.title_value_mamipoint_lower_case), item.pointDetails?.maxPoint?.toStringWithPoint()) + "/" + item.pointDetails?.limitType
                }
            }
            // The illustration shows only when a medium image URL exists.
            if (item.images?.medium != null) {
                gpActivityIllustrationCV.isVisible = true
                gpActivityIllustrationCV.loadUrl(item.images?.medium)
            } else {
                // Hidden when the item has no image.
                gpActivityIllustrationCV.isVisible = false
            }
            // A null description clears the text so a recycled view shows nothing stale.
            val description = item.description
            if (description != null) guidelineTextView.setTrimmedHtmlText(description) else guidelineTextView.text = ""
            // LinkMovementMethod makes links in the HTML description respond to taps.
            guidelineTextView.isClickable = true
            guidelineTextView.movementMethod = LinkMovementMethod.getInstance()
            // The arrow is mirrored horizontally while the section is open and drawn normally
            // while it is closed.
            if (item.isVisibleGuideline) {
                showGuidelineImageView.scaleX = -1f
            } else {
                showGuidelineImageView.scaleX = 1f
            }
            root.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it still
                // holds after rows move. It is RecyclerView.NO_POSITION (-1) if the row has
                // already been removed.
                onClick(adapterPosition, !item.isVisibleGuideline)
            }
        }
    }
}
