/*
 * Lists cancellation reasons as radio buttons, at most one of them checked, tracked by a single
 * stored position instead of per-item flags. A tap or selectFirstItem stores the position and
 * rebinds every row so only that row shows checked. It then passes the reason's description and id
 * to itemClickListener when one is set.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.models.ReasonRejectModel

class TenantCancelReasonAdaptor(context: Context,
                                items: java.util.ArrayList<ReasonRejectModel>,
                                var itemClickListener: ((reason: String, id: Int) -> Unit)? = null) : RecyclerAdapter<ReasonRejectModel, TenantCancelReasonAdaptor.ReasonItem>(context, items) {

    /**
     * Starts at -1, which matches no row, so nothing is checked until a tap or selectFirstItem.
     */
    private var lastSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonItem {
        return ReasonItem((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).
                inflate(R.layout.item_list_tenant_reason_cancel, parent, false))
    }

    open inner class ReasonItem(itemView: View): BaseViewHolder(itemView) {

        override fun bind(item: ReasonRejectModel) {
            val tenantReasonRadioButton = itemView.findViewById<RadioButton>(R.id.tenantReasonRadioButton)
            tenantReasonRadioButton.text = item.description ?: ""
            // Recomputed on every bind so a recycled button never keeps an old checked state.
            tenantReasonRadioButton.isChecked = lastSelectedPosition == adapterPosition
            itemView.findViewById<RadioButton>(R.id.tenantReasonRadioButton).setOnClickListener {
                onReasonClicked(item)
            }
        }

        private fun onReasonClicked(model: ReasonRejectModel) {
            setLastSelectedPosition(adapterPosition)
            // A missing id is reported as 0, and a null description as an empty text.
            itemClickListener?.invoke(model.description.orEmpty(), model.id ?: 0)
        }

    }

    private fun setLastSelectedPosition(lastSelectedPosition: Int) {
        this.lastSelectedPosition = lastSelectedPosition
        // Rebinding all rows is what unchecks the previously chosen button.
        notifyDataSetChanged()
    }

    fun selectFirstItem() {
        lastSelectedPosition = 0
        notifyDataSetChanged()
        // Reads items[0] directly, so calling this on an empty list throws.
        itemClickListener?.invoke(items[0].description.orEmpty(), items[0].id ?: 0)
    }

    override fun loadMore() {

    }

}
