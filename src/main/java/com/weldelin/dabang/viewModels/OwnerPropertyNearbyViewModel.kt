/*
 * Holds state for screens that list kos and apartment properties near one owner property.
 * processIntent fills propertyId from the launching Intent, and both loaders send that id, so it
 * runs before them. loadKosNearby and loadApartmentNearby post request states into their own
 * ApiResponse LiveData. The matching handle method parses a successful body, publishes it in
 * kosNearbyResponse or apartmentNearbyResponse and stores the next page number. Failures go to
 * message.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.OwnerNearbyPropertyResponse
import com.weldelin.dabang.networks.remoteDataSource.PropertyDataSource
import org.json.JSONObject

class OwnerPropertyNearbyViewModel : MamiViewModel() {
    
    val kosNearbyApiResponse = mutableLiveDataOf<ApiResponse>()
    val kosNearbyResponse = mutableLiveDataOf<OwnerNearbyPropertyResponse>()
    val apartmentNearbyApiResponse = mutableLiveDataOf<ApiResponse>()
    val apartmentNearbyResponse = mutableLiveDataOf<OwnerNearbyPropertyResponse>()
    
    val propertyId = mutableLiveDataOf<Long>()
    val propertyName = mutableLiveDataOf<String?>()
    /**
     * Next page for each list, taken from the last successful response; null until one arrives.
     */
    val propertyKosPage = mutableLiveDataOf<Int?>()
    val propertyApartmentPage = mutableLiveDataOf<Int?>()
    
    companion object {
        const val EXTRA_PROPERTY_NAME = "extra_property_name"
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        
        const val PROPERTY_APARTMENT_TYPE = "apartment"
        const val PROPERTY_KOS_TYPE = "kos"

        // Type names sent as the request argument; the kos argument is spelled differently from
        // PROPERTY_KOS_TYPE, so the two are not interchangeable.
        const val ARG_APARTMENT = "apartment"
        const val ARG_KOS = "kost"
    }

    // Uses the already decoded data response when present, otherwise decodes the raw data
    fun getOwnerNearbyPropertyResponse(response: ApiResponse) =
        with(response) {
            // The request URL path from data is passed as the third argument to
            // GSONManager.fromJson alongside the target type.
            GSONManager.fromJson(JSONObject(
                if (baseResponse?.data != null) {
                    if (dataResponse.isNullOrBlank().not()) {
                        dataResponse
                    } else {
                        ApiResponse.decodeDataResponse(baseResponse?.data!!)
                    }
                } else {
                    ""
                }
            ), OwnerNearbyPropertyResponse::class.java, data?.first?.url?.path)
        }

    fun handleApartmentNearbyApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                with(getOwnerNearbyPropertyResponse(response)) {
                    // A body whose status is false is not published; its meta message is shown
                    // instead and the stored page stays as it was.
                    if (isStatus) {
                        apartmentNearbyResponse.value = this
                        propertyApartmentPage.value = data?.nextPage
                    } else {
                        message.value = meta?.message
                    }
                }
            }
            
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to a fixed text when the error carries no message.
                message.value = response.errorMessage ?: "Failed load apartment nearby"
            }
        }
    }

    fun handleKosNearbyApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                with(getOwnerNearbyPropertyResponse(response)) {
                    if (isStatus) {
                        kosNearbyResponse.value = this
                        propertyKosPage.value = data?.nextPage
                    } else {
                        message.value = meta?.message
                    }
                }
            }
            
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load kos nearby"
            }
        }
    }

    /**
     * Matches ignoring case, so "Apartment" also counts; null never matches.
     */
    fun isApartmentFragment(fragmentType: String?): Boolean =
            fragmentType != null && fragmentType.equals(PROPERTY_APARTMENT_TYPE, true)

    fun isKosFragment(fragmentType: String?): Boolean =
            fragmentType != null && fragmentType.equals(PROPERTY_KOS_TYPE, true)
    
    /**
     * True only before either list has stored a next page, e.g. on first load when both are still
     * null.
     */
    fun isNeedPageDefault(): Boolean = propertyKosPage.value == null && propertyApartmentPage.value == null

    /**
     * Sends the given page as text together with propertyId.value and the apartment argument; the
     * result arrives in apartmentNearbyApiResponse.
     */
    fun loadApartmentNearby(page: Int?) {
        disposables.add(
                PropertyDataSource().getPropertyNearby(
                        apartmentNearbyApiResponse,
                        propertyId.value, page.toString(),
                        ARG_APARTMENT
                )
        )
    }

    /**
     * Same request as loadApartmentNearby but with the kos argument, posting into
     * kosNearbyApiResponse.
     */
    fun loadKosNearby(page: Int?) {
        disposables.add(
                PropertyDataSource().getPropertyNearby(
                        kosNearbyApiResponse,
                        propertyId.value, page.toString(),
                        ARG_KOS
                )
        )
    }

    fun processIntent(intent: Intent?) {
        if (intent != null) {
            // A missing extra reads as 0, which the check below treats like an invalid id.
            val propertyId = intent.getLongExtra(EXTRA_PROPERTY_ID, 0)
            // Both a null Intent and a non-positive id end with the same message and leave
            // propertyId unset.
            if (propertyId > 0) {
                this.propertyId.value = propertyId
                propertyName.value = intent.getStringExtra(EXTRA_PROPERTY_NAME)
            } else {
                message.value = "Property not found!"
            }
        } else {
            message.value = "Property not found!"
        }
    }
}
