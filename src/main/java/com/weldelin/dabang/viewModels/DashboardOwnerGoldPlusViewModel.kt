/*
 * Backs the owner dashboard's GoldPlus screen. It reads redirection and billing flags from the
 * launching Intent and starts two network loads whose results arrive through the ApiResponse
 * LiveData fields rather than as return values. The screen observes goldPlusWidgetApiResponse and
 * gpBillingSummaryApiResponse and passes each emission to the matching handle method, which maps
 * LOADING, SUCCESS and ERROR onto loading flags, parsed data or the shared message LiveData. Each
 * successful payload is taken from dataResponse when present, otherwise decoded from the base
 * response, and then parsed with GSONManager into a typed response.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.DashboardGoldPlusWidgetResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusBillingDataSource
import com.weldelin.dabang.networks.responses.goldplus.GPBillingSummaryResponse
import org.json.JSONObject

class DashboardOwnerGoldPlusViewModel : MamiViewModel() {

    // Page Variable
    // Intent Extra Redirection
    var redirectionSource: String? = null
    // Intent Extra For GP Billing
    var isOpenGPBilling: Boolean = false
    var redirectionSourceGPBilling: String? = null
    var invoiceUrl: String? = null
    // GP Upgrade Modal
    var isNeedShowGpUpgradeModal = false
    // Live Data
    var goldPlusWidgetApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Holds the parsed widget, which is null when the success payload carried no base response
     * data.
     */
    var goldPlusWidgetResponse: MutableLiveData<DashboardGoldPlusWidgetResponse> = mutableLiveDataOf()
    var billingSummaryLoading: MutableLiveData<Boolean> = mutableLiveDataOf()
    var gpBillingSummaryApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Count of unpaid invoices from the billing summary, or 0 when a successful summary has no
     * data.
     */
    var billingCounter: MutableLiveData<Int> = mutableLiveDataOf()

    /**
     * A field is overwritten only when its extra is present, so a value set by an earlier call
     * survives an Intent that lacks that key.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_redirection_source"))
            redirectionSource = intent.getStringExtra("extra_redirection_source")

        if (intent.hasExtra("extra_is_open_gp_billing"))
            isOpenGPBilling = intent.getBooleanExtra(
                "extra_is_open_gp_billing", false
            )

        if (intent.hasExtra("extra_redirection_source_gp_billing"))
            redirectionSourceGPBilling = intent.getStringExtra(
                "extra_redirection_source_gp_billing"
            )

        if (intent.hasExtra("extra_invoice_url"))
            invoiceUrl = intent.getStringExtra("extra_invoice_url")

        if (intent.hasExtra("extra_is_need_show_gp_upgrade_modal")) {
            isNeedShowGpUpgradeModal =
                intent.getBooleanExtra(
                    "extra_is_need_show_gp_upgrade_modal",
                    false
                )
        }
    }

    fun loadGoldPlusWidget() {
        // The outcome arrives only through goldPlusWidgetApiResponse; the returned disposable is
        // kept in the disposables collection from the base view model.
        val disposable = DashboardOwnerDataSource().loadWidgetGoldPlus(goldPlusWidgetApiResponse)
        disposables.add(disposable)
    }

    fun loadGPBillingSummary() {
        val disposable = GoldPlusBillingDataSource().getBillingSummary(gpBillingSummaryApiResponse)
        disposables.add(disposable)
    }

    /**
     * Billing uses its own billingSummaryLoading flag instead of showLoading, so the shared
     * loading indicator is left untouched. A null errorMessage falls back to
     * DEFAULT_ERR_MSG_BILLING_SUMMARY.
     */
    fun handleGPBillingSummaryResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                billingSummaryLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                billingSummaryLoading.value = false
                handleSuccessGPBillingSummaryResponse(response)
            }
            StatusApiResponse.ERROR -> {
                billingSummaryLoading.value = false
                message.value =
                    response.errorMessage ?: DEFAULT_ERR_MSG_BILLING_SUMMARY
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGPBillingSummaryResponse(response: ApiResponse) {
        val realResponse = getGPBillingSummaryResponse(response)
        if (realResponse.isStatus) {
            val gpBillingSummaryData = realResponse.data
            // A true status with null data still yields a counter. For example, with data absent
            // billingCounter becomes 0, and with unpaidInvoices 3 it becomes 3.
            billingCounter.value = gpBillingSummaryData?.unpaidInvoices ?: 0
        } else {
            message.value = realResponse.meta?.message ?: DEFAULT_ERR_MSG_BILLING_SUMMARY
        }
    }

    @VisibleForTesting
    fun getGPBillingSummaryResponse(response: ApiResponse): GPBillingSummaryResponse {
        // The run block is entered only when baseResponse.data is non-null. Inside it, a non-blank
        // dataResponse is preferred over decoding that base data.
        val dataString = response.baseResponse?.data?.run {
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(this)
        } ?: ""

        // The third argument is the request URL path, which is null if response.data, its first
        // element or that element's url is missing.
        return GSONManager.fromJson(
            JSONObject(dataString),
            GPBillingSummaryResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleGoldPlusWidgetResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusWidgetResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Unlike the billing path, there is no fallback text here, so a null errorMessage
                // is assigned as-is.
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusWidgetResponse(response: ApiResponse) {
        goldPlusWidgetResponse.value = getGoldPlusWidgetRealResponse(response)
    }

    @VisibleForTesting
    fun getGoldPlusWidgetRealResponse(
        response: ApiResponse,
    ): DashboardGoldPlusWidgetResponse? {
        // Payload selection is the same as for billing, but missing base response data returns
        // null early instead of parsing.
        val dataString = response.baseResponse?.data?.run {
            response.dataResponse.takeUnless { it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(this)
        } ?: return null

        return GSONManager.fromJson(
            JSONObject(dataString),
            DashboardGoldPlusWidgetResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * By De Morgan, this is true only when GP1 is active, the plan is not long term, and the owner
     * is eligible to upgrade. For example, active, not long term and eligible gives !true || false
     * || false = false, which negates to true.
     */
    fun isNeedShowUpgradeGPView(): Boolean {
        return GoldPlusStatusHelper.run {
            !isActiveGP1() || isGpLongTerm || !isEligibleUpgrade
        }.not()
    }

    companion object {
        const val DEFAULT_ERR_MSG_BILLING_SUMMARY = "Gagal memuat data. Cek koneksi Anda"
    }

}
