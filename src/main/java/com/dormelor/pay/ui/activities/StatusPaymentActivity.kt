/*
 * Shows the billing tracker, or payment status, of one invoice, with a toolbar, a tracker list and
 * an empty-state view. render runs StatusPaymentInitLambda with this activity on the main
 * dispatcher. registerObserver ties four view-model LiveData streams to StatusPaymentObserver
 * instances, and renderView fills the toolbar and the empty state. Callers open the screen through
 * startActivity in the companion, which waits for a result under request code 7779.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityStatusPaymentBinding
import com.dormelor.pay.ui.components.BillingTrackerComponent
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.dormelor.pay.viewModels.StatusPaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StatusPaymentInitLambda
import unnamed.StatusPaymentObserver

class StatusPaymentActivity :
    BaseActivity<StatusPaymentViewModel, ActivityStatusPaymentBinding>(StatusPaymentViewModel::class, ActivityStatusPaymentBinding::inflate) {

    /**
     * One State object is kept for the screen's lifetime; renderView fills its title and message
     * and then binds it to the empty view.
     */
    private val emptyState = SimpleEmptyStateComponent.State()
    // variables
    internal val trackerAdapter by lazy { binding.statusRecyclerView.linearLayoutAdapter(this) }

    internal fun registerObserver() {
        viewModel.apply {
            // Each stream gets its own StatusPaymentObserver, built with this activity and a
            // distinct index from 0 to 3.
            isLoading.observe(this@StatusPaymentActivity, StatusPaymentObserver(this@StatusPaymentActivity, 0))
            isEmptyView.observe(this@StatusPaymentActivity, StatusPaymentObserver(this@StatusPaymentActivity, 1))
            // One tracker row per tracking entry; an empty list keeps the rows shown.
            status.observe(this@StatusPaymentActivity, StatusPaymentObserver(this@StatusPaymentActivity, 2))
            statusApiResponse.observe(this@StatusPaymentActivity, StatusPaymentObserver(this@StatusPaymentActivity, 3))
        }
    }

    internal fun renderView() {
        binding.statusPaymentToolbar.apply {
            // The toolbar's back action finishes without calling setResult.
            setOnBackPressed {
                finish()
            }
            setTitleBottom(getString(R.string.title_payment_status))
            setLineVisibility(View.INVISIBLE)
        }

        emptyState.apply {
            title = getString(R.string.title_empty_billing_tracker)
            message = getString(R.string.msg_empty_billing_tracker)
        }
        // The title and message are set first so the bind call shows them.
        binding.emptyComponentView.bind(emptyState)
    }

    // processIntent reads the invoice id from the intent and then loads its status.
    override fun render(): Job = launch(Dispatchers.Main, block = StatusPaymentInitLambda(this))

    companion object {
        const val EXTRA_INVOICE_ID = "extra_invoice_id"
        const val EXTRA_FROM_MAMIPAY = "extra_from_mami_pay"
        // Request code under which the calling activity receives this screen's result.
        const val CODE_BILLING_TRACKER = 7779
        // Puts the invoice id as an Int and the source flag as a Boolean, then starts the screen
        // for a result with CODE_BILLING_TRACKER.
        fun startActivity(activity: Activity, invoiceId: Int, fromMamipay: Boolean) {
            val intent = Intent(activity, StatusPaymentActivity::class.java).apply {
                putExtra(EXTRA_INVOICE_ID, invoiceId)
                putExtra(EXTRA_FROM_MAMIPAY, fromMamipay)
            }
            activity.startActivityForResult(intent, CODE_BILLING_TRACKER)
        }
    }
}
