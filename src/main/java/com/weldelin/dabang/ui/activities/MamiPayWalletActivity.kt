package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.HistoryMamiPayAdapter
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.network.loaders.MamiPaySaldoLoader
import com.weldelin.dabang.network.loaders.MamiPayTransactionLoader
import com.weldelin.dabang.network.responses.MamiPaySaldoResponse
import com.weldelin.dabang.network.responses.TransactionHistoryResponse
import com.weldelin.template.activities.GITActivity
import org.greenrobot.eventbus.Subscribe

/**
 * The owner's MamiPay wallet: shows the saldo kept in the session, loads the current one and keeps
 * it in the session, where the withdraw form reads it; below it, the user's transaction history.
 */
class MamiPayWalletActivity : GITActivity() {

    private var saldoLoader: MamiPaySaldoLoader? = null
    private var transactionLoader: MamiPayTransactionLoader? = null

    override fun getLayoutResource(): Int = R.layout.activity_mami_pay_wallet

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        findViewById<View>(R.id.backMamiPayImageView).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.titleMamiPayTextView).text = getString(R.string.title_mami_pay_wallet)
        // Only the first space-separated word of the user's name is shown, as on the withdraw form.
        findViewById<TextView>(R.id.titleSaldoTextView).text =
            getString(R.string.title_saldo_username, getApp().sessionManager.nameUser.split(" ")[0])
        showSaldo()
        saldoLoader = MamiPaySaldoLoader(getApp(), SALDO_REQUEST_CODE).also { it.load(0) }
        transactionLoader = MamiPayTransactionLoader(getApp(), HISTORY_REQUEST_CODE, 0).also { it.load(0) }
    }

    private fun showSaldo() {
        findViewById<TextView>(R.id.valueSaldoTextView).text = "Rp " + formatPrice(getApp().sessionManager.saldoUserMamiPay)
    }

    @Subscribe
    fun onEvent(response: MamiPaySaldoResponse) {
        val amount = response.data?.amount
        if (response.isStatus && amount != null) {
            getApp().sessionManager.saldoUserMamiPay = amount
            showSaldo()
        } else {
            showToast(this, getString(R.string.connection_failed))
        }
    }

    @Subscribe
    fun onEvent(response: TransactionHistoryResponse) {
        findViewById<RecyclerView>(R.id.historyRecyclerView).adapter =
            HistoryMamiPayAdapter(this, response.data.orEmpty().toMutableList())
    }

    override fun onDestroy() {
        saldoLoader?.releaseResources()
        transactionLoader?.releaseResources()
        super.onDestroy()
    }

    companion object {
        private const val SALDO_REQUEST_CODE = 336
        private const val HISTORY_REQUEST_CODE = 338

        fun newIntent(context: Context): Intent = Intent(context, MamiPayWalletActivity::class.java)
    }
}
