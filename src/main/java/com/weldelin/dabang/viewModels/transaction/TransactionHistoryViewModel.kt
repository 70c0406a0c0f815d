/*
 * Loads a paged, filterable list of transactions. process seeds the shared filter from the intent.
 * loadTransactionHistory, onFilter, onSearch and later page requests all call loadData, which sets
 * the offset on filter and launches the request on the IO dispatcher. The data source is given
 * transactionHistoryApiResponse. handleTransactionHistoryApiResponse turns each state into
 * loading, message and list updates, and records total and lastOffset for canLoadMore.
 */
package com.weldelin.dabang.viewModels.transaction

import android.content.Intent
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.transactions.TransactionFilterModel
import com.weldelin.dabang.models.transactions.TransactionModel
import com.weldelin.dabang.networks.remoteDataSource.TransactionHistoryDataSource
import com.weldelin.dabang.networks.responses.transaction.TransactionHistoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

class TransactionHistoryViewModel : MamiViewModel() {
    /**
     * Offset reported by the last successful response; canLoadMore refuses to request that offset
     * again.
     */
    var lastOffset = 0
    var total = 0
    /**
     * True while a page after the first is in flight, so its LOADING state does not show the full
     * loading indicator.
     */
    var isLoadMore = false
    val limit = 10

    var filter = TransactionFilterModel()

    var isEmptyView = mutableLiveDataOf<Boolean>()
    var isFilter = mutableLiveDataOf<Boolean>()
    var transactionHistoryResponse = mutableLiveDataOf<TransactionHistoryResponse>()
    var isShowFilterView = mutableLiveDataOf<Boolean>()

    /**
     * The when stops at the first set field, so this acts as an OR over start date, end date, kost
     * type and a non-empty rent type.
     */
    fun checkFilterData(data: TransactionFilterModel) {
        when {
            data.startDate != null -> {
                isFilter.value = true
            }

            data.endDate != null -> {
                isFilter.value = true
            }

            data.kostType != null -> {
                isFilter.value = true
            }

            !data.rentType.isNullOrEmpty() -> {
                isFilter.value = true
            }

            else -> {
                isFilter.value = false
            }
        }
    }

    /**
     * Offset 0 is always allowed. With total 25 and lastOffset 10, offset 20 passes, but offset 10
     * (already loaded) and 30 (past total) do not.
     */
    fun canLoadMore(offset: Int): Boolean {
        return offset == 0 || (offset < total && offset != lastOffset)
    }

    /**
     * Resets paging and replaces the whole filter, so contractId and kostName now come from data
     * rather than being kept.
     */
    fun onFilter(data: TransactionFilterModel) {
        lastOffset = 0
        total = 0
        this.filter = data
        checkFilterData(data)
        loadData(0)
    }

    /**
     * Changes only kostName on the current filter and leaves isFilter unchanged.
     */
    fun onSearch(text: String?) {
        lastOffset = 0
        total = 0
        this.filter.kostName = text
        loadData(0)
    }

    fun process(intent: Intent) {
        showLoading(false)
        this.isEmptyView.value = false
        this.isFilter.value = false
        // Shows the filter view when the extra or the extras bundle is missing.
        this.isShowFilterView.value = intent.extras?.getBoolean("extra_show_filter", true) ?: true
        this.filter.contractId = intent.extras?.getString("extra_contract_id")
        this.filter.limit = this.limit
    }

    val transactionHistoryApiResponse = mutableLiveDataOf<ApiResponse>()
    val transactionHistory = mutableLiveDataOf<ArrayList<TransactionModel>>()
    fun loadTransactionsAPI(): Job =
        launchWithError(
            CoroutineHelper.ioDispatcher,
            loadTransactionHistoryApi(viewModel = this@TransactionHistoryViewModel),
        )

    /**
     * First load of the contract's history (or all, for a null id), from the first page.
     */
    fun loadTransactionHistory(contractId: String?) {
        filter.contractId = contractId
        loadData(0)
    }

    fun loadData(offset: Int) {
        // The first page is sent with a null offset rather than 0.
        this.filter.offset = if (offset > 0) offset else null
        this.isLoadMore = offset > 0
        loadTransactionsAPI()
    }

    fun handleTransactionHistoryApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (!isLoadMore) {
                    showLoading()
                }
            }

            StatusApiResponse.SUCCESS -> {
                isLoadMore = false
                showLoading(false)
                val model: TransactionHistoryResponse = getTransactionHistoryResponse(response)
                // A missing data block leaves total at 0, so canLoadMore then rejects every offset
                // above 0.
                total = model.data?.total ?: 0
                lastOffset = model.data?.offset ?: 0
                if (model.isStatus) {
                    this.transactionHistory.value = model.data?.transactions ?: ArrayList()
                } else {
                    // A false status still ends the request: the server message or the fallback
                    // text is shown, and the list is emptied.
                    this.message.value = model.meta.message ?: "Gagal memuat data, coba lagi!"
                    this.transactionHistory.value = ArrayList()
                }
                this.transactionHistoryResponse.value = model
            }

            StatusApiResponse.ERROR -> {
                isLoadMore = false
                showLoading(false)
                this.message.value = response.errorMessage ?: "Gagal memuat data, coba lagi!"
                this.transactionHistory.value = ArrayList()
            }
        }
    }

    /**
     * Builds the coroutine body rather than running it. filter is read only when the body runs,
     * and the returned disposable is kept in disposables.
     */
    private fun loadTransactionHistoryApi(viewModel: TransactionHistoryViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.disposables.add(
            TransactionHistoryDataSource().getTransactionHistories(
                viewModel.transactionHistoryApiResponse,
                this@TransactionHistoryViewModel.filter
            )
        )
    }

    fun getTransactionHistoryResponse(response: ApiResponse): TransactionHistoryResponse {
        val data = response.baseResponse?.data
        val body =
            when {
                data == null -> ""
                !response.dataResponse.isNullOrBlank() -> response.dataResponse!!
                else -> ApiResponse.decodeDataResponse(data)
            }
        val jsonObject = JSONObject(body)
        // The request URL path, if any, is handed to GSONManager together with the JSON.
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(
            jsonObject,
            TransactionHistoryResponse::class.java,
            path,
        )
    }
}
