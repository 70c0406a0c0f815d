/*
 * Shows the list of GoldPlus benefits given at construction, one card per GoldplusBenefitEntity,
 * with an icon loaded from its URL, a title and a description.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.GoldplusBenefitEntity
import com.weldelin.dabang.lib.core.ui.extension.inflate
import com.dormelor.pay.helpers.loadUrl

class GoldPlusBenefitAdapter(context: Context, val resources: List<GoldplusBenefitEntity>) :
    RecyclerAdapter<GoldplusBenefitEntity, GoldPlusBenefitAdapter.GoldPlusBenefitViewHolder>(context, resources) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldPlusBenefitViewHolder {
        val view = parent.inflate(R.layout.item_goldplus_benefit)
        return GoldPlusBenefitViewHolder(view)
    }

    /**
     * Does nothing, so a load-more request leaves the list as it was given.
     */
    override fun loadMore() {/* NO-OP */ }

    inner class GoldPlusBenefitViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(item: GoldplusBenefitEntity) {
            // All three views are set on every bind, so a holder rebound to another item shows
            // none of the previous item's icon, title or description.
            itemView.findViewById<ImageView>(R.id.benefitImageView).loadUrl(item.iconUrl)
            itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
            itemView.findViewById<TextView>(R.id.descriptionTextView).text = item.description
        }
    }
}
