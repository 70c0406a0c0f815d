/*
 * Binds each guideline activity model to one list row. The row shows the title, the minimum and
 * maximum points, and an HTML description whose web addresses can be tapped. The base
 * RecyclerAdapter holds the context and the item list, and this class only creates the row view
 * and fills it in bind. Each field is set on every call, so a recycled row carries nothing over
 * from its earlier item.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.models.MamipoinSchemeActivitiesModel
import com.weldelin.dabang.lib.core.ui.extension.inflate
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.helpers.toStringWithPoint
import kotlinx.android.synthetic.main.item_guidelines_mamipoint.view.*

class GuidelineMamipointAdapter(context: Context, items : MutableList<MamipoinSchemeActivitiesModel>) : RecyclerAdapter<MamipoinSchemeActivitiesModel, GuidelineMamipointAdapter.Item>(context, items) {
    // Has an empty body, so a load-more call from the base adapter fetches nothing for this list.
    override fun loadMore() {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(parent.inflate(R.layout.item_guidelines_mamipoint))
    }

    inner class Item(private var item : View) : BaseViewHolder(item){

        override fun bind(item: MamipoinSchemeActivitiesModel) {
            itemView.titleGuidelineTextView.text = item.title
            // A missing pointDetails and a missing minPoint both lead here and show a dash;
            // otherwise the point is formatted with toStringWithPoint and placed into the
            // lower-case point string.
            if (item.pointDetails?.minPoint == null){
                itemView.reachedPointTextView.text = context.getString(R.string.title_dash)
            }else{
                itemView.reachedPointTextView.text = String.format(
                    context.getString(R.string.title_value_mamipoint_lower_case),
                    item.pointDetails?.minPoint?.toStringWithPoint()
                )
            }

            itemView.maxPointUnitTextView.text = ""
            if (item.pointDetails?.maxPoint == null){
                itemView.maxPointTextView.text = context.getString(R.string.title_dash)
            }else{
                itemView.maxPointTextView.text = String.format(
                    context.getString(R.string.title_value_mamipoint_lower_case),
                    item.pointDetails?.maxPoint?.toStringWithPoint()
                )

                // The unit suffix is set only when a max point exists, so a dash is never followed
                // by "/limitType". The suffix is cleared on every bind, so a recycled holder does
                // not keep the suffix from an earlier row.
                if (!item.pointDetails?.limitType.isNullOrBlank()) itemView.maxPointUnitTextView.text = "/${item.pointDetails?.limitType}"
            }
            // A null description becomes an empty string, so the HTML helper is never handed null.
            itemView.guidelineTextView.setHtmlText(item.description.orEmpty())
            // Runs after the HTML is set so web addresses in the rendered text become links; the
            // movement method set next is what lets those links react to taps.
            Linkify.addLinks(itemView.guidelineTextView, Linkify.WEB_URLS)
            itemView.guidelineTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
