/*
 * Backs an apartment detail screen: processIntent turns the launching Intent, whether a deep-link
 * URI or plain extras, into an id, a slug or a unit pair, and then requests the detail from
 * ApartmentDataSource. Each request writes its progress into one of the *ApiResponse LiveData
 * fields. The matching handle* method takes those updates: it toggles loading, posts message on
 * error and, on success, decodes the payload with a get*Response helper into the typed *Response
 * field. A successful detail load also fills the display fields, builds the price texts and posts
 * a seen event. Every subscription is added to the inherited disposables.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.utils.convertFromHtml
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.ViewAdsRoomEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LocationResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.RelatedAdsResponse
import com.weldelin.dabang.network.responses.ViewResponse
import com.weldelin.dabang.networks.remoteDataSource.ApartmentDataSource
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import com.weldelin.template.network.ListURLs
import org.json.JSONObject

class ApartmentDetailViewModel : BasePropertyViewModel() {

    /**
     * Holds the photo counter text as "position/total", set by handleNumOfPhoto.
     */
    val numOfPhoto: MutableLiveData<String> = mutableLiveDataOf()
    val minMonthTag: MutableLiveData<String> = mutableLiveDataOf()
    val lastUpdatedApartment: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Headline price chosen by setupBottomPriceTitle from the first period that has a time value.
     */
    val priceTitleApartment: MutableLiveData<String> = mutableLiveDataOf()
    /** Each period's formatted price, for the apartment's price list. */
    val priceMonthlyApartment: MutableLiveData<String> = mutableLiveDataOf()
    val priceDailyApartment: MutableLiveData<String> = mutableLiveDataOf()
    val priceWeeklyApartment: MutableLiveData<String> = mutableLiveDataOf()
    val priceYearlyApartment: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * Receives the whole query string of a web link, not only the utm_source value.
     */
    val utmSource: MutableLiveData<String> = mutableLiveDataOf()
    val slugApartment: MutableLiveData<String> = mutableLiveDataOf()

    val apartmentEntity: MutableLiveData<PropertyEntity> = mutableLiveDataOf()
    /**
     * Set to 2 by processIntent whenever the Intent carries a URI; Intents without data leave it
     * unchanged.
     */
    val mode: MutableLiveData<Int> = mutableLiveDataOf()
    /**
     * Filled either by processIntent from the Intent or by a successful detail load; sendLove and
     * the seen event read it.
     */
    val apartmentId: MutableLiveData<Int> = mutableLiveDataOf()
    /**
     * Two items, the project slug and the unit slug, taken from a web path of the form
     * unit/project/slug.
     */
    val listLandingUnit: MutableLiveData<ArrayList<String>> = mutableLiveDataOf()
    val trackEvent: MutableLiveData<Int> = mutableLiveDataOf()
    val isVisibleFullPhoto: MutableLiveData<Boolean> = mutableLiveDataOf()
    val isFromStatistic: MutableLiveData<Boolean> = mutableLiveDataOf()
    val isFromAds: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Each *ApiResponse field is written by an ApartmentDataSource call and feeds a handle*
     * method; the paired typed field only gets a value when that response decodes with isStatus
     * true.
     */
    val relatedAdsApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val relatedAdsResponse: MutableLiveData<RelatedAdsResponse> = mutableLiveDataOf()
    val propertyApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val propertyResponse: MutableLiveData<PropertyResponse> = mutableLiveDataOf()
    val viewApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val viewResponse: MutableLiveData<ViewResponse> = mutableLiveDataOf()
    val loveApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val loveResponse: MutableLiveData<LoveResponse> = mutableLiveDataOf()
    val locationApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val locationResponse: MutableLiveData<LocationResponse> = mutableLiveDataOf()
    val logoutOwnerApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val logoutOwnerResponse: MutableLiveData<LogoutResponse> = mutableLiveDataOf()

    /**
     * Set to true only when the detail request succeeds with a true status but no apartment
     * object.
     */
    val isApartmentNotFound: MutableLiveData<Boolean> = mutableLiveDataOf()

    @VisibleForTesting
    fun getDetailApartmentFromId(apartmentId: Int) {
        // An id of 0 is what processIntent falls back to when it finds no id, so it is reported as
        // not found instead of being requested.
        if (apartmentId != 0) {
            disposables.add(
                ApartmentDataSource().getDetailApartment(propertyApiResponse, apartmentId)
            )
        } else {
            message.value = "Apartemen tidak ditemukan"
        }
    }

    @VisibleForTesting
    /** A web unit link ([project slug, unit slug]) opens that unit's detail. */
    fun handleListLandingUnit(list: ArrayList<String>?) {
        // Lists shorter than two items, or null, are ignored without any message.
        if (list != null && list.size >= 2) getUnitLanding(list[0], list[1])
    }

    fun getDetailApartmentFromSlug(slug: String) {
        // An empty slug gets the same not-found message as an id of 0.
        if (slug.isNotEmpty()) {
            disposables.add(
                ApartmentDataSource().getDetailApartment(propertyApiResponse, slug)
            )
        } else {
            message.value = "Apartemen tidak ditemukan"
        }
    }

    fun getLocation(locationId: Int) {
        disposables.add(
            ApartmentDataSource().getLocation(locationApiResponse, locationId)
        )
    }

    fun getRelatedAds(idRelated: Int, typeRelated: String) {
        disposables.add(
            ApartmentDataSource().getRelatedAds(relatedAdsApiResponse,
                idRelated, typeRelated)
        )
    }

    fun getUnitLanding(project: String, slug: String) {
        // Writes into propertyApiResponse, so a unit landing result goes through
        // handleGetDetailApartment just like a detail fetched by id or slug.
        disposables.add(
            ApartmentDataSource().getUnitLanding(propertyApiResponse, project, slug)
        )
    }

    /**
     * Reacts to one status update of the detail request: LOADING shows the loader, ERROR hides it
     * and posts the server error or a fallback text, SUCCESS hides it and decodes the payload.
     */
    fun handleGetDetailApartment(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Data Apartemen..."
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val apartmentResponse = getPropertyResponse(response)
                // A false status is a server-side rejection, so only its meta message is shown and
                // no fields change.
                if (apartmentResponse.isStatus) {
                    if (apartmentResponse.apartment == null) {
                        isApartmentNotFound.value = true
                    } else {
                        // propertyResponse must be set before setupBottomPriceTitle runs, since
                        // that method reads the apartment from it.
                        propertyResponse.value = apartmentResponse
                        apartmentEntity.value = apartmentResponse.apartment
                        // A missing id becomes 0; for example an id of 42 yields 42.
                        apartmentId.value = apartmentResponse.apartment?.id?.toInt() ?: 0
                        lastUpdatedApartment.value =
                            convertFromHtml("Update ${apartmentResponse.apartment?.updatedAt}").toString()
                        // For example a minMonth of 3 gives "Sewa 3"; a null minMonth gives the
                        // no-minimum text.
                        minMonthTag.value =
                            if (apartmentResponse.apartment?.minMonth != null) "Sewa ${apartmentResponse.apartment?.minMonth}" else "Tidak ada ketentuan min pembayaran"
                        setupBottomPriceTitle()
                        // Runs after apartmentId is updated, so the seen event uses the id from
                        // this response and the isFromAds flag that processIntent stored earlier,
                        // false if it was never set.
                        sendSeenApartment(apartmentId.value ?: 0, isFromAds.value ?: false)
                    }
                } else {
                    message.value = apartmentResponse.meta?.message
                }
            }
        }
    }

    @VisibleForTesting
    fun setupBottomPriceTitle() {
        // Priority is monthly, then daily, then weekly, then yearly: if priceMonthlyTime is empty
        // and priceDailyTime is not, the title is formatDailyPrice, even when weekly and yearly
        // are also filled.
        val priceTitle = propertyResponse.value?.apartment?.let {
            when {
                it.priceMonthlyTime.isNotEmpty() -> it.formatMonthlyPrice
                it.priceDailyTime.isNotEmpty() -> it.formatDailyPrice
                it.priceWeeklyTime.isNotEmpty() -> it.formatWeeklyPrice
                it.priceYearlyTime.isNotEmpty() -> it.formatYearlyPrice
                else -> "Harga belum tersedia"
            }
        }
        // With no loaded apartment the title becomes null, while the four period fields keep
        // whatever they held before.
        priceTitleApartment.value = priceTitle
        propertyResponse.value?.apartment?.let {
            priceMonthlyApartment.value = it.formatMonthlyPrice
            priceDailyApartment.value = it.formatDailyPrice
            priceWeeklyApartment.value = it.formatWeeklyPrice
            priceYearlyApartment.value = it.formatYearlyPrice
        }
    }

    /**
     * Follows the same LOADING, ERROR and SUCCESS handling as the detail handler, but only
     * publishes locationResponse and touches no display fields.
     */
    fun handleGetLocation(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Menampilkan Lokasi"
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val locationResult = getLocationResponse(response)
                if (locationResult.isStatus) {
                    locationResponse.value = locationResult
                } else {
                    message.value = locationResult.meta?.message
                }
            }
        }
    }

    fun handleNumOfPhoto(position: Int) {
        // Does nothing until a detail has loaded; for example a position of 3 with 10 cards gives
        // "3/10", and the position is used exactly as passed in.
        propertyResponse.value?.let { response ->
            response.let {
                val num = "$position/${it.apartment.cards.size}"
                numOfPhoto.value = num
            }
        }
    }

    /**
     * Same three-state handling as the other handlers, publishing logoutOwnerResponse on a true
     * status.
     */
    fun handleOwnerLogout(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Logout Akun..."
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val logoutResult = getLogoutResponse(response)
                if (logoutResult.isStatus) {
                    logoutOwnerResponse.value = logoutResult
                } else {
                    message.value = logoutResult.meta?.message
                }
            }
        }
    }

    fun handleRelatedAds(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed related ads"
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val adsResponse = getRelatedAdsResponse(response)
                if (adsResponse.isStatus) {
                    relatedAdsResponse.value = adsResponse
                } else {
                    message.value = adsResponse.meta?.message
                }
            }
        }
    }

    /**
     * Handles the reply to the seen event that a successful detail load sends, using the same
     * loading and error texts as the detail request.
     */
    fun handleSeenApartment(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal Memuat Data Apartemen..."
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val viewApartment = getViewResponse(response)
                if (viewApartment.isStatus) {
                    viewResponse.value = viewApartment
                } else {
                    message.value = viewApartment.meta?.message
                }
            }
        }
    }

    fun handleSendLove(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed send love apartment"
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val loveApartment = getLoveResponse(response)
                if (loveApartment.isStatus) {
                    loveResponse.value = loveApartment
                } else {
                    message.value = loveApartment.meta?.message
                }
            }
        }
    }

    /**
     * Resolves what to load from the Intent, then loads it; the URI branches are tried in order,
     * so a host of "room_native" wins even when the scheme would also match a later branch.
     */
    fun processIntent(intent: Intent) {
        intent.data.let {
            if (it != null) {
                this.mode.value = 2
                if ("room_native" == it.host) {
                    // The last path segment is read as the numeric room id, and a URI without a
                    // path gives 0.
                    val idRoom = it.lastPathSegment?.toInt() ?: 0
                    apartmentId.value = idRoom
                } else if (UtilsHelper.isEqualsWithValidScheme(intent.scheme)
                    && it.host == "room"
                ) {
                    val idRoomValue = it.lastPathSegment?.toInt() ?: 0
                    apartmentId.value = idRoomValue
                    if (intent.hasExtra("from_notif")) {
                        // The notification extra is checked only on this branch, so trackEvent
                        // stays unset for all other link forms.
                        trackEvent.value = KEY_NOTIF_AVAILABLE_ROOM
                    }
                } else if (UtilsHelper.isEqualsWithValidScheme(intent.scheme)
                    && intent.data?.host == "rooms"
                ) {
                    slugApartment.value = it.lastPathSegment ?: ""
                } else if (intent.data?.scheme == ListURLs.SCHEME_INDEXING) {
                    slugApartment.value = it.lastPathSegment ?: ""
                } else if (it.host == ListURLs.HOST_WEB_LIVE) {
                    // For example the query "utm_source=x&utm_medium=y" is stored as a whole in
                    // utmSource.
                    if (it.query != null) {
                        if (it.queryParameterNames != null && it.queryParameterNames.size != 0) {
                            if (it.queryParameterNames.contains("utm_source"))
                                utmSource.value = it.query
                        }
                    }
                    // A web link with no path segments skips this block and falls through to
                    // loading by slug or id, which ends in the not-found message when neither
                    // value was set.
                    if (it.pathSegments.size > 0) {
                        val pathSegments = it.pathSegments
                        if (pathSegments[0] == "unit") {
                            // A path like unit/abc/def yields ["abc", "def"]; unit/abc alone sets
                            // nothing, yet it still returns early.
                            if (pathSegments.size >= 3) {
                                listLandingUnit.value = arrayListOf(pathSegments[1], pathSegments[2])
                            }
                        } else
                            slugApartment.value = it.lastPathSegment ?: ""
                        // Web links with a path are handled here without loading the detail
                        return
                    }
                } else {
                    // Any other URI reads room_id as a String extra and parses it as an int.
                    apartmentId.value = Integer.parseInt(intent.getStringExtra("room_id"))
                    isFromAds.value = intent.getBooleanExtra("room_detail_from_ads", false)
                }
            } else {
                // Without a URI, room_id is read as an Int extra and defaults to 0, which
                // getDetailApartmentFromId reports as not found.
                apartmentId.value = intent.getIntExtra("room_id", 0)
                isFromAds.value = intent.getBooleanExtra("room_detail_from_ads", false)
            }
        }
        // A non-null slug takes precedence over the id, and because slugApartment keeps its value,
        // a slug stored by an earlier call still wins here.
        if (slugApartment.value != null) {
            getDetailApartmentFromSlug(slugApartment.value ?: "")
        } else {
            getDetailApartmentFromId(
                apartmentId.value
                    ?: 0
            )
        }
        // The flag is only written when the extra exists, so otherwise it keeps any earlier value.
        if (intent.hasExtra("key_is_from_statistic")) {
            val isFromProperty =
                intent.getBooleanExtra("key_is_from_statistic", false)
            isFromStatistic.value = isFromProperty
        }
    }

    fun sendLove() {
        // Sends nothing while apartmentId is null; an id of 0 is still sent.
        apartmentId.value?.let { id ->
            disposables.add(
                ApartmentDataSource(ApiMethod.POST).sendLove(loveApiResponse, id)
            )
        }
    }

    fun sendOwnerLogout() {
        disposables.add(
            ApartmentDataSource(ApiMethod.POST).sendOwnerLogout(logoutOwnerApiResponse)
        )
    }

    @VisibleForTesting
    fun sendSeenApartment(apartmentId: Int, isFromAdsParam: Boolean) {
        val entity = ViewAdsRoomEntity()
        entity.isFromAds = isFromAdsParam
        disposables.add(
            ApartmentDataSource(ApiMethod.POST).sendSeenApartment(viewApiResponse, apartmentId, entity)
        )
    }

    @VisibleForTesting
    fun getLogoutResponse(response: ApiResponse): LogoutResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        // With no baseResponse data the JSON text is empty, so this helper only produces a result
        // for responses that carry data.
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // The path of the request URL, or null, is passed to GSONManager alongside the JSON.
        return GSONManager.fromJson(JSONObject(json), LogoutResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getLocationResponse(response: ApiResponse): LocationResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // Same decoding as getLogoutResponse, targeting LocationResponse.
        return GSONManager.fromJson(JSONObject(json), LocationResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getLoveResponse(response: ApiResponse): LoveResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // Same decoding as getLogoutResponse, targeting LoveResponse.
        return GSONManager.fromJson(JSONObject(json), LoveResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getPropertyResponse(response: ApiResponse): PropertyResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // Same decoding, targeting PropertyResponse, whose apartment drives
        // handleGetDetailApartment.
        return GSONManager.fromJson(JSONObject(json), PropertyResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getRelatedAdsResponse(response: ApiResponse): RelatedAdsResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // Same decoding as getLogoutResponse, targeting RelatedAdsResponse.
        return GSONManager.fromJson(JSONObject(json), RelatedAdsResponse::class.java, response.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getViewResponse(response: ApiResponse): ViewResponse {
        // Use the already decoded payload when present, otherwise decode the raw data
        val data = response.baseResponse?.data
        val json = if (data != null) {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(data)
        } else {
            ""
        }
        // Same decoding as getLogoutResponse, targeting ViewResponse.
        return GSONManager.fromJson(JSONObject(json), ViewResponse::class.java, response.data?.first?.url?.path)
    }

    companion object {
        /**
         * The value processIntent posts to trackEvent when a room link arrives with the from_notif
         * extra.
         */
        const val KEY_NOTIF_AVAILABLE_ROOM = 1
    }

}
