/*
 * Loads a kos's financial data for one screen and publishes it through LiveData fields.
 * intentProcess copies the kos name, address, id and image URL from the launching Intent. Each
 * load method starts a GET request through a new IncomeDataSource, handing it one of the three
 * status fields and keeping the returned handle in disposables. Each handle method reacts to an
 * ApiResponse: LOADING shows the loader, ERROR hides it and sets message, and SUCCESS hides it and
 * parses the body into incomeResponse, kosIncome or kosExpense. A parsed body whose isStatus is
 * false publishes its meta message instead of data.
 */
package com.weldelin.dabang.feature.financialreport.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.financialreport.network.remoteDataSources.IncomeDataSource
import com.weldelin.dabang.feature.financialreport.network.responses.ExpenseKosResponse
import com.weldelin.dabang.feature.financialreport.network.responses.IncomeKosResponse
import com.weldelin.dabang.feature.financialreport.network.responses.KosIncomeResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class FinancialReportKosViewModel : NetworkViewModel() {

    companion object {
        /**
         * Intent extra keys read by intentProcess; a caller starting this screen must put its
         * values under these same keys, with the id stored as a Long.
         */
        const val EXTRA_KOS_NAME = "extra_kos_name"
        const val EXTRA_KOS_ADDRESS = "extra_kos_address"
        const val EXTRA_KOS_ID = "extra_kos_id"
        const val EXTRA_KOS_IMAGE = "extra_kos_image"

        /**
         * Fallback for message when an ERROR response carries no errorMessage; all three handle
         * methods share it.
         */
        const val MSG_FAILED_GET_DATA_INCOME_MESSAGE = "Gagal memuat data Finansial, cek koneksi Anda"
    }

    /**
     * Each status field pairs with a typed field: the status one is passed to a data source, and
     * the typed one gets the parsed body once a SUCCESS with isStatus true arrives.
     */
    var statusIncomeResponse: MutableLiveData<ApiResponse>        = mutableLiveDataOf()
    var incomeResponse: MutableLiveData<KosIncomeResponse>        = mutableLiveDataOf()
    var statusKosIncomeResponse: MutableLiveData<ApiResponse>     = mutableLiveDataOf()
    var kosIncome: MutableLiveData<IncomeKosResponse>             = mutableLiveDataOf()
    var statusKosExpenseResponse: MutableLiveData<ApiResponse>    = mutableLiveDataOf()
    var kosExpense: MutableLiveData<ExpenseKosResponse>           = mutableLiveDataOf()

    var kosName: MutableLiveData<String>             = mutableLiveDataOf()
    var kosAddress: MutableLiveData<String>          = mutableLiveDataOf()
    var kosId: MutableLiveData<Long>                 = mutableLiveDataOf()

    var kosImageUrl: MutableLiveData<String>         = mutableLiveDataOf()

    fun intentProcess(intent: Intent) {
        kosName.value           = intent.getStringExtra(EXTRA_KOS_NAME)
        kosAddress.value        = intent.getStringExtra(EXTRA_KOS_ADDRESS)
        // A missing id extra yields 0L, while missing string extras leave their fields holding
        // null.
        kosId.value             = intent.getLongExtra(EXTRA_KOS_ID,0L)

        kosImageUrl.value       = intent.getStringExtra(EXTRA_KOS_IMAGE)
    }

    fun loadOwnerKosIncome(kosId: Long, year: String, month: String, semester: String) {
        // semester is forwarded as given; nothing here checks it against year or month.
        disposables.add(IncomeDataSource(ApiMethod.GET).getIncomeKosData(kosId, year, month, semester, statusIncomeResponse))
    }

    fun loadListIncomeKos(kosId: Long) {
        disposables.add(IncomeDataSource(ApiMethod.GET).getKosIncome(statusKosIncomeResponse, kosId))
    }

    fun loadListExpenseKos(kosId: Long) {
        disposables.add(IncomeDataSource(ApiMethod.GET).getKosExpense(statusKosExpenseResponse, kosId))
    }

    fun handleResponseIncome(response: ApiResponse){
        // showLoading(false) runs before parsing, so the loader is already hidden if parsing
        // throws or yields nothing.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                storeKosIncomeResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_FAILED_GET_DATA_INCOME_MESSAGE
            }
        }
    }

    fun handleResponseKosIncomeList(response: ApiResponse){
        when(response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                storeIncomeKosResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_FAILED_GET_DATA_INCOME_MESSAGE
            }
        }
    }

    fun handleResponseKosExpenseList(response: ApiResponse){
        when(response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                storeExpenseKosResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_FAILED_GET_DATA_INCOME_MESSAGE
            }
        }
    }

    private fun storeKosIncomeResponse(dataResponse: ApiResponse) {
        // A null parse result publishes nothing. With isStatus false and no meta message, nothing
        // is published either, and message keeps its old value.
        getKosIncomeResponse(dataResponse)?.let { res ->
            when(res.isStatus) {
                true -> incomeResponse.value = res
                false -> res.meta?.message?.let { message.value = it }
            }
        }
    }

    private fun storeIncomeKosResponse(dataResponse: ApiResponse){
        getIncomeKosResponse(dataResponse)?.let { res ->
            when(res.isStatus){
                true -> kosIncome.value = res
                false -> res.meta?.message?.let { message.value = it }
            }
        }
    }

    private fun storeExpenseKosResponse(dataResponse: ApiResponse) {
        getExpenseKosResponse(dataResponse)?.let { res ->
            when(res.isStatus){
                true -> kosExpense.value = res
                false -> res.meta?.message?.let { message.value = it }
            }
        }
    }

    fun getKosIncomeResponse(response: ApiResponse): KosIncomeResponse? {
        // A non-blank dataResponse is used as it is. Otherwise the raw data is decoded here. With
        // no base data at all, null is returned.
        val dataRes = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(it)
        } ?: return null
        // JSONObject throws JSONException if dataRes is not a JSON object; nothing here catches
        // it, so it reaches whoever called the handle method.
        val json = JSONObject(dataRes)
        // This URL path, taken from the first component of response.data, is handed to GSONManager
        // with the class. It is null when data, its first part or its url is absent.
        val type = response.data?.first?.url?.path
        return GSONManager.fromJson(json, KosIncomeResponse::class.java, type)
    }

    /**
     * Same steps as getKosIncomeResponse, mapping to IncomeKosResponse.
     */
    fun getIncomeKosResponse(response: ApiResponse): IncomeKosResponse? {
        val dataRes = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(it)
        } ?: return null
        val json = JSONObject(dataRes)
        val type = response.data?.first?.url?.path
        return GSONManager.fromJson(json, IncomeKosResponse::class.java, type)
    }

    /**
     * Same steps again for ExpenseKosResponse; only the local names differ.
     */
    fun getExpenseKosResponse(response: ApiResponse): ExpenseKosResponse?{
        val dataRes = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(it)
        } ?: return null
        val jsonObject = JSONObject(dataRes)
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject,ExpenseKosResponse::class.java, url)
    }
}
