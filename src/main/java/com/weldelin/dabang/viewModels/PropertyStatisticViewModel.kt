/*
 * Loads the owner's advertised properties page by page and tracks which one is selected.
 * loadAdsProperty requests the page held in propertyPage. handleAdsPropertyResponse decodes a
 * successful result, publishes it and moves propertyPage to nextPage, so each call fetches the
 * following page. onLoadMore allows a new request only when more pages exist and no load is
 * running. The selection comes either from the launching intent or from setPropertySelected.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.responses.PropertyMamiAdsResponse
import org.json.JSONObject

class PropertyStatisticViewModel : MamiViewModel() {

    var propertyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var propertyResponse: MutableLiveData<PropertyMamiAdsResponse> = mutableLiveDataOf()
    var propertySelected: MutableLiveData<PropertyMamiAdsEntity> = mutableLiveDataOf()

    /**
     * Starts at 1 and is overwritten by nextPage after each successful response; a null nextPage
     * is passed on as null.
     */
    var propertyPage: Int? = 1

    /**
     * Uses dataResponse when it is non-blank and otherwise decodes baseResponse.data; when data is
     * null the text is empty.
     */
    fun getAdsProperty(response: ApiResponse): PropertyMamiAdsResponse {
        val data = response.baseResponse?.data
        val dataBase64 = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse
            else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        val jsonObject = JSONObject(dataBase64!!)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, PropertyMamiAdsResponse::class.java, path)
    }

    /**
     * Sends the current propertyPage; the result arrives in propertyApiResponse for
     * handleAdsPropertyResponse.
     */
    fun loadAdsProperty() {
        val ownerPropertyDataSource = OwnerPropertyDataSource()
        disposables.add(ownerPropertyDataSource.getMamiAdsProperty(
                propertyApiResponse,
                propertyPage,
                1
        ))
    }

    fun getPropertySelectedId(): Long? {
        return propertySelected.value?.roomId
    }

    fun handleAdsPropertyResponse(response: ApiResponse) {
        when (response.status) {
            LOADING -> {
                showLoading(true)
            }
            SUCCESS -> {
                showLoading(false)
                val propertyResponseContent = getAdsProperty(response)
                // On a false status propertyPage is not advanced, so the next load asks for the
                // same page again.
                when (propertyResponseContent.status) {
                    true -> {
                        // propertyResponse holds only the latest page, not an accumulated list.
                        propertyResponse.value = propertyResponseContent
                        propertyPage = propertyResponseContent.nextPage
                    }
                    else -> {
                        message.value = propertyResponseContent.meta?.message
                    }
                }
            }
            ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun onLoadMore() {
        // A missing response or an isLoading value of true or null blocks the request.
        if (propertyResponse.value?.hasMore == true && isLoading.value == false) {
            loadAdsProperty()
        }
    }

    fun processIntent(intent: Intent?) {
        // A null intent or a missing extra sets the selection to null.
        propertySelected.value = intent?.getParcelableExtra(EXTRA_PROPERTY_MAMI_ADS_ENTITY)
    }

    fun setPropertySelected(property: PropertyMamiAdsEntity) {
        propertySelected.value = property
    }

    companion object {
        const val EXTRA_PROPERTY_MAMI_ADS_ENTITY = "extra_property_mami_ads_entity"
    }
}
