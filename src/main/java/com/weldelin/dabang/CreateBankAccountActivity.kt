/*
 * Adds a bank account in two rounds of events. A BankAccountEntity event fills in the chosen bank,
 * and the save button checks the three inputs, shows the loading view and hands a new entity to
 * the controller. A StatusResponse with request code 333 then hides the loading view. On success
 * it returns RESULT_OK and finishes; on failure it toasts the server message. The EventBus
 * subscription is kept alive through onPause and dropped in onDestroy, together with the
 * controller.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.controllers.MamiPayController
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.network.responses.StatusResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Form that adds a MamiPay bank account: the bank is picked on ListBankAccountActivity, which
 * posts the chosen bank; the account number and holder name are typed. A saved account (333)
 * returns RESULT_OK so the calling list reloads.
 */
class CreateBankAccountActivity : GITActivity() {
    private var controller: MamiPayController? = null
    /**
     * Null until the first bank event arrives, and saveBankAccount refuses to send while it is
     * null. A later event replaces the earlier choice.
     */
    private var chosenBank: BankAccountEntity? = null

    override fun getLayoutResource(): Int = R.layout.activity_create_bank_account

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        controller = MamiPayController(app)
        findViewById<ImageView>(R.id.backMamiPayImageView).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.titleMamiPayTextView).text = getString(R.string.title_will_add_bank)
        findViewById<TextView>(R.id.chooseBankTextView).setOnClickListener { ListBankAccountActivity.startActivity(this) }
        findViewById<View>(R.id.saveBankButton).setOnClickListener { saveBankAccount() }
    }

    /** The bank chosen on the bank list. */
    @Subscribe
    fun onEvent(bank: BankAccountEntity) {
        chosenBank = bank
        findViewById<TextView>(R.id.chooseBankTextView).text = bank.bankName
    }

    private fun saveBankAccount() {
        val number = findViewById<EditText>(R.id.accountNumberEditText).text.toString().trim()
        val accountName = findViewById<EditText>(R.id.accountNameEditText).text.toString().trim()
        // The checks run in the order bank, number, name, and only the first missing one is
        // toasted. For example, with no bank and an empty number only the bank message shows. Both
        // texts are trimmed first, so input of spaces alone counts as empty.
        val message = when {
            chosenBank == null -> getString(R.string.msg_bank_name_must_filled_in)
            number.isEmpty() -> getString(R.string.msg_account_must_filled_in)
            accountName.isEmpty() -> getString(R.string.msg_account_name_must_filled_in)
            else -> null
        }
        if (message != null) {
            showToast(this, message)
            return
        }
        // The loading view stays visible until the StatusResponse with code 333 comes back.
        findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
        // Only the name and code are taken from the chosen bank; the typed number and holder name
        // complete the new entity.
        controller?.createBankAccount(BankAccountEntity(
            bankName = chosenBank?.bankName,
            bankCode = chosenBank?.bankCode,
            number = number,
            accountName = accountName
        ))
    }

    @Subscribe
    fun onEvent(response: StatusResponse) {
        // Status responses of other requests come through the same bus. Any code but 333 is
        // ignored and leaves the loading view as it is.
        if (response.requestCode != 333) return
        findViewById<View>(R.id.loadingView).visibility = View.GONE
        if (response.isStatus) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // A failure without a meta message falls back to the generic connection text.
            showToast(this, response.meta?.message ?: getString(R.string.connection_failed))
        }
    }

    /** Stays registered while the bank list is on top, so the bank chosen there reaches this form. */
    override fun onPause() {
        super.onPause()
        // The isRegistered check keeps a second pause from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        controller?.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun startActivity(activity: GITActivity) {
            // Request code 0 lets the opening screen receive the RESULT_OK that a successful save
            // sets.
            activity.startActivityForResult(Intent(activity, CreateBankAccountActivity::class.java), 0)
        }
    }
}
