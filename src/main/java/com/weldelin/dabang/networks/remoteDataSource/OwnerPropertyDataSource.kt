/*
 * Builds the owner-property API requests: active listings, property detail, promotion, balance
 * allocation, ads listings and the premium and onboarding data. Each method fills a ListURLs
 * template by swapping in the placeholder tokens from the companion object, or appends a query
 * string built by extract. Some also set a JSON body from GSONManager. Each then hands the
 * caller's LiveData to the inherited execute and returns its Disposable. setPath and setParams
 * must run before execute in every method. The ApiMethod given to the constructor, GET by default,
 * is passed to RemoteDataSource.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity
import com.weldelin.dabang.models.PromotePropertyModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class OwnerPropertyDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadOwnerProperty(liveData: MutableLiveData<ApiResponse>, page: Int? = null, isApartment: Boolean? = null): Disposable {

        // A null page means the first page.
        val fixPage: Int = page ?: 1

        // Only isApartment == true picks the apartment type; null and false both pick kos. For
        // example, page null and isApartment null give GET_PROPERTY_ACTIVE with "{room_type}"
        // replaced by "kos", followed by the pairs from getPageLimitQuery("1").
        setPath(
            if (isApartment == true) {
                ListURLs.GET_PROPERTY_ACTIVE.replace(ROOM_TYPE, APARTMENT_TYPE)
            } else {
                ListURLs.GET_PROPERTY_ACTIVE.replace(ROOM_TYPE, KOS_TYPE)
            } + extract(getPageLimitQuery(fixPage.toString()))
        )

        return execute(liveData)
    }

    fun loadOwnerPropertyDetail(
        liveData: MutableLiveData<ApiResponse>,
        roomId: Long,
        isApartment: Boolean? = null
    ): Disposable {

        // The template is chosen first, and then "{room_id}" is replaced in it, so roomId 42
        // becomes the text "42" in either URL.
        setPath(
            if (isApartment == true) {
                ListURLs.OWNER_DATA_APARTMENT_DETAIL
            } else {
                ListURLs.OWNER_DATA_KOST_DETAIL
            }.replace(ROOM_ID, roomId.toString())
        )

        return execute(liveData)
    }


    fun postPromoteProperty(
        liveData: MutableLiveData<ApiResponse>,
        songId: Long?,
        isPromoted: Boolean?
    ): Disposable {

        // songId goes into the "{song_id}" placeholder, and the body is
        // PromotePropertyModel(isPromoted) serialised with GSON.
        setPath(ListURLs.POST_PROPERTY_PROMOTE.replace(SONG_ID, songId.toString()))
        setParams(GSONManager.toJson(PromotePropertyModel(isPromoted)))

        return execute(liveData)
    }


    fun getBalanceAllocationDeactivate(liveData: MutableLiveData<ApiResponse>,roomId: Long?): Disposable {
        // This request has no body, only the room id in the path.
        setPath(ListURLs.GET_BALANCE_ALLOCATION_DEACTIVATE.replace(ROOM_ID, roomId.toString()))
        return execute(liveData)

    }

    fun postBalanceAllocation(liveData: MutableLiveData<ApiResponse>, entity: OwnerPinnedRoomEntity): Disposable {
        // The "{room_id}" placeholder takes entity.songId, while the whole entity is also sent as
        // the JSON body.
        setPath(ListURLs.POST_PREMIUM_ALLOCATION_ROOM.replace(ROOM_ID, entity.songId.toString()))
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getMamiAdsProperty(liveData: MutableLiveData<ApiResponse>, page: Int? = null, activeAdsKey: Int? = null, premiumAdsData: Boolean? = false , propertyName: String? = null): Disposable {
        // true maps to ad_data 1; false or null maps to 0.
        val adFormat = if (premiumAdsData == true) 1 else 0
        // Pairs are added in the order page, is_premium, ad_data, q; null arguments are skipped.
        // For example, page 2, activeAdsKey null, premiumAdsData true and propertyName " " give
        // page=2 and ad_data=1 only.
        val params = mutableListOf<Pair<String,String>>()

        page?.let {
            params.add(Pair("page",it.toString()))
        }
        activeAdsKey?.let {
            params.add(Pair("is_premium",it.toString()))
        }
        params.add(Pair("ad_data",adFormat.toString()))
        propertyName?.let {
            // A blank search name adds no "q" pair.
            if (it.isNotBlank()) {
                params.add(Pair("q",it.toString()))
            }
        }

        setPath(ListURLs.GET_MAMIADS_PROPERTY + extract(params))
        return execute(liveData)
    }

    fun getPremiumProfile(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_PREMIUM_PROFILE)
        return execute(liveData)
    }

    fun getOnBoardingMamiAds(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The path and its version query are fixed here rather than taken from ListURLs.
        setPath("premium/onboarding/ads?v=2")
        return execute(liveData)
    }

    fun getMamiAdsSegment(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_MAMI_ADS_SEGMENT)
        return execute(liveData)
    }

    companion object {

        /**
         * This token in GET_PROPERTY_ACTIVE is replaced by KOS_TYPE or APARTMENT_TYPE.
         */
        const val ROOM_TYPE = "{room_type}"

        const val KOS_TYPE = "kos"

        const val APARTMENT_TYPE = "apartment"

        const val SONG_ID = "{song_id}"

        /**
         * This token is replaced in the detail, deactivate and allocation URLs.
         */
        const val ROOM_ID = "{room_id}"

        const val VALUE_PREMIUM_ADS : Int = 1

        const val VALUE_NEVER_PREMIUM_ADS : Int = 2



    }
}
