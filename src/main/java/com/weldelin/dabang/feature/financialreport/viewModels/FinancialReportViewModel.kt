/*
 * Holds the state of the financial report screen and loads the owner's income and the kos list
 * through IncomeDataSource. The load methods put each request's status into statusIncomeResponse
 * or statusListKosResponse, and they register the returned subscription in the inherited
 * disposables. The handleResponse methods take one of those statuses and turn it into a loading
 * flag, a parsed LiveData value or a message. Parsing goes through getIncomeResponse or
 * getMyListKosResponse. intentProcess fills month, year, totalAmount and selectedMonth from the
 * launching intent's extras.
 */
package com.weldelin.dabang.feature.financialreport.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.financialreport.network.remoteDataSources.IncomeDataSource
import com.weldelin.dabang.feature.financialreport.network.responses.IncomeResponse
import com.weldelin.dabang.feature.financialreport.network.responses.MyListKosResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class FinancialReportViewModel : NetworkViewModel() {

    var statusIncomeResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    var incomeResponse: MutableLiveData<IncomeResponse> = mutableLiveDataOf<IncomeResponse>()
    var statusListKosResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    var myListKosResponse: MutableLiveData<MyListKosResponse> = mutableLiveDataOf<MyListKosResponse>()
    var month = mutableLiveDataOf<Int?>()
    var year = mutableLiveDataOf<Int?>()
    var semester = mutableLiveDataOf<Int?>()
    /**
     * This is a plain field, not LiveData, so changing it notifies no observer; in this class it
     * is set only by intentProcess.
     */
    var totalAmount = 0L
    var selectedMonth = mutableLiveDataOf<String?>()

    companion object {
        const val MSG_ERROR_GET_INCOME_DATA_FINANCE = "Gagal memuat data Finansial, cek koneksi Anda."
        // The limit is kept as a String because getListKos takes it in that form.
        const val KOS_LIST_LIMIT = "20"
        const val MSG_ERROR_LOAD_FAILED = "Gagal memuat data, coba lagi!"
    }

    fun intentProcess(intent: Intent) {
        // A missing int or long extra falls back to 0, so month, year and totalAmount become 0
        // rather than null; selectedMonth becomes null when its extra is absent.
        month.value = intent.getIntExtra("extra_month_financial_report", 0)
        year.value = intent.getIntExtra("extra_year_financial_report", 0)
        totalAmount = intent.getLongExtra("extra_total_amount", 0)
        selectedMonth.value = intent.getStringExtra("extra_month_year_filter")
    }

    /**
     * The year, month and semester strings are passed through unchanged, and the request's status
     * is posted into statusIncomeResponse.
     */
    fun loadOwnerIncome(year: String, month: String, semester: String) {
        disposables.add(
            IncomeDataSource(ApiMethod.GET).getIncomeData(year, month, semester, statusIncomeResponse)
        )
    }

    fun loadListKos(keyword: String) {
        disposables.add(
            IncomeDataSource(ApiMethod.GET).getListKos(statusListKosResponse, keyword = keyword, limit = KOS_LIST_LIMIT)
        )
    }

    /**
     * LOADING shows the loader, SUCCESS hides it and parses the body, and ERROR hides it and posts
     * a message; any other status is ignored.
     */
    fun handleResponseIncome(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                updateIncomeResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A null errorMessage falls back to the Indonesian connection error text.
                message.value = response.errorMessage ?: MSG_ERROR_GET_INCOME_DATA_FINANCE
            }
            else -> {}
        }
    }

    fun handleResponseMyListKos(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                updateMyListKosResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_ERROR_LOAD_FAILED
            }
            else -> {}
        }
    }

    /**
     * A body whose isStatus is false or null counts as a failure, and its meta message is shown if
     * there is one; if the body fails to parse to anything, nothing is posted and incomeResponse
     * keeps its old value.
     */
    private fun updateIncomeResponse(response: ApiResponse) {
        val data = getIncomeResponse(response)
        if (data?.isStatus == true) {
            incomeResponse.value = data
        } else {
            data?.meta?.message?.let { message.value = it }
        }
    }

    /**
     * This follows the same rules as updateIncomeResponse, but the result goes into
     * myListKosResponse.
     */
    private fun updateMyListKosResponse(response: ApiResponse) {
        val data = getMyListKosResponse(response)
        if (data?.isStatus == true) {
            myListKosResponse.value = data
        } else {
            data?.meta?.message?.let { message.value = it }
        }
    }

    fun getIncomeResponse(response: ApiResponse): IncomeResponse? {
        // Prefers the already-decoded dataResponse and decodes the raw data only when that is null
        // or blank; when baseResponse or its data is null, null is returned.
        val jsonObject = JSONObject(response.baseResponse?.data?.let { response.dataResponse.takeIf { data -> !data.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(it) } ?: return null)
        // The path is read from the url of response.data's first element, may be null, and is
        // handed to GSONManager with the JSON.
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, IncomeResponse::class.java, path)
    }

    /**
     * This uses the same decoding as getIncomeResponse but parses into MyListKosResponse.
     */
    fun getMyListKosResponse(response: ApiResponse): MyListKosResponse? {
        val jsonObject = JSONObject(response.baseResponse?.data?.let { response.dataResponse.takeIf { data -> !data.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(it) } ?: return null)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, MyListKosResponse::class.java, path)
    }

}
