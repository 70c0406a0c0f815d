/*
 * Fetches the photo packages and the property availability and keeps their parsed results in
 * LiveData. Each load method hands its ApiResponse LiveData to the remote data source. The
 * matching handle method then sets the loading flag, stores the parsed response, or posts the
 * error message. getGoldPlusDiscountAmount reads the last stored packages, so it only gives a
 * total once handlePhotoPackageResponse has succeeded.
 */
package com.weldelin.dabang.feature.mamiphoto.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiphoto.networks.remoteDataSource.MamiPhotoRemoteDataSource
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoPackageResponse
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PropertyAvailabilityResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class PhotoPackageViewModel : MamiViewModel() {

    val photoPackageApiResponse = mutableLiveDataOf<ApiResponse>()
    val photoPackages = mutableLiveDataOf<PhotoPackageResponse>()
    val propertyAvailabilityResponse = mutableLiveDataOf<ApiResponse>()
    val propertyAvailability = mutableLiveDataOf<PropertyAvailabilityResponse>()

    /**
     * Adds up the discount of every package. For example, packages with 5000 and 2500 give 7500,
     * and with no response or no package list the result is 0.
     */
    fun getGoldPlusDiscountAmount(): Long {
        var count = 0L
        photoPackages.value?.packages?.forEach { packages ->
            count += packages.goldPlusDiscountAmount
        }
        return count
    }

    fun handlePhotoPackageResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Success data is the HTTP response paired with its result. Only the result's
                // value, the raw JSON body, is parsed.
                val (_, result) = response.data as Pair<Response, Result<String, FuelError>>
                val (json, _) = result
                val response =
                    GSONManager.fromJson(json!!, PhotoPackageResponse::class.java) as PhotoPackageResponse
                photoPackages.value = response
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handlePropertyAvailabilityResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val (_, result) = response.data as Pair<Response, Result<String, FuelError>>
                val (json, _) = result
                val response =
                    GSONManager.fromJson(json!!, PropertyAvailabilityResponse::class.java) as PropertyAvailabilityResponse
                propertyAvailability.value = response
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
                // Clearing the value means observers see null after a failed request instead of
                // the previous result. photoPackages, by contrast, keeps its last value when a
                // request fails.
                propertyAvailability.value = null
            }
        }
    }

    fun loadPhotoPackage() {
        // The returned handle is kept in disposables together with the other requests of this view
        // model.
        disposables.add(MamiPhotoRemoteDataSource().getPhotoPackage(photoPackageApiResponse))
    }

    fun loadPropertyAvailability() {
        disposables.add(
            MamiPhotoRemoteDataSource().getPropertyAvailability(
                propertyAvailabilityResponse
            )
        )
    }
}
