/*
 * Runs the owner's ad list actions: deleting a property, handling search results for the owner's
 * kost, and switching a property's MamiAds promotion on or off. Delete and promote requests go
 * through data source classes, which write ApiResponse states into the matching ...ApiResponse
 * LiveData. Each handle method takes one such state, toggles loading, turns the body into a typed
 * response and publishes it or a message. The three response parsers share one decoding path and
 * differ only in target class. adsType and GlobalFlag together decide whether the kos ad list
 * should reload.
 */
package com.weldelin.dabang.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.DeleteOwnerKostResponse
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.responses.PromotePropertyResponse
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.SinggahsiniCtaCheckCoroutine
import unnamed.SinggahsiniPopupCheck

class OwnerAdsViewModel : MamiViewModel() {
    val premiumViewModel: PremiumViewModel = PremiumViewModel()
    /**
     * Raw request states live in the ...ApiResponse fields, while the paired ...Response fields
     * hold only decoded bodies that passed the isStatus check.
     */
    val searchKostApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val searchKostResponse = mutableLiveDataOf<OwnerSearchUpdateResponse>(this@OwnerAdsViewModel)
    val deletePropertyApiResponse = mutableLiveDataOf<ApiResponse>(this@OwnerAdsViewModel)
    val deletePropertyResponse = mutableLiveDataOf<DeleteOwnerKostResponse>(this@OwnerAdsViewModel)
    val informationBookingViewModel = PropertyAutoBbkListViewModel()
    var mamiAdsAllocateApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var mamiAdsAllocateResponse: MutableLiveData<PromotePropertyResponse> = mutableLiveDataOf(this)
    val showSSEntryPointModal: MutableLiveData<Boolean> = mutableLiveDataOf(this)
    val showSSEntryPointView: MutableLiveData<Boolean> = mutableLiveDataOf(this)

    // 0 = kos, 1 = apartment
    var adsType: Int = 0

    var isAlreadyShowInterceptBooking: Boolean = false

    /**
     * Runs the check on the IO dispatcher inside viewModelScope, so it is cancelled with the view
     * model; the Job is returned so a caller can cancel or wait for it.
     */
    fun checkShowSinggahsiniCTA(): Job = viewModelScope.safeLaunch (
        context = CoroutineHelper.ioDispatcher,
        block = SinggahsiniCtaCheckCoroutine(viewModel = this@OwnerAdsViewModel),
    )

    /**
     * Unlike checkShowSinggahsiniCTA, this uses a plain launch rather than safeLaunch.
     */
    fun checkShowSinggahsiniPopup() = viewModelScope.launch(
        CoroutineHelper.ioDispatcher,
        block = SinggahsiniPopupCheck(this@OwnerAdsViewModel)
    )

    /**
     * The returned disposable is kept in disposables so the request can be disposed along with the
     * view model's other subscriptions.
     */
    fun deletePropertyOwner(propertyId: Int) {
        disposables.add(
            DashboardOwnerDataSource(ApiMethod.DELETE).deletePropertyOwner(
                liveData = deletePropertyApiResponse,
                idProperty = propertyId
            )
        )
    }

    /**
     * Picks the JSON text in order: dataResponse if it is not blank, otherwise baseResponse.data
     * decoded by ApiResponse.decodeDataResponse, and "" when baseResponse or its data is null. The
     * URL path of the first request entry is passed to GSONManager with the JSON.
     */
    fun getRealResponseDeleteProperty(response: ApiResponse): DeleteOwnerKostResponse {
        val data = if (response.baseResponse == null || response.baseResponse?.data == null) {
            ""
        } else {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(
            JSONObject(data),
            DeleteOwnerKostResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getRealResponseSearchProperty(response: ApiResponse): OwnerSearchUpdateResponse {
        val data = if (response.baseResponse == null || response.baseResponse?.data == null) {
            ""
        } else {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(
            JSONObject(data),
            OwnerSearchUpdateResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * LOADING shows the loader; SUCCESS and ERROR both hide it before publishing anything.
     */
    fun handleDeleteProperty(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val realResponseDeleteProperty = getRealResponseDeleteProperty(response)
                // A SUCCESS state can still carry isStatus false; then only the meta message is
                // shown and deletePropertyResponse keeps its previous value.
                if (realResponseDeleteProperty.isStatus) {
                    deletePropertyResponse.value = realResponseDeleteProperty
                } else {
                    message.value = realResponseDeleteProperty.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed Indonesian text when the error state has no message.
                message.value = response.errorMessage ?: "Gagal Menghapus Property"
            }
        }
    }

    /**
     * There is no LOADING branch, so the loader is never toggled for promotion requests.
     */
    fun handleMamiAdsAllocateResponse(response: ApiResponse) {
        if (response.status == StatusApiResponse.SUCCESS) {
            handleSuccessMamiAdsAllocate(response)
        } else if (response.status == StatusApiResponse.ERROR) {
            message.value = response.errorMessage
        }
    }

    fun handleSearchListKost(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                val realResponseSearchProperty = getRealResponseSearchProperty(response)
                if (realResponseSearchProperty.isStatus) {
                    searchKostResponse.value = realResponseSearchProperty
                } else {
                    message.value = realResponseSearchProperty.meta?.message
                }
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat data pencarian"
            }
        }
    }

    /**
     * The toast prefers response.message and falls back to issue.message; it becomes null when
     * both are missing.
     */
    fun handleSuccessMamiAdsAllocate(apiResponse: ApiResponse) {
        val response = getMamiAdsAllocateResponse(apiResponse)
        mamiAdsAllocateResponse.value = getMamiAdsAllocateResponse(apiResponse)
        message.value = (response.message ?: response.issue?.message)
    }

    /**
     * Only 1 counts as apartment and only 0 as kos, so any other value makes both checks false.
     */
    fun isApartmentAdsType(): Boolean {
        return this.adsType == 1
    }

    fun isKosAdsType(): Boolean {
        return this.adsType == 0
    }

    /**
     * entity.id is narrowed to Int and then widened to Long; a null id or a null promotion state
     * is passed on as null. For example, isActive true sends false.
     */
    fun postMamiAdsAllocate(entity: OwnerDataKostEntity) {
        val dataSourceFactory = OwnerPropertyDataSource(ApiMethod.POST)

        // Requests the opposite of the current promotion state
        dataSourceFactory.postPromoteProperty(
            mamiAdsAllocateApiResponse,
            entity.id?.toInt()?.toLong(),
            entity.mamiadsPromotion?.isActive?.not()
        )
    }

    /**
     * For example, with adsType 0 and the flag true, the first call returns true and clears the
     * flag, so a second call returns false. With adsType 1 the flag stays set for a later kos
     * check.
     */
    fun shouldRefreshKosAds(): Boolean {
        val isRefresh = this.isKosAdsType() && GlobalFlag.shouldRefreshOwnerKosAds == true
        if (isRefresh) {
            // The refresh flag is consumed once read
            GlobalFlag.shouldRefreshOwnerKosAds = null
        }
        return isRefresh
    }

    /**
     * Uses the same text selection as the delete and search parsers, but maps the result to
     * PromotePropertyResponse.
     */
    fun getMamiAdsAllocateResponse(response: ApiResponse): PromotePropertyResponse {
        val data = if (response.baseResponse == null || response.baseResponse?.data == null) {
            ""
        } else {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            } else {
                response.dataResponse
            }
        }

        return GSONManager.fromJson(
            JSONObject(data),
            PromotePropertyResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
