/*
 * Shows one transaction of the history. The id is read from the intent, and a detail loader is
 * started with request code 337 for page 0. The DetailTransactionHistoryResponse event then fills
 * the text views, or shows a connection-failure toast when the status fails or the data is
 * missing. The loader is released in onDestroy.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.network.loaders.MamiPayDetailTransactionLoader
import com.weldelin.dabang.network.responses.DetailTransactionHistoryResponse
import com.weldelin.template.activities.GITActivity
import org.greenrobot.eventbus.Subscribe

/**
 * One MamiPay transaction of the user's history (HistoryMamiPayAdapter opens it by transaction id):
 * loads its details and shows invoice number, name, amount, status and date.
 */
class DetailTransactionMamiPayActivity : GITActivity() {

    private var detailLoader: MamiPayDetailTransactionLoader? = null

    override fun getLayoutResource(): Int = R.layout.activity_detail_transaction_mami_pay

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        findViewById<View>(R.id.backMamiPayImageView).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.titleMamiPayTextView).text = getString(R.string.title_detail_transaction)
        // A missing extra reads as 0, which is also the value startActivity puts for a null id.
        val id = intent.getIntExtra(EXTRA_TRANSACTION_ID, 0)
        detailLoader = MamiPayDetailTransactionLoader(getApp(), DETAIL_REQUEST_CODE, id).also { it.load(0) }
    }

    @Subscribe
    fun onEvent(response: DetailTransactionHistoryResponse) {
        val detail = response.data
        // Both a true status and non-null data are needed; either failing gives the toast and
        // leaves the views unfilled.
        if (response.isStatus && detail != null) {
            findViewById<TextView>(R.id.invoiceNumberTextView).text = detail.invoiceNumber
            findViewById<TextView>(R.id.titleTransactionTextView).text = detail.name
            // A null amount is shown as zero after the "Rp " prefix.
            findViewById<TextView>(R.id.totalTransactionTextView).text = "Rp " + formatPrice(detail.amount ?: 0L)
            findViewById<TextView>(R.id.statusTextView).text = detail.status
            // The paid time is shown when present, otherwise the creation time.
            findViewById<TextView>(R.id.dateTransactionTextView).text = detail.paidAt ?: detail.createdAt
        } else {
            showToast(this, getString(R.string.connection_failed))
        }
    }

    override fun onDestroy() {
        detailLoader?.releaseResources()
        super.onDestroy()
    }

    companion object {
        private const val DETAIL_REQUEST_CODE = 337
        const val EXTRA_TRANSACTION_ID = "extra_transaction_id"

        fun startActivity(context: GITActivity, id: Int?) {
            context.startActivity(
                Intent(context, DetailTransactionMamiPayActivity::class.java).putExtra(EXTRA_TRANSACTION_ID, id ?: 0)
            )
        }
    }
}
