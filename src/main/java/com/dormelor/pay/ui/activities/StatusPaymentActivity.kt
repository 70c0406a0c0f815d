package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityStatusPaymentBinding
import com.dormelor.pay.ui.components.BillingTrackerComponent
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.dormelor.pay.viewModels.StatusPaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StatusPaymentActivity :
    BaseActivity<StatusPaymentViewModel, ActivityStatusPaymentBinding>(StatusPaymentViewModel::class, ActivityStatusPaymentBinding::inflate) {

    private val emptyState = SimpleEmptyStateComponent.State()
    // variables
    private val trackerComponent by lazy { BillingTrackerComponent(this) }

    /**
     * Observers are registered before onBind and the status request so no update is missed.
     */
    private fun registerObserver() {
        viewModel.apply {
            isLoading.observe(this@StatusPaymentActivity) { isLoading ->
                binding.progressBar.isVisible = isLoading
            }
            isEmptyView.observe(this@StatusPaymentActivity) { isEmptyView ->
                binding.emptyComponentView.isVisible = isEmptyView
                if (isEmptyView) {
                    // With the empty view shown, the status text is set to "-". A later status
                    // value can still overwrite it.
                    binding.paymentStatusStatusText.text = "-"
                }
            }
            status.observe(this@StatusPaymentActivity) {
                binding.paymentStatusStatusText.text = it
            }
            statusApiResponse.observe(this@StatusPaymentActivity) {
                with(it) {
                    // The tracker is rebuilt from the response's text and history on every status
                    // response.
                    trackerComponent.bind(BillingTrackerComponent.Payload(data.text, data.history))
                }
            }
        }
    }

    private fun renderView() {
        binding.statusPaymentToolbar.apply {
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
        binding.emptyComponentView.bind(emptyState)
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        registerObserver()
        // onBind reads the intent first, so invoiceId is set before checkStatusInvoice uses it.
        viewModel.onBind(intent)
        renderView()
        viewModel.checkStatusInvoice(viewModel.invoiceId)
    }

    companion object {
        const val EXTRA_INVOICE_ID = "extra_invoice_id"
        const val EXTRA_FROM_MAMIPAY = "extra_from_mami_pay"
        /**
         * Request code for startActivityForResult; callers match results against it.
         */
        const val CODE_BILLING_TRACKER = 7779
        fun startActivity(activity: Activity, invoiceId: Int, fromMamipay: Boolean) {
            val intent = Intent(activity, StatusPaymentActivity::class.java).apply {
                putExtra(EXTRA_INVOICE_ID, invoiceId)
                putExtra(EXTRA_FROM_MAMIPAY, fromMamipay)
            }
            // The screen is started for a result, so the calling activity must be an Activity able
            // to receive it.
            activity.startActivityForResult(intent, CODE_BILLING_TRACKER)
        }
    }
}
