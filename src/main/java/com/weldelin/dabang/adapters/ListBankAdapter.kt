/*
 * Shows each bank account as a row with its bank name and, when a row is tapped, sends the chosen
 * BankAccountEntity over the default EventBus and closes the screen that hosts the list. The
 * adapter reads bankEntities directly, so the row count and positions always follow that list.
 * Clicks are wired inside the view holder during bind.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.R
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.template.activities.GITActivity

import org.greenrobot.eventbus.EventBus

class ListBankAdapter(val context: Context, val bankEntities: MutableList<BankAccountEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(parent.context.inflate(R.layout.item_list_bank, parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(bankEntities[position])
    }

    override fun getItemCount(): Int = bankEntities.count()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bankEntity: BankAccountEntity) {
            itemView.findViewById<TextView>(R.id.bankNameTextView).text = bankEntity.bankName

            // The tapped entity is posted first, and then the keyboard is hidden and the activity
            // finished. Both casts need the row's context to be a GITActivity, or a
            // ClassCastException is thrown.
            itemView.findViewById<FrameLayout>(R.id.itemBankView).setOnClickListener {
                EventBus.getDefault().post(bankEntity)
                (itemView.context as GITActivity).hideKeyboard()
                (itemView.context as GITActivity).finish()
            }
        }
    }


}
