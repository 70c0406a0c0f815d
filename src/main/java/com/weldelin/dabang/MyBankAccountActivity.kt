package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.adapters.MyBankAccountAdapter
import com.weldelin.dabang.controllers.MamiPayController
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.network.responses.MamiPayBankResponse
import com.weldelin.template.activities.GITActivity
import org.greenrobot.eventbus.Subscribe

/**
 * The MamiPay user's registered bank accounts, from the MamiPay settings: lists them (331), makes
 * one primary (335) or deletes one (334) as the row menu asks, and opens the add-account form.
 */
class MyBankAccountActivity : GITActivity() {
    private var controller: MamiPayController? = null
    private val bankAccounts: MutableList<BankAccountEntity> = ArrayList()
    private var bankAccountAdapter: MyBankAccountAdapter? = null

    override fun getLayoutResource(): Int = R.layout.activity_my_bank_account

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        findViewById<ImageView>(R.id.backMamiPayImageView).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.titleMamiPayTextView).text = getString(R.string.msg_registered_bank_account)
        findViewById<TextView>(R.id.addBankWithdrawTextView).setOnClickListener { CreateBankAccountActivity.startActivity(this) }
        bankAccountAdapter = MyBankAccountAdapter(this, bankAccounts)
        findViewById<RecyclerView>(R.id.myBankRecyclerView).adapter = bankAccountAdapter
        controller = MamiPayController(app)
        loadBankAccounts()
    }

    private fun loadBankAccounts() {
        findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
        controller?.dataUserBank
    }

    /** A row's menu posts its account: marked deleted to delete it, otherwise to make it primary. */
    @Subscribe
    fun onEvent(data: BankAccountEntity) {
        val bankId = data.id ?: return
        findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
        if (data.isDeleted == true) controller?.deleteBank(bankId) else controller?.setPrimaryBank(bankId)
    }

    @Subscribe
    fun onEvent(response: MamiPayBankResponse?) {
        val data = response ?: return
        when (data.requestCode) {
            331 -> if (data.isStatus) {
                bankAccounts.clear()
                bankAccounts.addAll(data.data ?: ArrayList())
                bankAccountAdapter?.notifyDataSetChanged()
            } else {
                showToast(this, getString(R.string.connection_failed))
            }
            // Both changes are shown by loading the list again.
            334, 335 -> if (data.isStatus) {
                data.meta?.message?.let { showToast(this, it) }
                loadBankAccounts()
                return
            } else {
                showToast(this, getString(R.string.connection_failed))
            }
            else -> return
        }
        findViewById<View>(R.id.loadingView).visibility = View.GONE
        findViewById<View>(R.id.emptyBankTextView).visibility = if (bankAccounts.isEmpty()) View.VISIBLE else View.GONE
        // Like the withdraw screen, at most three accounts can be registered.
        findViewById<View>(R.id.addBankWithdrawTextView).visibility = if (bankAccounts.size < 3) View.VISIBLE else View.GONE
    }

    /** An account added on the form comes back as RESULT_OK and reloads the list. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) loadBankAccounts() else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        controller?.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun startActivity(activity: GITActivity) {
            activity.startActivityForResult(Intent(activity, MyBankAccountActivity::class.java), 0)
        }
    }
}
