/*
 * Fetches search-point suggestions and publishes the parsed results through paired LiveData. Each
 * request method hands a data source the raw ApiResponse LiveData for its kind (area, campus, MRT,
 * landing slug, keyword, prime keyword or criteria POST) and adds the returned disposable to
 * disposables. The matching handle method receives that response, sets isLoading true while
 * loading and false on success or error, and on success parses the payload into the typed LiveData
 * of the same kind. Keyword and prime suggestions use the v3 ApiResponse and read from
 * data.second. The other kinds decode the baseResponse data and pass the request path along.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.SuggestionCriteriaEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LandingResponse
import com.weldelin.dabang.network.responses.LocationTypeResponse
import com.weldelin.dabang.network.responses.PrimeSuggestResponse
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.dabang.networks.remoteDataSource.SearchPointDataSource
import com.weldelin.dabang.networks.remoteDataSource.SearchPointV3DataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class SearchPointViewModel : MamiViewModel() {
    /**
     * Raw landing result from getSlugLandingKos; handelLandingApiResponse turns it into
     * landingResponse.
     */
    val landingApiResponse = mutableLiveDataOf<ApiResponse>()
    val landingResponse = mutableLiveDataOf<LandingResponse>()

    val campusLocationApiResponse = mutableLiveDataOf<ApiResponse>()
    val campusLocationTypeResponse = mutableLiveDataOf<LocationTypeResponse>()

    val areaLocationApiResponse = mutableLiveDataOf<ApiResponse>()
    val areaLocationTypeResponse = mutableLiveDataOf<LocationTypeResponse>()

    val mrtLocationApiResponse = mutableLiveDataOf<ApiResponse>()
    val mrtLocationTypeResponse = mutableLiveDataOf<LocationTypeResponse>()

    val criteriaApiResponse = mutableLiveDataOf<ApiResponse>()
    val criteriaSuggestionResponse = mutableLiveDataOf<StatusResponse>()

    /**
     * The v3 ApiResponse is written fully qualified because the classic ApiResponse is imported
     * under the same simple name.
     */
    val suggestionApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val suggestionResponse = mutableLiveDataOf<SendLocationSuggestResponse>()

    val primeSuggestionApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    val primeSuggestionResponse = mutableLiveDataOf<PrimeSuggestResponse>()

    fun getAreaSuggestion() {
        // Each request method adds the disposable returned by its data source to the inherited
        // disposables.
        disposables.add(
            SearchPointDataSource(ApiMethod.GET).getAreaSuggestion(areaLocationApiResponse)
        )
    }

    fun getCampusSuggestion() {
        // Unlike the area and MRT calls, no ApiMethod is passed here, so whatever the no-argument
        // constructor sets applies.
        disposables.add(
            SearchPointDataSource().getCampusSuggestion(campusLocationApiResponse)
        )
    }

    fun getMrtSuggestion() {
        disposables.add(
            SearchPointDataSource(ApiMethod.GET).getMRTSuggestion(mrtLocationApiResponse)
        )
    }

    /**
     * The keyword goes to the v3 data source as given, and the result lands in
     * primeSuggestionApiResponse for handlePrimeSuggestionApiResponse.
     */
    fun getPrimeSuggestion(keyword: String) {
        disposables.add(
            SearchPointV3DataSource(ApiMethod.GET).getPrimeSuggestion(keyword, primeSuggestionApiResponse)
        )
    }

    fun getSlugLandingKos(slug: String) {
        disposables.add(
            SearchPointDataSource(ApiMethod.GET).getKosLanding(slug, landingApiResponse)
        )
    }

    /**
     * The keyword goes to the v3 general suggestion call, and the result lands in
     * suggestionApiResponse for handleSuggestionApiResponse.
     */
    fun getSuggestion(keyword: String) {
        disposables.add(
            SearchPointV3DataSource(ApiMethod.GET).getGeneralSuggestion(keyword, suggestionApiResponse)
        )
    }

    /**
     * On success the payload becomes a LandingResponse in landingResponse; an error only clears
     * isLoading and publishes no message.
     */
    fun handelLandingApiResponse(response: ApiResponse) {
        when (response.status) {
            // LOADING sets isLoading directly, as every handler in this class does.
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val data = response.baseResponse

                // The already decoded dataResponse is preferred; a blank value falls back to
                // decoding baseResponse.data, and without one nothing is parsed.
                val dataResponse: String =
                    if (data?.data != null) {
                        if (!response.dataResponse.isNullOrBlank())
                            response.dataResponse
                        else
                            ApiResponse.decodeDataResponse(data.data)
                    } else return

                val dataResponseJSON = JSONObject(dataResponse)
                // The URL path of the first element of response.data, or null, is passed to
                // fromJson alongside the JSON.
                val path = response.data?.first?.url?.path

                val landing = GSONManager.fromJson(dataResponseJSON, LandingResponse::class.java, path)
                this.landingResponse.value = landing
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * Area, campus and MRT replies all parse into LocationTypeResponse but go to separate
     * LiveData, so one list never overwrites another.
     */
    fun handleAreaApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val data = response.baseResponse

                // This uses the same decoding rule as the landing handler: the decoded
                // dataResponse first, then baseResponse.data, and otherwise nothing is parsed.
                val dataResponse: String =
                    if (data?.data != null) {
                        if (!response.dataResponse.isNullOrBlank())
                            response.dataResponse
                        else
                            ApiResponse.decodeDataResponse(data.data)
                    } else return

                val dataResponseJSON = JSONObject(dataResponse)
                val path = response.data?.first?.url?.path

                val locationType = GSONManager.fromJson(dataResponseJSON, LocationTypeResponse::class.java, path)
                this.areaLocationTypeResponse.value = locationType
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * This follows the area handler step for step and publishes to campusLocationTypeResponse.
     */
    fun handleCampusApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val data = response.baseResponse

                val dataResponse: String =
                    if (data?.data != null) {
                        if (!response.dataResponse.isNullOrBlank())
                            response.dataResponse
                        else
                            ApiResponse.decodeDataResponse(data.data)
                    } else return

                val dataResponseJSON = JSONObject(dataResponse)
                val path = response.data?.first?.url?.path

                val locationType = GSONManager.fromJson(dataResponseJSON, LocationTypeResponse::class.java, path)
                this.campusLocationTypeResponse.value = locationType
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * This follows the area handler step for step and publishes to mrtLocationTypeResponse.
     */
    fun handleMrtApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val data = response.baseResponse

                // This extracts the payload the same way as the area handler.
                val dataResponse: String =
                    if (data?.data != null) {
                        if (!response.dataResponse.isNullOrBlank())
                            response.dataResponse
                        else
                            ApiResponse.decodeDataResponse(data.data)
                    } else return

                val dataResponseJSON = JSONObject(dataResponse)
                val path = response.data?.first?.url?.path

                val locationType = GSONManager.fromJson(dataResponseJSON, LocationTypeResponse::class.java, path)
                this.mrtLocationTypeResponse.value = locationType
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * Handles the v3 reply to getPrimeSuggestion and publishes a PrimeSuggestResponse.
     */
    fun handlePrimeSuggestionApiResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            // The loading flag is cleared on success for v3 responses, as well as on ERROR.
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                // The first component of data.second is the raw payload, handed to the
                // two-argument fromJson with no path; a null anywhere along this chain makes the
                // !! throw.
                val dataResponse = response.data?.second?.component1()!!
                val primeSuggestionResponse = GSONManager.fromJson(dataResponse, PrimeSuggestResponse::class.java)

                // The this prefix is needed because the local val shadows the LiveData property of
                // the same name.
                this.primeSuggestionResponse.value = primeSuggestionResponse
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * Reply to sendCriteriaSuggestion: the payload is parsed as a StatusResponse into
     * criteriaSuggestionResponse, using the same decoding rule as the other classic handlers.
     */
    fun handleSendCriteriaApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val data = response.baseResponse

                val dataResponse: String =
                    if (data?.data != null) {
                        if (!response.dataResponse.isNullOrBlank())
                            response.dataResponse
                        else
                            ApiResponse.decodeDataResponse(data.data)
                    } else return

                val dataResponseJSON = JSONObject(dataResponse)
                // As in the other classic handlers, the path comes from the first element of
                // response.data, or is null.
                val path = response.data?.first?.url?.path

                val status = GSONManager.fromJson(dataResponseJSON, StatusResponse::class.java, path)
                this.criteriaSuggestionResponse.value = status
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * Handles the v3 reply to getSuggestion and publishes a SendLocationSuggestResponse.
     */
    fun handleSuggestionApiResponse(response: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                // As with prime suggestions, a success without a payload throws here.
                val dataResponse = response.data?.second?.component1()!!
                val suggestionResponse = GSONManager.fromJson(dataResponse, SendLocationSuggestResponse::class.java)

                // The this prefix again separates the property from the local of the same name.
                this.suggestionResponse.value = suggestionResponse
            }
            StatusApiResponse.ERROR -> isLoading.value = false
        }
    }

    /**
     * Posts the criteria entity, and the reply reaches criteriaApiResponse for
     * handleSendCriteriaApiResponse.
     */
    fun sendCriteriaSuggestion(entity: SuggestionCriteriaEntity) {
        disposables.add(
            SearchPointDataSource(ApiMethod.POST).sendCriteriaSuggestion(
                entity,
                criteriaApiResponse
            )
        )
    }
}
