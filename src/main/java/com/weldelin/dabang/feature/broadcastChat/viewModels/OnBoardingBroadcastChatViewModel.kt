/*
 * Supports the broadcast chat onboarding screen, which offers a GoldPlus package and shows a
 * GoldPlus invoice. getGoldPlusPackages and loadGPInvoice start requests whose progress lands in
 * goldPlusPackagesApiResponse and invoiceGPApiResponse. The matching handle methods toggle
 * loading, parse successes and show errors through message. The package list is narrowed to the
 * one whose code equals broadcastChatContent.gpCode, so that content must be set before a packages
 * success is handled. jsonGoldPlusPackage then serialises the chosen package.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.models.GPInvoiceModel
import com.weldelin.dabang.feature.broadcastChat.models.OnBoardingBroadcastChatContentModel
import com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GPInvoiceResponse
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GoldPlusPackagesResponse
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import org.json.JSONObject

class OnBoardingBroadcastChatViewModel: MamiViewModel() {
    var broadcastChatContent: OnBoardingBroadcastChatContentModel? = null
    val goldPlusPackagesApiResponse = mutableLiveDataOf<ApiResponse>()
    val goldPlusPackage = mutableLiveDataOf<GoldPlusPackageEntity>()
    val invoiceGPApiResponse = mutableLiveDataOf<ApiResponse>()
    val invoiceGPResponse = mutableLiveDataOf<GPInvoiceModel?>()
    /**
     * Starts at the BUY_PACKAGE_GP2 tracker value; nothing in this class writes it, so any other
     * value must be set from outside.
     */
    var interceptType = BroadcastChatTrackerValue.BUY_PACKAGE_GP2.value

    fun getGoldPlusPackages() {
        disposables.add(GoldPlusSubmissionDataSource().getGoldPlusPackages(goldPlusPackagesApiResponse))
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusPackagesResponse(response: ApiResponse) {
        getGoldPlusPackagesResponse(response).let {
            if (it.isStatus) {
                // find returns null when no code matches or broadcastChatContent is null, so
                // goldPlusPackage is then set to null rather than left at its old value.
                goldPlusPackage.value = it.packages?.find { item ->
                    item.code == broadcastChatContent?.gpCode
                }
            } else {
                message.value = it.meta.message
            }
        }
    }

    /**
     * Gives null when no package is selected, and otherwise GSONManager's JSON text of that
     * package.
     */
    fun jsonGoldPlusPackage(): String? {
        val value = goldPlusPackage.value
        return if (value != null) {
            GSONManager.toJson(value)
        } else {
            null
        }
    }

    @VisibleForTesting
    fun getGoldPlusPackagesResponse(response: ApiResponse): GoldPlusPackagesResponse {
        val data = response.baseResponse?.data
        val dataResponse: String = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse.orEmpty()
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonObject = JSONObject(dataResponse)
        val typeClass: Class<GoldPlusPackagesResponse> = GoldPlusPackagesResponse::class.java
        val className: String? = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, typeClass, className)
    }

    fun handleGoldPlusPackagesResponse(response: ApiResponse) {
        when(response.status){
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusPackagesResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * A null invoiceId is sent as the text "null", since toString on a nullable Int does not
     * throw.
     */
    fun loadGPInvoice(invoiceId: Int?) {
        disposables.add(
            GoldPlusSubmissionDataSource()
                .getGPInvoiceDetail(invoiceId.toString(), invoiceGPApiResponse)
        )
    }

    fun handleGPSuccessInvoice(response: ApiResponse) {
        // Loading is hidden here instead of in the SUCCESS branch of handleResponseGPInvoice, so
        // calling this method directly also stops the indicator.
        showLoading(false)
        getInvoiceResponse(response).let {
            if (it.isStatus) {
                // data may be null even when the status is true, which is why invoiceGPResponse is
                // declared nullable.
                invoiceGPResponse.value = it.data
            } else {
                message.value = it.meta.message
            }
        }
    }

    fun handleResponseGPInvoice(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleGPSuccessInvoice(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun getInvoiceResponse(response: ApiResponse): GPInvoiceResponse {
        // Non-blank dataResponse is used as is; otherwise baseResponse.data is decoded. When there
        // is no baseResponse data, the text is empty.
        val data = response.baseResponse?.data
        val dataResponse: String = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse.orEmpty()
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonObject = JSONObject(dataResponse)
        val typeClass: Class<GPInvoiceResponse> = GPInvoiceResponse::class.java
        val className: String? = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, typeClass, className)
    }
}
