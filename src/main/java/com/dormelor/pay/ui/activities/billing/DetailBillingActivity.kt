package com.dormelor.pay.ui.activities.billing

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityBillingDetailBinding
import com.dormelor.pay.viewModels.billing.DetailBillingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Detail of one invoice. The extras are the ones DetailBillingViewModel.processIntent reads.
 */
class DetailBillingActivity : BaseActivity<DetailBillingViewModel, ActivityBillingDetailBinding>(
    DetailBillingViewModel::class,
    ActivityBillingDetailBinding::inflate
) {
    companion object {
        const val EXTRA_INVOICE_ID = "extra_invoice_id"
        const val EXTRA_SHOW_TENANT_INFO = "extra_show_tenant_info"
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        const val EXTRA_PROPERTY_NAME = "extra_property_name"

        fun newIntent(
            context: Context,
            invoiceId: Int,
            showTenantInfo: Boolean,
            propertyId: String?,
            propertyName: String? = null
        ): Intent = Intent(context, DetailBillingActivity::class.java).apply {
            putExtra(EXTRA_INVOICE_ID, invoiceId)
            putExtra(EXTRA_SHOW_TENANT_INFO, showTenantInfo)
            putExtra(EXTRA_PROPERTY_ID, propertyId)
            putExtra(EXTRA_PROPERTY_NAME, propertyName)
        }

        fun startActivity(
            context: Context,
            invoiceId: Int,
            showTenantInfo: Boolean,
            propertyId: String?,
            propertyName: String?
        ) {
            context.startActivity(newIntent(context, invoiceId, showTenantInfo, propertyId, propertyName))
        }

        /**
         * Opened from a tenant's payment list; tenant info is shown only in billing mode.
         */
        fun fragmentStartActivity(fragment: Fragment, invoiceId: Int, isBillingMode: Boolean, roomId: String?) {
            fragment.startActivity(newIntent(fragment.requireContext(), invoiceId, isBillingMode, roomId))
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.detailApiResponse.observe(this@DetailBillingActivity) {
            viewModel.handleResponseDetailBilling(this@DetailBillingActivity, it)
        }
        viewModel.manualPaymentResponse.observe(this@DetailBillingActivity) {
            viewModel.handleManualPaymentResponse(this@DetailBillingActivity, it)
        }
        // Ticking "paid outside MamiPay" marks the bill paid.
        binding.manualPayCheckBox.setOnClickListener { viewModel.setManualPayment() }
        viewModel.processIntent(intent)
    }
}
