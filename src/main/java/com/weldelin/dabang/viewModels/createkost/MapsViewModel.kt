/*
 * Backs an address search on a map screen and keeps the chosen geocode result. searchAddress
 * starts a suggestion request whose result is written into suggestionApiResponse rather than
 * returned. handleSearchAddress takes such a response and, on success, parses it into a
 * SendLocationSuggestResponse that it publishes on suggestionResponse. The selected
 * GeocodeApiEntity lives in the geocodeApiEntity LiveData and is read back through
 * getGeocodeEntity. Two helpers read launch values from an Intent and return null or false when
 * the extra is missing.
 */
package com.weldelin.dabang.viewModels.createkost

import android.annotation.SuppressLint
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.dabang.networks.remoteDataSource.SearchPointV3DataSource

@SuppressLint("all")
class MapsViewModel : MamiViewModel() {

    val suggestionApiResponse = mutableLiveDataOf<ApiResponse>()

    val suggestionResponse = mutableLiveDataOf<SendLocationSuggestResponse>()

    var geocodeApiEntity = mutableLiveDataOf<GeocodeApiEntity>()

    /**
     * Returns null when the extra is absent, so callers can tell a fresh launch from one that
     * carries an entity.
     */
    fun extraIntentGeocode(intent: Intent): GeocodeApiEntity? {
        if(intent.hasExtra("extra_goecode_entity")) {
            return intent.getParcelableExtra<GeocodeApiEntity>("extra_goecode_entity")
        }

        return null
    }

    fun getGeocodeEntity() = geocodeApiEntity.value

    fun isAlreadyShowMaps(intent : Intent) :Boolean {
        if (intent.hasExtra("key_extra_is_already_show_maps")) {
            return intent.getBooleanExtra("key_extra_is_already_show_maps",false)
        }
        return false
    }

    fun searchAddress(address: String) {
        val dataSource = SearchPointV3DataSource()
        // The request's Disposable is kept in the base class's disposables, and its result arrives
        // asynchronously in suggestionApiResponse.
        disposables.add(dataSource.getGeneralSuggestion(address, suggestionApiResponse))
    }

    @VisibleForTesting
    fun getLocationSuggestionResponse(response: ApiResponse): SendLocationSuggestResponse {
        // The JSON text is the first component of the second element of the data pair; the !!
        // below throws if data or that part is null, so this is only called for SUCCESS.
        val jsonData = response.data?.second?.component1()
        return GSONManager.fromJson(jsonData!!, SendLocationSuggestResponse::class.java)
    }

    fun handleSearchAddress(response: ApiResponse?) {
        if (response != null) {
            when(response.status) {
                StatusApiResponse.SUCCESS -> {
                    val data = getLocationSuggestionResponse(response)
                    suggestionResponse.value = data
                }
                StatusApiResponse.LOADING -> {}
                StatusApiResponse.ERROR -> {
                    // Only the raw response LiveData is cleared on error, so suggestionResponse
                    // keeps the last successful suggestions.
                    suggestionApiResponse.value = null
                }
            }
        }
    }

    /**
     * The default of null lets a caller clear the selection by calling with no argument.
     */
    fun setGeocodeApiEntity(geocodeApiEntity: GeocodeApiEntity? = null) {
        this.geocodeApiEntity.value = geocodeApiEntity
    }
}
