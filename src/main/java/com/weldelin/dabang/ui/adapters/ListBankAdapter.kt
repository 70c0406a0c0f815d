/*
 * Lists bank accounts with a logo, bank name, account name and number, and gives the selected
 * account a green border and the others a grey one. A tap on a row goes to the listener set
 * through setItemBankClickListener. The adapter never changes selection itself: the caller sets
 * isSelected, can clear every flag with resetBankSelected, and then has the rows rebound. Paging
 * goes through the onLoadMore callback passed in.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.helper.extensions.loadImage
import kotlinx.android.synthetic.main.item_bank.view.*

class ListBankAdapter(
    context: Context,
    items: List<BankAccountEntity>,
    val onLoadMore: () -> Unit
) : RecyclerAdapter<BankAccountEntity, ListBankAdapter.ListBankDataItem>(context, items) {
    private var itemBankViewEventListener: ((BankAccountEntity) -> Unit?)? = null

    fun setItemBankClickListener(itemBankViewEventListener: ((BankAccountEntity) -> Unit?)? = null) {
        this.itemBankViewEventListener  = itemBankViewEventListener
    }

    // Only clears the flags on the items. Rows keep their old border until they are bound again.
    fun resetBankSelected() {
        for (entity in items) {
            entity.isSelected = false
        }
    }

    override fun loadMore() {
        // The flag is cleared before the callback runs, so it is already false while onLoadMore
        // runs.
        needToLoadMore = false
        onLoadMore.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListBankDataItem {
        return ListBankDataItem(context.inflate(R.layout.item_bank, parent))
    }

    inner class ListBankDataItem(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(item: BankAccountEntity) {

            loadImage(itemView.logoImageView, item.logo)

            // The listener is read when the row is clicked, so a listener set after binding is
            // still used. While it is null, taps are ignored.
            itemView.itemBankView.setOnClickListener { this@ListBankAdapter.itemBankViewEventListener?.invoke(item) }

            if (item.isSelected == true) {
                itemView.itemBankView.setBackgroundResource(R.drawable.border_radius_green)
            } else {
                itemView.itemBankView.setBackgroundResource(R.drawable.border_radius_grey)
            }

            itemView.bankNameTextView.text = item.name
            itemView.accountNameTextView.text = item.accountName
            itemView.numberTextView.text = item.number
        }
    }

}
