/*
 * Fills MamiPay transaction history rows with each entry's date, type, transaction number, amount
 * and remaining balance. Rows are read by position straight from the list given at construction,
 * and tapping a row's transaction number opens the detail screen for that entry's id.
 */
package com.weldelin.dabang.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.DetailTransactionMamiPayActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.entities.TransactionHistoryEntity
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.template.activities.GITActivity
import kotlinx.android.synthetic.main.item_mami_pay_history.view.*
import org.greenrobot.eventbus.EventBus

class HistoryMamiPayAdapter(val activity: GITActivity, val historyEntities: MutableList<TransactionHistoryEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent.context.inflate(R.layout.item_mami_pay_history, parent))
    }

    /**
     * The cast holds because onCreateViewHolder builds only this adapter's ViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(historyEntities[position],object : EventListener<CityAreaEntity> {
            override fun onEvent(value: CityAreaEntity) {
                activity.hideKeyboard()
                EventBus.getDefault().post(value)
                activity.finish()
            }
        })
    }

    /**
     * The count comes from the list given at construction, so changes to that list appear only
     * after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return historyEntities.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(entity: TransactionHistoryEntity?, action: EventListener<CityAreaEntity>) {
            itemView.dateTransactionTextView.text = entity?.transactionDate
            itemView.titleTransactionTextView.text = entity?.typeTransaction()
            itemView.transactionIdTextView.text = entity?.trxNumber
            // A new listener is set on every bind and captures this entity, so a recycled row
            // opens the detail of the entry it now shows, not an earlier one.
            itemView.transactionIdTextView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The row's context is cast to GITActivity, so the list must sit inside such
                    // an activity; a null entity passes a null id.
                    DetailTransactionMamiPayActivity.startActivity(
                        itemView.context as GITActivity,
                        entity?.id
                    )
                }
            })
            itemView.totalTransactionTextView.text = entity?.amountTransaction()
            // A null balance is shown as formatPrice of 0 rather than being left out.
            itemView.balanceTextView.text = "Sisa saldo Rp ${formatPrice(entity?.balance ?: 0)}"
        }
    }

}
