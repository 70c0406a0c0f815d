/*
 * Lists bank accounts in a RecyclerView, one row per BankAccountEntity, showing name and
 * number/bank. A row's menu icon opens a DropDownView whose choices either mark the entity
 * selected and post it on the default EventBus, or open a BottomConditionView that hands the
 * entity to BankAccountDeleteListener. Tapping the row goes through
 * BankAccountPrimaryClickListener, which also posts the entity.
 */
package com.weldelin.dabang.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.MamiPayWithdrawActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.helper.extensions.widthScreenSize
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.views.BottomConditionView
import com.weldelin.dabang.views.DropDownView
import org.greenrobot.eventbus.EventBus

class MyBankAccountAdapter(val context: Context, val bankAccountEntities: MutableList<BankAccountEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.context.inflate(R.layout.item_my_bank_account, parent)
        return ViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only creates this ViewHolder type; position
     * indexes the shared mutable list directly, so list changes must be reported to the adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(bankAccountEntities[position])
    }

    override fun getItemCount(): Int {
        return bankAccountEntities.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The row's context; it is later cast to AppCompatActivity and its class name compared
         * with MamiPayWithdrawActivity, so rows must be inflated from an activity context.
         */
        private var contextAdapter = itemView.context

        fun bind(entity: BankAccountEntity?) {
            itemView.findViewById<TextView>(R.id.nameBankTextView).text = entity?.name
            itemView.findViewById<TextView>(R.id.accountBankTextView).text = "${entity?.bankNumber} / ${entity?.bank}"

            itemView.findViewById<ImageView>(R.id.menuImageView).setOnClickListener {
                val dropDownView = DropDownView(contextAdapter)
                // The dropdown takes half the screen width and is right-aligned, with the
                // padding_16 dimension as one of its offsets.
                val width = widthScreenSize(contextAdapter) / 2
                dropDownView.setWidthAndGravityRight(width, WRAP_CONTENT, 10, 10,
                        contextAdapter.resources.getDimension(R.dimen.padding_16).toInt(), 10)
                val name = contextAdapter.resources.getStringArray(R.array.text_menu_my_bank_account_arrays)
                val image = arrayOf(R.drawable.ic_algae_green_cheklist, R.drawable.ic_algae_green_trash)
                // Labels and icons are paired by index, and the icon array has two entries, so the
                // string array must not be longer; the index becomes the DropDownEntity id.
                for (i in name.indices) {
                    dropDownView.addData(DropDownEntity(i, null, name[i], image[i], null))
                }
                dropDownView.showDialog(it, object : EventListener<DropDownEntity> {
                    override fun onEvent(t: DropDownEntity?) {
                        if (entity != null) {
                            // The choice is recognised by comparing its label with localized
                            // strings, so these must match the array entries exactly; any other
                            // label does nothing.
                            if (t?.name == itemView.context.getString(R.string.title_become_primary)) {
                                entity.isSelected = true
                                EventBus.getDefault().post(entity)
                            } else if (t?.name == itemView.context.getString(R.string.title_delete_account)) {
                                val bottomConditionView = BottomConditionView()
                                val message = itemView.context.getString(R.string.msg_sure_delete_bank)
                                // The cast fails unless the row's context is an AppCompatActivity;
                                // confirming the sheet runs BankAccountDeleteListener, which flags
                                // the entity deleted and posts it.
                                bottomConditionView.visible((contextAdapter as AppCompatActivity).supportFragmentManager,
                                        message, BankAccountDeleteListener(entity))
                            }
                        }
                    }
                })
            }

            // A selected or primary account gets a checkmark and has both icon and row disabled,
            // so it cannot be chosen again.
            if (entity?.isSelected == true || entity?.primary == true) {
                itemView.findViewById<ImageView>(R.id.menuImageView).setImageResource(R.drawable.ic_white_round_cheklist)
                itemView.findViewById<ImageView>(R.id.menuImageView).isEnabled = false
                itemView.findViewById<ImageView>(R.id.menuImageView).visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.myBankView).isEnabled = false
            } else {
                itemView.findViewById<ImageView>(R.id.menuImageView).setImageResource(R.drawable.ic_white_more)
                itemView.findViewById<ImageView>(R.id.menuImageView).isEnabled = true
                // Matched by simple class name: only on the withdraw screen is the menu hidden and
                // the row enabled for choosing an account.
                if (contextAdapter.javaClass.simpleName == MamiPayWithdrawActivity::class.java.simpleName) {
                    itemView.findViewById<ImageView>(R.id.menuImageView).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.myBankView).isEnabled = true
                }
            }
            // Reassigned each bind so a recycled row posts the entity it currently shows.
            itemView.findViewById<RelativeLayout>(R.id.myBankView).setOnClickListener(
                    BankAccountPrimaryClickListener(entity))
        }

    }

}
