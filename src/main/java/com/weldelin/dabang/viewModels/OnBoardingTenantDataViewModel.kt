/*
 * Drives the tenant-data onboarding screen: three titles and illustrations are fixed at
 * construction and matched by index, while loadOnBoardingDbetTenant requests onboarding data into
 * onBoardingDbetTenantApiResponse. handleOnBoardingDbetTenantResponse maps the status to isLoading
 * and message, and on success parses the body. A parsed response whose isStatus flag is true is
 * published through onBoardingDbetTenantResponse; otherwise its meta message is shown.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.networks.remoteDataSource.DbetFromTenantDataSource
import com.weldelin.dabang.networks.responses.OnBoardingDbetTenantResponse
import org.json.JSONObject

class OnBoardingTenantDataViewModel : MamiViewModel() {

    var onBoardingDbetTenantApiResponse = mutableLiveDataOf<ApiResponse>()
    var onBoardingDbetTenantResponse = mutableLiveDataOf<OnBoardingDbetTenantResponse>()
    val titles = mutableLiveDataOf<ArrayList<Int>>()
    val subtitles = mutableLiveDataOf<ArrayList<String>>()
    val images = mutableLiveDataOf<ArrayList<Int>>()
    val dynamicSubtitle = mutableLiveDataOf<String>()

    var dbetCode = ""
    var privacyUrl = ""

    init {
        titles.value = arrayListOf(
            R.string.title_on_boarding_tenant_data_title_page1,
            R.string.title_on_boarding_tenant_data_title_page2,
            R.string.title_on_boarding_tenant_data_title_page3
        )

        // Same order as titles: image i goes with title i.
        images.value = arrayListOf(
            Illustration.OWNER_BENEFIT.asset,
            Illustration.TALKING_WITH_OWNER.asset,
            Illustration.SAFE_PAYMENT.asset
        )
    }

    /**
     * Only these three statuses change state; isLoading is cleared before either outcome is
     * handled, so the loader stops even when parsing publishes nothing.
     */
    fun handleOnBoardingDbetTenantResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessOnBoardingDbetTenantResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // errorMessage is passed through as is, so message can become null.
                message.value = response.errorMessage
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessOnBoardingDbetTenantResponse(response: ApiResponse) {
        val onBoardingDbetTenantResponse = getOnBoardingDbetTenantResponse(response)
        // A null parse, from missing base data, leaves both onBoardingDbetTenantResponse and
        // message unchanged.
        onBoardingDbetTenantResponse?.let {
            // On a false status the previous onBoardingDbetTenantResponse stays in place and only
            // the server's meta message is shown.
            if (it.isStatus) {
                this.onBoardingDbetTenantResponse.value = it
            } else
                message.value = it.meta.message
        }
    }


    fun loadOnBoardingDbetTenant() {
        // The returned disposable is kept in disposables; the request takes nothing but the target
        // live data.
        disposables.add(DbetFromTenantDataSource().getOnBoardingDbetTenant(onBoardingDbetTenantApiResponse))
    }

    @VisibleForTesting
    fun getOnBoardingDbetTenantResponse(response: ApiResponse): OnBoardingDbetTenantResponse? =
        with(response) {
            // Same parsing as the notification response: a blank dataResponse falls back to
            // decoding the base data, and a missing base data yields null.
            val json = baseResponse?.data?.let { baseData ->
                val dataResponse = dataResponse
                if (dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(baseData) else dataResponse
            } ?: return null
            // The last argument is the URL path of the first element of data, or null when any
            // link in that chain is missing.
            GSONManager.fromJson(JSONObject(json), OnBoardingDbetTenantResponse::class.java, data?.first?.url?.path)
        }

}
