/*
 * Loads a paged transaction history. loadHistory requests the current status and page into
 * historyApiResponse, and handleHistoryResponse turns each result into loading state, a parsed
 * PrimeHistoryResponse or an error message. It advances page only when a next page exists.
 * processArguments picks the finished status before loading.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.os.Bundle
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.PrimeHistoryResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class HistoryTransactionViewModel : MamiViewModel() {
    companion object {
        const val DONE_PAGE_ARGUMENTS = "done_page_arguments"
        const val FINISHED_STATUS = "finished"
        const val DONE_PAGE_TAB_CODE = 1
    }

    val historyApiResponse = mutableLiveDataOf<ApiResponse>()

    val historyResponse = mutableLiveDataOf<PrimeHistoryResponse>()

    val status = mutableLiveDataOf<String>()

    /**
     * Starts at 1 and grows by one after each success that reports a next page.
     */
    var page = 1

    var hasLoadMore = false

    fun handleHistoryResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // A success is taken to carry data; the JSON text is the first component of its
                // second component.
                val (_, data) = response.data!!
                val historyResponse = GSONManager.fromJson(data.component1()!!, PrimeHistoryResponse::class.java)
                this.historyResponse.value = historyResponse
                val meta = historyResponse.meta
                // A null meta, a null URL or an empty URL all end paging: hasLoadMore turns false
                // and page stays.
                val hasResponseNextPageUrl = !meta?.nextPageUrl.isNullOrEmpty()
                hasLoadMore = hasResponseNextPageUrl
                if (hasResponseNextPageUrl) {
                    page++
                }

            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun processArguments(arguments: Bundle?) {
        // A null bundle or a missing key never equals 1. Status then keeps its previous value,
        // possibly null, and loadHistory sends that value.
        val doneTabCode = arguments?.getInt(DONE_PAGE_ARGUMENTS)
        if (doneTabCode == DONE_PAGE_TAB_CODE) {
            status.value = FINISHED_STATUS
        }
    }

    fun loadHistory() {
        isLoading.value = true
        disposables.add(
            MamiPrimeRemoteDataSource().getHistory(
                liveData = historyApiResponse,
                status = status.value,
                page = page
            )
        )
    }

    fun isFinishedStatus(): Boolean {
        return status.value == FINISHED_STATUS
    }

}
