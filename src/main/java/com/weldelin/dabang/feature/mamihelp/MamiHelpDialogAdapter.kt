/*
 * Binds help entries to rows that show the title and an arrow. When isChatWithCs is true, entries
 * whose csId is null or 0 are drawn in the alto colour and ignore clicks. Every other entry uses
 * the brand colour and forwards taps to itemClickListener.
 */
package com.weldelin.dabang.feature.mamihelp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import kotlinx.android.synthetic.main.item_dialog_mami_help.view.*

class MamiHelpDialogAdapter(
    context: Context,
    items: ArrayList<MamiHelpModel>,
    val isChatWithCs: Boolean,
    val itemClickListener: (MamiHelpModel) -> Unit
) : RecyclerAdapter<MamiHelpModel, MamiHelpDialogAdapter.HelpItem>(context, items) {
    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItem {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return HelpItem(inflater.inflate(R.layout.item_dialog_mami_help, parent, false))
    }

    inner class HelpItem(itemView: View): BaseViewHolder(itemView)  {
        override fun bind(item: MamiHelpModel) {
            with(itemView) {
                titleHelpTextView.text = item.title
            }
            // Example: isChatWithCs true with csId 0 disables the row, while isChatWithCs false
            // enables it whatever csId holds.
            if (isChatAndCsNotValid(item.csId)) {
                disableItemView()
            } else {
                enableItemView(item)
            }
        }

        private fun isChatAndCsNotValid(csId: Int?) = isChatWithCs && (csId == null || csId == 0)

        private fun disableItemView() {
            with(itemView) {
                titleHelpTextView.setTextColor(this@MamiHelpDialogAdapter.context.resources.getColor(R.color.alto))
                arrowImageView.setImageResource(R.drawable.ic_arrow_right_alto)
                // Clearing the listener matters because a recycled view may still hold one from an
                // earlier enabled item.
                setOnClickListener(null)
            }
        }

        private fun enableItemView(item: MamiHelpModel) {
            with(itemView) {
                // Both branches set colour, icon and listener, so a recycled row never keeps
                // another item's state.
                titleHelpTextView.setTextColor(this@MamiHelpDialogAdapter.context.resources.getColor(R.color.brand))
                arrowImageView.setImageResource(R.drawable.ic_arrow_right_green)
                setOnClickListener { itemClickListener(item) }
            }
        }
    }
}
