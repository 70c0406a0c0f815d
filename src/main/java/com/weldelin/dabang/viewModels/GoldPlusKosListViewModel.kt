/*
 * Backs a GoldPlus kos list screen by fetching four things: the active contract, the list of
 * GoldPlus filter packages, the kos under the selected filter and an unpaid-invoice reminder. Each
 * fetch hands a data source a MutableLiveData<ApiResponse> and keeps the returned disposable in
 * disposables. Each has a handle method that maps LOADING, SUCCESS and ERROR onto the loading
 * indicator (except the reminder) and message. Its success handler turns the raw ApiResponse into
 * a typed response with the same decode-then-GSON conversion before publishing it. filterSelected
 * is the shared state: processIntent may seed its key, the filter success handler settles it
 * against the server list, and getKosGoldPlus reads it, so they are meant to run in that order.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.GoldPlusStatusEntity
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.goldplus.ReminderAnyUnpaidInvoiceModel
import com.weldelin.dabang.network.responses.GoldPlusFilterResponse
import com.weldelin.dabang.network.responses.KosGoldPlusResponse
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusBillingDataSource
import com.weldelin.dabang.networks.responses.GoldPlusActiveContractResponse
import com.weldelin.dabang.networks.responses.goldplus.ReminderAnyUnpaidInvoiceResponse

import org.json.JSONObject

class GoldPlusKosListViewModel: MamiViewModel() {
    /**
     * Shared selection state: its key is the filter id sent by getKosGoldPlus, and both key and
     * value are overwritten by the filter success handler.
     */
    var filterSelected: GoldPlusStatusEntity = GoldPlusStatusEntity()
    /**
     * Offset of the most recent getKosGoldPlus request; it is only updated when a filter key is
     * set, so after a skipped call it still holds the older offset.
     */
    var offsetData: Int = 0
    /**
     * Set only by processIntent from its intent extra; nothing in this class reads it.
     */
    var isNeedShowUpgradeGp: Boolean = false

    /**
     * Holds the filter list from the server, with the chosen entry marked isSelected by the filter
     * success handler.
     */
    val kosGoldPlusFilters: MutableLiveData<MutableList<GoldPlusStatusEntity>> = mutableLiveDataOf()

    val kosGoldPlusFiltersApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Get the list of kos based on the selected package or filter
     */
    val kosGoldPlusResponse: MutableLiveData<KosGoldPlusResponse> = mutableLiveDataOf()
    val kosGoldPlusApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Checking, if the owner has any unpaid billing invoice.
     */
    val reminderApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val reminderResponseModel: MutableLiveData<ReminderAnyUnpaidInvoiceModel> = mutableLiveDataOf()

    /**
     * GoldPlus Active Contract
     */
    val goldPlusActiveContractResponse: MutableLiveData<GoldPlusActiveContractResponse> = mutableLiveDataOf()
    val goldPlusActiveContractApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Get the information of an active contract
     */
    fun getGoldPlusActiveContract() {
        // The data source receives goldPlusActiveContractApiResponse to report into, and the
        // returned disposable is kept in disposables alongside the other requests.
        disposables.add(
            GoldPlusSubmissionDataSource().getGoldPlusActiveContract(goldPlusActiveContractApiResponse)
        )
    }

    /**
     * Convert the API Response to [GoldPlusActiveContractResponse]
     */
    @VisibleForTesting
    fun getGoldPlusActiveContractResponse(response: ApiResponse): GoldPlusActiveContractResponse {
        val data = response.baseResponse?.data
        var dataResponse = ""
        // There is text to parse only when baseResponse and its data are both present. A non-blank
        // dataResponse is then used as is; otherwise the raw data is decoded with
        // ApiResponse.decodeDataResponse.
        if (response.baseResponse != null && data != null) {
            dataResponse =
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data)
                } else {
                    response.dataResponse
                }
        }
        // If either was null the text is still empty and JSONObject throws a JSONException, which
        // is not caught here and reaches the caller.
        val jsonObject = JSONObject(dataResponse)
        // The request URL's path, or null when any link in the chain is missing, is handed to
        // GSONManager alongside the JSON.
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            GoldPlusActiveContractResponse::class.java,
            path
        )
    }

    /**
     * Handling API Response of Gold Plus Active Contract
     */
    fun handleGoldPlusActiveContractResponse(response: ApiResponse) {
        // LOADING turns the indicator on. SUCCESS and ERROR both turn it off before publishing
        // either the parsed result or errorMessage through message.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusActiveContractResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Success handler for Gold Plus Active Contract
     */
    @VisibleForTesting
    fun handleSuccessGoldPlusActiveContractResponse(response: ApiResponse) {
        val data = getGoldPlusActiveContractResponse(response)
        // A parsed body whose isStatus is false is not published; its meta message goes to message
        // instead, so goldPlusActiveContractResponse keeps its previous value.
        if (data.isStatus) {
            goldPlusActiveContractResponse.value = data
        } else {
            message.value = data.meta.message
        }
    }

    /**
     * Get the current list of filter / list of GP package.
     * Beware, that's the package, not kost.
     */
    fun getKosGoldPlusFiltersSource() {
        disposables.add(
            GoldPlusSubmissionDataSource().getKosGoldPlusFilters(kosGoldPlusFiltersApiResponse)
        )
    }

    /**
     * Convert the API Response to be [GoldPlusFilterResponse]
     */
    @VisibleForTesting
    fun getGoldPlusFilterResponse(response: ApiResponse): GoldPlusFilterResponse {
        // Same conversion as getGoldPlusActiveContractResponse, targeting GoldPlusFilterResponse,
        // and it fails the same way when there is no text.
        val data = response.baseResponse?.data
        var dataResponse = ""
        if (response.baseResponse != null && data != null) {
            dataResponse =
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data)
                } else {
                    response.dataResponse
                }
        }
        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            GoldPlusFilterResponse::class.java,
            path
        )
    }

    /**
     * Handling API Response for remote call "Get the list of filters".
     */
    fun handleKosGoldPlusFiltersResponse(response: ApiResponse) {
        // Same status mapping as the active contract handler: the indicator is on for LOADING and
        // off for SUCCESS and ERROR.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessKosGoldPlusFiltersResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Success handler for "get the list of filters".
     * The API Response should be converted to be [GoldPlusFilterResponse]
     */
    @VisibleForTesting
    fun handleSuccessKosGoldPlusFiltersResponse(response: ApiResponse) {
        val data = getGoldPlusFilterResponse(response)
        // An empty filter list is handled like a failed status: nothing is selected,
        // kosGoldPlusFilters is not updated and the meta message is shown.
        if (data.isStatus && data.data.isNotEmpty()) {
            val index = data.data.indexOfFirst {
                it.key == filterSelected.key
            }
            // Falls back to the first filter when the current key is null or absent from the list.
            // Example: with keys 3, 5, 7, key 5 selects index 1; key 9 gives -1, so index 0 is
            // chosen and the key becomes 3.
            val defaultIndex = when {
                index == -1 -> 0
                else -> index
            }
            // The flag is set on the response item itself, so the list published below carries the
            // selection.
            data.data[defaultIndex].isSelected = true
            filterSelected.key = data.data[defaultIndex].key
            // Its title too: the empty state names the selected filter.
            filterSelected.value = data.data[defaultIndex].value
            kosGoldPlusFilters.value = data.data
        } else {
            message.value = data.meta.message
        }
    }

    /**
     * Get Kos GP based on Filter / segmentation
     */
    fun getKosGoldPlus(offset: Int = 0) {
        // Without a key nothing is requested and offsetData keeps its old value. The key is set
        // either by processIntent or by the filter success handler.
        filterSelected.key?.let {
            // Recorded before the request is made, so it already holds the new offset while the
            // response is pending.
            offsetData = offset

            disposables.add(
                GoldPlusSubmissionDataSource().getKosGoldPlus(
                    kosGoldPlusApiResponse,
                    it.toInt(),
                    offsetData
                )
            )
        }
    }

    /**
     * Convert the API Response form Get Kos GP to be [KosGoldPlusResponse]
     */
    @VisibleForTesting
    fun getKosGoldPlusResponse(response: ApiResponse): KosGoldPlusResponse {
        // Same decode-then-parse steps as the other converters, targeting KosGoldPlusResponse.
        val data = response.baseResponse?.data
        var dataResponse = ""
        if (response.baseResponse != null && data != null) {
            dataResponse =
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data)
                } else {
                    response.dataResponse
                }
        }
        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            KosGoldPlusResponse::class.java,
            path
        )
    }

    /**
     * Handling API Response from Get Kos GP
     */
    fun handleKosGoldPlusResponse(response: ApiResponse) {
        // Same status mapping as the other list handlers; errors surface only through message.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessKosGoldPlusResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Success handler for Get Kos GP
     */
    @VisibleForTesting
    fun handleSuccessKosGoldPlusResponse(response: ApiResponse) {
        val data = getKosGoldPlusResponse(response)

        // Only a true isStatus replaces kosGoldPlusResponse; otherwise the list keeps its previous
        // value and the meta message is shown.
        if (data.isStatus) {
            kosGoldPlusResponse.value = data
        } else {
            message.value = data.meta.message
        }
    }

    /**
     * Remote call for checking / retrieving unpaid GP Billing Invoice.
     */
    fun getUnpaidReminder(){
        // Unlike the other calls this uses GoldPlusBillingDataSource, and its handler never calls
        // showLoading.
        disposables.add(
            GoldPlusBillingDataSource().getAnyUnpaidReminder(reminderApiResponse)
        )
    }

    /**
     * Convert the API Response to be [ReminderAnyUnpaidInvoiceResponse]
     */
    @VisibleForTesting
    fun getUnpaidReminderResponse(response: ApiResponse): ReminderAnyUnpaidInvoiceResponse {
        // Same decode-then-parse steps as the other converters, targeting
        // ReminderAnyUnpaidInvoiceResponse.
        val data = response.baseResponse?.data
        var dataResponse = ""
        if (response.baseResponse != null && data != null) {
            dataResponse =
                if (response.dataResponse.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data)
                } else {
                    response.dataResponse
                }
        }
        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            ReminderAnyUnpaidInvoiceResponse::class.java,
            path
        )
    }

    /**
     * Handling remote response from "checking any unpaid GP Billing"
     */
    fun handleUnpaidReminderResponse(response: ApiResponse) {
        // No loading indicator is shown for this check. LOADING and ERROR clear
        // reminderResponseModel, so it never holds an earlier result while a new check runs or
        // after one fails.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                reminderResponseModel.value = null // null by default; set to the reminder model on success
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessUnpaidReminderResponse(response)
            }
            StatusApiResponse.ERROR -> {
                reminderResponseModel.value = null
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Success handler from remote call "Checking any unpaid GP Billing".
     * Convert the API response to be [ReminderAnyUnpaidInvoiceResponse]
     */
    @VisibleForTesting
    fun handleSuccessUnpaidReminderResponse(response: ApiResponse) {
        val data = getUnpaidReminderResponse(response)

        // A false isStatus also clears the model, so only a successful body leaves a reminder
        // value in reminderResponseModel.
        if (data.isStatus) {
            reminderResponseModel.value = data.data
        } else {
            reminderResponseModel.value = null
            message.value = data.meta.message
        }
    }

    /**
     * Pre - handling data from intent
     */
    fun processIntent(intent: Intent?) {
        // A null intent, or one without these extras, leaves filterSelected.key and
        // isNeedShowUpgradeGp unchanged.
        intent?.let {
            if (it.hasExtra("extra_key_filter_selected")) {
                // The default 0 is only reached when the extra exists but is not an Int. The key
                // must be set before the filter list arrives, because the filter handler keeps it
                // only if a filter with that key exists.
                filterSelected.key = it.getIntExtra("extra_key_filter_selected",0)
            }
        }

        intent?.let {
            if (it.hasExtra("extra_key_is_need_show_upgrade_gp")) {
                isNeedShowUpgradeGp = it.getBooleanExtra("extra_key_is_need_show_upgrade_gp",false)
            }
        }

    }

}
