/*
 * Fetches a list of cities and keeps them for the screen. getCitiesSource starts a GET request
 * through HomeTownDataSource, which reports progress into citiesApiResponse. Each ApiResponse
 * posted there is meant to be passed to handleGetCities. That handler toggles loading and parses
 * successes through getCitiesResponse. It then either publishes the parsed response and refills
 * cities and cityTemps, or posts a message.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LocationAreaResponse
import com.weldelin.dabang.networks.remoteDataSource.HomeTownDataSource
import org.json.JSONObject

class HomeTownViewModel : MamiViewModel() {
    /**
     * Starts at false so observers get a defined value before anything else sets it.
     */
    val isCancelVisible = mutableLiveDataOf<Boolean>().apply {
        value = false
    }
    val citiesResponse = mutableLiveDataOf<LocationAreaResponse>()
    val citiesApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * After each successful load, cities and cityTemps hold the same entries, copied into two
     * separate lists.
     */
    var cities = arrayListOf<CityAreaEntity>()
    var cityTemps = arrayListOf<CityAreaEntity>()

    /**
     * The returned disposable is added to the disposables collection inherited from MamiViewModel.
     */
    fun getCitiesSource(){
        disposables.add(
            HomeTownDataSource(ApiMethod.GET).getCities(citiesApiResponse)
        )
    }

    fun handleGetCities(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS ->{
                showLoading(false)
                getCitiesResponse(response).apply {
                    // When the parsed response has isStatus false, neither list is touched and the
                    // meta message, which may be null, is posted instead.
                    if (isStatus){
                        citiesResponse.value = this
                        // Both lists receive the same parsed cities and are cleared first, so a
                        // later successful load replaces the previous cities.
                        cityTemps.clear()
                        cityTemps.addAll(cities)
                        this@HomeTownViewModel.cities.clear()
                        this@HomeTownViewModel.cities.addAll(cities)
                    }else{
                        message.value = meta?.message
                    }
                }
            }
            StatusApiResponse.ERROR ->{
                showLoading(false)
                // A fixed fallback text is shown when the error response carries no message of its
                // own.
                message.value = response.errorMessage ?: "Gagal Memuat Data User"
            }
        }
    }

    // Parses the body, preferring the already decoded data response when it is present
    fun getCitiesResponse(response: ApiResponse) : LocationAreaResponse =
        GSONManager.fromJson(JSONObject(response.baseResponse?.data?.let {
            if (!response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                it
            )
        } ?: ""), LocationAreaResponse::class.java, response.data?.first?.url?.path)

}
