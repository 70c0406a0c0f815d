/*
 * Turns API status updates for an owner's income and kos-list requests into loading state, result
 * LiveData and user messages. loadOwnerIncome and loadListKos start IncomeDataSource requests that
 * report into statusIncomeResponse and statusListKosResponse, and each request's disposable is
 * added to disposables. handleResponseIncome and handleResponseMyListKos take ApiResponse values
 * of that kind. They decode the body through getIncomeResponse or getMyListKosResponse, then
 * publish either the parsed model or the server's meta message. intentProcess seeds the month,
 * year, total and month filter from Intent extras, and handleIncomeResponse can later overwrite
 * totalAmount.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.viewModels

import android.content.Intent

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.network.remoteDataSources.IncomeDataSource
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.IncomeResponse
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.MyListKosResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import org.json.JSONObject

class FinancialReportViewModel : MamiViewModel() {

    /*Services Data Variable*/
    var statusIncomeResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Set only when the decoded body has isStatus true; a failed body sends its meta message to
     * message instead.
     */
    var incomeResponse = mutableLiveDataOf<IncomeResponse>()
    var statusListKosResponse = mutableLiveDataOf<ApiResponse>()
    var myListKosResponse = mutableLiveDataOf<MyListKosResponse>()

    var month = mutableLiveDataOf<Int>()
    var year = mutableLiveDataOf<Int>()
    var semester = mutableLiveDataOf<Int>()
    var selectedMonth = mutableLiveDataOf<String>()
    /**
     * Comes either from the intent extra or from the latest income response, whichever was applied
     * last; starts at 0.
     */
    var totalAmount: Long = 0
    var filterModel = FinancialReportFilterModel()

    /**
     * LOADING shows the loader and SUCCESS or ERROR hide it. If the body decodes to null on
     * SUCCESS, nothing is posted.
     */
    fun handleResponseIncome(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getIncomeResponse(response)?.run {
                    if (isStatus)
                        incomeResponse.value = this
                    else this.meta?.message?.let {
                        message.value = it
                    }
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // When the error carries no text of its own, the fixed finance message is shown.
                message.value = response.errorMessage ?: MSG_ERROR_GET_INCOME_DATA_FINANCE
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Keeps the total income of the period shown, which the download page receives.
     */
    fun handleIncomeResponse(response: IncomeResponse?) {
        // A null response or a null totalAmount leaves the earlier value, such as the one read
        // from the intent, unchanged.
        response?.totalAmount?.let { totalAmount = it.toLong() }
    }

    /**
     * Works like handleResponseIncome but for the kos list, and falls back to
     * MSG_ERROR_LOAD_FAILED on error.
     */
    fun handleResponseMyListKos(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getMyListKosResponse(response)?.run {
                    if (isStatus)
                        myListKosResponse.value = this
                    else this.meta?.message?.let {
                        message.value = it
                    }
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_ERROR_LOAD_FAILED
            }

            else -> {
            }
        }
    }

    fun intentProcess(intent: Intent) {
        // Missing int or long extras give 0, so a bare intent yields month 0, year 0 and total 0;
        // a missing string extra makes selectedMonth null.
        month.value = intent.getIntExtra("extra_month_financial_report", 0)
        year.value = intent.getIntExtra("extra_year_financial_report", 0)
        totalAmount = intent.getLongExtra("extra_total_amount", 0L)
        selectedMonth.value = intent.getStringExtra("extra_month_year_filter")
    }

    /**
     * Results are reported into statusListKosResponse, at most KOS_LIST_LIMIT items per request,
     * filtered by keyword.
     */
    fun loadListKos(keyword: String) {
        disposables.add(
            IncomeDataSource(ApiMethod.GET).getListKos(
                statusListKosResponse,
                keyword = keyword,
                limit = KOS_LIST_LIMIT
            )
        )
    }

    /**
     * All three period values go to the request as strings, in the order year, month, semester.
     */
    fun loadOwnerIncome(year: String, month: String, semester: String) {
        disposables.add(
            IncomeDataSource(ApiMethod.GET).getIncomeData(year, month, semester, statusIncomeResponse)
        )
    }

    fun getIncomeResponse(response: ApiResponse): IncomeResponse? {
        // An already decoded dataResponse is preferred; otherwise the raw data is decoded. A null
        // baseResponse or null data gives null.
        val responseString = response.baseResponse?.run {
            if (data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data!!)
                } else {
                    response.dataResponse
                }
            } else null
        } ?: return null

        // The request's URL path, when present, is handed to GSONManager along with the JSON.
        val jsonObject = JSONObject(responseString)
        return GSONManager.fromJson(
                jsonObject,
                IncomeResponse::class.java,
                response.data?.first?.url?.path
            )

    }

    /**
     * Same decoding path as getIncomeResponse, mapped onto MyListKosResponse instead.
     */
    fun getMyListKosResponse(response: ApiResponse): MyListKosResponse? {
        val responseString = response.baseResponse?.run {
            if (data != null) {
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data!!)
                } else {
                    response.dataResponse
                }
            } else null
        } ?: return null

        val jsonObject = JSONObject(responseString)
        return GSONManager.fromJson(
            jsonObject,
            MyListKosResponse::class.java,
            response.data?.first?.url?.path
        )

    }

    companion object {
        const val MSG_ERROR_LOAD_FAILED = "Gagal memuat data, coba lagi!"
        const val MSG_ERROR_GET_INCOME_DATA_FINANCE = "Gagal memuat data Finansial, cek koneksi Anda."
        /**
         * Kept as a String because getListKos receives limit in that form.
         */
        const val KOS_LIST_LIMIT = "20"
    }
}
