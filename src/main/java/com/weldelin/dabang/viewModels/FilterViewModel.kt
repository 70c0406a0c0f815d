/*
 * Loads kos and apartment facility filters and turns each raw ApiResponse into a loading state, a
 * parsed typed response or a user message. Each get method hands its raw LiveData to
 * FilterDataSource and keeps the returned disposable in disposables. The matching handle method is
 * then fed the responses that arrive in that LiveData. Both handlers follow the same path and
 * share message and showLoading from MamiViewModel. They differ only in the parsed type and the
 * LiveData they fill.
 */
package com.weldelin.dabang.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.FilterApartmentResponse
import com.weldelin.dabang.network.responses.FilterKostResponse
import com.weldelin.dabang.networks.remoteDataSource.FilterDataSource
import kotlinx.coroutines.launch
import org.json.JSONObject

class FilterViewModel : MamiViewModel() {

    /**
     * Receives raw results from the data source and is the input that handleFacilityKosResponse
     * works on.
     */
    val facilityKosApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)
    /**
     * Set only when the parsed body reports isStatus true.
     */
    val facilityKosResponse: MutableLiveData<FilterKostResponse> = mutableLiveDataOf(viewModel = this)

    val facilityApartmentApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf(viewModel = this)
    val facilityApartmentResponse: MutableLiveData<FilterApartmentResponse> = mutableLiveDataOf(viewModel = this)

    fun getFacilityKos() {
        disposables.add(FilterDataSource().getFacilityKos(facilityKosApiResponse))
    }

    fun handleFacilityKosResponse(response: ApiResponse) {
        // Inside run, this is the ApiResponse, so getResponseMessage(this) reads the wrapper
        // rather than the parsed body.
        response.run {
            when (status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    // The body comes from dataResponse when it is non-blank, otherwise from
                    // decoding baseResponse.data; with no data at all nothing is parsed.
                    val rawResponse = baseResponse?.data?.let {
                        if (!dataResponse.isNullOrBlank()) {
                            dataResponse
                        } else {
                            ApiResponse.decodeDataResponse(it)
                        }
                    } ?: return

                    // Malformed text throws JSONException here, and nothing in this handler
                    // catches it.
                    val jsonObject = JSONObject(rawResponse)
                    // This local shadows the parameter; the cast throws ClassCastException if
                    // fromJson yields another type.
                    val response = GSONManager.fromJson(
                        jsonObject,
                        FilterKostResponse::class.java,
                        data?.first?.url?.path
                    ) as FilterKostResponse

                    if (response.isStatus) {
                        facilityKosResponse.value = response
                    } else {
                        // The message comes from the ApiResponse meta, not from the parsed body.
                        message.value = getResponseMessage(this)
                    }

                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = getResponseMessage(this)
                }
            }
        }
    }

    /**
     * Unlike getFacilityKos, disposables.add runs on the IO dispatcher thread, not on the caller's
     * thread.
     */
    fun getFacilityApartment() {
        viewModelScope.launch(CoroutineHelper.ioDispatcher) {
            // Fetch the apartment facilities off the main thread; the data source posts the raw result
            disposables.add(FilterDataSource().getFacilityApartment(facilityApartmentApiResponse))
        }
    }

    fun handleFacilityApartmentResponse(response: ApiResponse) {
        response.run {
            when (status) {
                StatusApiResponse.LOADING -> {
                    showLoading(true)
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    // Same body selection as the kos handler: non-blank dataResponse first, then
                    // decoded data, else nothing is parsed.
                    val rawResponse = baseResponse?.data?.let {
                        if (!dataResponse.isNullOrBlank()) {
                            dataResponse
                        } else {
                            ApiResponse.decodeDataResponse(it)
                        }
                    } ?: return

                    val jsonObject = JSONObject(rawResponse)
                    // Same parse as the kos path, with FilterApartmentResponse as the target type.
                    val response = GSONManager.fromJson(
                        jsonObject,
                        FilterApartmentResponse::class.java,
                        data?.first?.url?.path
                    ) as FilterApartmentResponse

                    if (response.isStatus) {
                        facilityApartmentResponse.value = response
                    } else {
                        message.value = getResponseMessage(this)
                    }

                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    message.value = getResponseMessage(this)
                }
            }
        }
    }

    /**
     * A message from getDataStatusResponse takes precedence, and any exception there falls back to
     * the error's message; both can be null, so message may be set to null.
     */
    private fun getResponseMessage(response: ApiResponse): String? {
        return try {
            response.getDataStatusResponse().meta?.message
        } catch (e: Exception) {
            response.error?.message
        }
    }
}
