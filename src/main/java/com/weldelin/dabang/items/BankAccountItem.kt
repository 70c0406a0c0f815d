/*
 * Row view for a bank account, built on GITViewGroup's layoutResource and afterViews hooks.
 * Tapping the row posts a new Bundle holding the current account, under KEY_BANK_ACCOUNT, to the
 * default EventBus. bind replaces that account and fills the name, account name and number fields.
 * Saving and restoring view state do nothing.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.template.items.GITViewGroup
import org.greenrobot.eventbus.EventBus

class BankAccountItem @JvmOverloads constructor(context: Context) : GITViewGroup(context) {
    /**
     * Starts as an empty BankAccountEntity, so a tap before bind posts that default.
     */
    private var bankAccount: BankAccountEntity = BankAccountEntity()

    override fun layoutResource(): Int = R.layout.item_bank_account

    override fun afterViews() {
        findViewById<LinearLayout>(R.id.bankAccountView).setOnClickListener {
            val bundle = Bundle()
            // Subscribers read the account back with KEY_BANK_ACCOUNT. The account is read when
            // the tap happens, so later binds change what gets posted.
            bundle.putParcelable(KEY_BANK_ACCOUNT, bankAccount)
            EventBus.getDefault().post(bundle)
        }
    }

    fun bind(data: BankAccountEntity) {
        bankAccount = data
        findViewById<TextView>(R.id.bankNameTextView).text = data.name
        findViewById<TextView>(R.id.bankAccountNameTextView).text = data.accountName
        findViewById<TextView>(R.id.bankAccountNumberTextView).text = data.number
    }

    companion object {
        const val KEY_BANK_ACCOUNT = "key_bank_account"
    }

    /**
     * Returns an empty array: the view lists no released resources.
     */
    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun saveViewState(parcelable: Bundle) {

    }

    override fun restoreViewState(state: Bundle) {

    }
}
