/*
 * Holds the state for a package statistic flow. One of four processIntent methods copies launch
 * extras into plain mutable fields that the screens read back; processIntent also reads a deep
 * link. loadGetDataStatistic starts a request whose ApiResponse lands in
 * getGPStatisticApiResponse. handleGetGPStatistic turns such a response into a loading flag plus
 * either getGPStatisticResponse or message. The fields keep their last values, and each variant
 * overwrites only the fields it reads.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.constants.GoldPlusConstants
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.CashbackGPModel
import com.weldelin.dabang.networks.remoteDataSource.GPSurveyDataSource
import com.weldelin.dabang.networks.responses.GPStatisticResponse
import com.weldelin.dabang.ui.activities.GPStatisticActivity
import org.json.JSONObject

class GPStatisticViewModel: MamiViewModel() {

    var gpPackage: String = ""
    var invoiceId: Int = 0
    /**
     * Stored as 1 or 0 rather than a Boolean so that the boolean extra and the integer
     * has_statistic query parameter fit the same field.
     */
    var hasStatistic: Int = 0

    var endDate: String = ""
    var expiryDate: String = ""
    var startDate: String = ""
    var minPrice: Long = 0
    var maxPrice: Long = 0
    var myKosPrice: Long = 0
    var myKosRentType: String = ""
    var averagePrice: Float = 0f
    var resourcePage: String = ""

    var statisticPage = mutableLiveDataOf<Int>()

    val getGPStatisticApiResponse = mutableLiveDataOf<ApiResponse>()
    var getGPStatisticResponse = mutableLiveDataOf<GPStatisticResponse>()

    fun getCashbackGP(jsonInfo: String): CashbackGPModel {
        return GSONManager.fromJson(jsonInfo, CashbackGPModel::class.java)
    }

    /**
     * Depends on gpPackage, so it gives a meaningful label only after one of the processIntent
     * methods has set that field.
     */
    fun setupGPLabel() = GoldPlusConstants.getPackageNameByCode(gpPackage)

    /**
     * Reads the extras first, then lets a link whose host is "exit-gp-statistic" overwrite
     * package, dates, invoice and statistic flag. A parameter missing from the link resets its
     * field instead of keeping the extra. For example, extra_invoice 42 with no invoice_id query
     * gives invoiceId 0.
     */
    fun processIntent(intent: Intent?) {
        val gpPackage = intent?.getStringExtra("extra_package") ?: ""
        val invoiceId = intent?.getIntExtra("extra_invoice", 0) ?: 0
        val hasStatistic =
            intent?.getBooleanExtra("extra_has_statistic", false)
        val endDate = intent?.getStringExtra("extra_end_date") ?: ""
        val startDate = intent?.getStringExtra("extra_start_date") ?: ""
        val expiryDate =
            intent?.getStringExtra("extra_expiry_date") ?: ""
        val resourcePage =
            intent?.getStringExtra("extra_resource_page") ?: "notification"

        this.gpPackage = gpPackage
        // Missing dates reach DateHelper as empty strings. Every date kept here is the "dd MMM
        // yyyy" text that DateHelper produces, not the raw value.
        this.endDate = DateHelper.convertDateText(endDate, "dd MMM yyyy")
        this.startDate = DateHelper.convertDateText(startDate, "dd MMM yyyy")
        this.expiryDate = DateHelper.convertDateText(expiryDate, "dd MMM yyyy")
        this.invoiceId = invoiceId
        // hasStatistic is null only when the intent is null, so both null and false map to 0.
        this.hasStatistic = if (hasStatistic == true) 1 else 0
        this.resourcePage = resourcePage

        intent?.data?.let { uri ->
            if (uri.host == "exit-gp-statistic") {
                this.gpPackage = uri.getQueryParameter("gp_package") ?: ""
                this.expiryDate = DateHelper.convertDateText(
                    uri.getQueryParameter("expiry_time") ?: "",
                    "dd MMM yyyy"
                )
                this.endDate = DateHelper.convertDateText(
                    uri.getQueryParameter("ended_at") ?: "",
                    "dd MMM yyyy"
                )
                this.startDate = DateHelper.convertDateText(
                    uri.getQueryParameter("started_at") ?: "",
                    "dd MMM yyyy"
                )
                // A non-numeric value such as "abc" gives 0 through toIntOrNull.
                this.invoiceId = uri.getQueryParameter("invoice_id")?.toIntOrNull() ?: 0
                this.hasStatistic =
                    uri.getQueryParameter("has_statistic")?.toIntOrNull() ?: 0
                // keeps the resource page from the extras when the link has none
                uri.getQueryParameter("redirection_source")?.let {
                    this.resourcePage = it
                }
            }

        }
    }

    /**
     * Sets only package, invoice and expiry. Unlike processIntent, it stores the expiry text as
     * received, without date conversion.
     */
    fun processIntentStatisticPage(intent: Intent?) {
        val gpPackage = intent?.getStringExtra(GPStatisticActivity.Companion.EXTRA_PACKAGE) ?: ""
        val invoiceId = intent?.getIntExtra("extra_invoice", 0) ?: 0
        val expiryDate =
            intent?.getStringExtra(GPStatisticActivity.Companion.EXTRA_EXPIRY_DATE) ?: ""

        this.gpPackage = gpPackage
        this.invoiceId = invoiceId
        this.expiryDate = expiryDate
    }

    /**
     * Copies the price comparison values. Any missing extra leaves 0, 0f or an empty string, and
     * the previous values are overwritten either way.
     */
    fun processIntentKosAroundPage(intent: Intent?) {
        val gpPackage = intent?.getStringExtra(GPStatisticActivity.Companion.EXTRA_PACKAGE) ?: ""
        val averagePrice = intent?.getFloatExtra("extra_average_price", 0f) ?: 0f
        val maxPrice = intent?.getLongExtra("extra_max_price", 0L) ?: 0L
        val minPrice = intent?.getLongExtra("extra_min_price", 0L) ?: 0L
        val myKosPrice = intent?.getLongExtra("extra_my_kos_price", 0L) ?: 0L
        val myKosRentType = intent?.getStringExtra("extra_my_kos_rent_type") ?: ""
        val invoiceId = intent?.getIntExtra("extra_invoice", 0) ?: 0
        val expiryDate =
            intent?.getStringExtra(GPStatisticActivity.Companion.EXTRA_EXPIRY_DATE) ?: ""

        this.gpPackage = gpPackage
        this.averagePrice = averagePrice
        this.maxPrice = maxPrice
        this.minPrice = minPrice
        this.myKosPrice = myKosPrice
        this.myKosRentType = myKosRentType
        this.invoiceId = invoiceId
        this.expiryDate = expiryDate
    }

    /**
     * Touches the same three fields as processIntentStatisticPage, in the same way.
     */
    fun processIntentOffering(intent: Intent?) {
        val gpPackage = intent?.getStringExtra(GPStatisticActivity.Companion.EXTRA_PACKAGE) ?: ""
        val invoiceId = intent?.getIntExtra("extra_invoice", 0) ?: 0
        val expiryDate =
            intent?.getStringExtra(GPStatisticActivity.Companion.EXTRA_EXPIRY_DATE) ?: ""

        this.gpPackage = gpPackage
        this.invoiceId = invoiceId
        this.expiryDate = expiryDate
    }

    /**
     * Chooses the JSON text in order. It is empty when baseResponse data is null, the already
     * decoded dataResponse when that is not blank, and otherwise the result of decoding data. The
     * request's URL path is passed to GSONManager together with the parsed object.
     */
    fun getResponseGetDataStatistic(response: ApiResponse): GPStatisticResponse {
        val mamiResponse = response.baseResponse
        val data = mamiResponse?.data
        val decodedDataResponse = when {
            data == null -> ""
            !response.dataResponse.isNullOrBlank() -> response.dataResponse!!
            else -> ApiResponse.decodeDataResponse(data)
        }
        val jsonObject = JSONObject(decodedDataResponse)
        return GSONManager.fromJson(
            jsonObject,
            GPStatisticResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * A null response does nothing. SUCCESS publishes the parsed body only when isStatus is true;
     * false or null sends meta's message instead. ERROR uses the error message or a fixed fallback
     * text. Both SUCCESS and ERROR hide loading first.
     */
    fun handleGetGPStatistic(response: ApiResponse?) {
        response?.let {
            when (response.status) {
                StatusApiResponse.LOADING -> showLoading(true)
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    val mamiResponse = getResponseGetDataStatistic(response)

                    if (mamiResponse.isStatus == true) {
                        this.getGPStatisticResponse.value = mamiResponse
                    } else {
                        this.message.value = mamiResponse.meta?.message
                    }
                }

                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    this.message.value = response.errorMessage ?: "Gagal Memuat Statistic GP"
                }
            }
        }
    }

    /**
     * The disposable goes into the disposables shared with the base view model. The result is only
     * posted to getGPStatisticApiResponse and is not handled here.
     */
    fun loadGetDataStatistic() {
        disposables.add(
            GPSurveyDataSource()
                .loadGetDataGPStatictic(getGPStatisticApiResponse)
        )
    }
}
