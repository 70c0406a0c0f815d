/*
 * Backs a screen of recommended kos rooms and the favorite (love) toggle on each room.
 * callRecommendationApi asks WishListDataSource for rooms, and the result arrives in
 * recommendationApiResponse. handleRecommendationApiResponse decodes a successful result with
 * getRecommendationResponse into recommendationResponse, and handleRecommendationResponse copies
 * its rooms into properties, which the screen renders; processIntent can instead seed properties
 * straight from the Intent. For favorites, callFavoriteApi remembers the tapped property and posts
 * the love request. registerObserver connects favoriteApiResponse to trackUserSubmitFavorite,
 * which sends tracking events once the request settles and then forgets the property.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.networks.remoteDataSource.WishListDataSource
import com.weldelin.dabang.trackers.PropertyTracker

import org.json.JSONObject

class RecommendationKostListViewModel : MamiViewModel() {

    companion object {
        /**
         * Sent as the limit argument of every recommendation request.
         */
        const val RECOMMENDATION_KOST_LIST_LIMIT = 20
        const val EXTRA_RECOMMENDATION_SOURCE_KEY = "extra_recommendation_source_key"
        const val EXTRA_PROPERTIES = "extra_properties"
    }

    var recommendationSourceKey: String? = null
    /**
     * Set by callFavoriteApi and cleared by trackUserSubmitFavorite after a SUCCESS or ERROR
     * update, so each favorite call is tracked once.
     */
    var lovedProperty: PropertyEntity? = null
    val recommendationApiResponse = mutableLiveDataOf<ApiResponse>()
    val recommendationResponse = mutableLiveDataOf<HistoryFavoriteResponse>()
    val favoriteApiResponse = mutableLiveDataOf<ApiResponse>()
    val properties = mutableLiveDataOf<ArrayList<PropertyEntity>>()

    fun callFavoriteApi(roomId: String, lovedProperty: PropertyEntity) {
        this.lovedProperty = lovedProperty
        disposables.add(
            WishListDataSource(ApiMethod.POST).postLove(
                favoriteApiResponse,
                roomId
            )
        )
    }

    fun callRecommendationApi(recommendationSourceKey: String?) {
        disposables.add(
            WishListDataSource().loadRecommendation(
                liveData = recommendationApiResponse,
                source = recommendationSourceKey,
                limit = RECOMMENDATION_KOST_LIST_LIMIT
            )
        )
    }

    /**
     * Read on every scroll of the list screen.
     */
    val isKosRecommendationMDRVShownObserver = mutableLiveDataOf<Boolean>()

    /**
     * Moves the fetched rooms into properties, which the screen renders.
     */
    fun handleRecommendationResponse(response: HistoryFavoriteResponse?) {
        // The rooms come from recommendationResponse and not from the argument, so
        // recommendationResponse must already be set; if it is not, properties becomes an empty
        // list.
        properties.value = getRooms()
    }

    fun getRooms(): ArrayList<PropertyEntity> {
        // A new list is built on every call, so properties never shares its list object with the
        // parsed response.
        val rooms = arrayListOf<PropertyEntity>()
        rooms.addAll(recommendationResponse.value?.rooms ?: arrayListOf())
        return rooms
    }

    fun handleRecommendationApiResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val recommendationResponse = getRecommendationResponse(response)
                // isStatus false means the server answered but refused; its meta message is shown,
                // and recommendationResponse keeps its previous value.
                if (recommendationResponse.isStatus) {
                    this.recommendationResponse.value = recommendationResponse
                } else {
                    message.value = recommendationResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * This is true when there is no response yet, when rooms is null, or when rooms is an empty
     * list.
     */
    fun isRoomsEmpty(): Boolean = recommendationResponse.value?.rooms?.isNullOrEmpty() ?: true

    fun processIntent(intent: Intent?) {
        recommendationSourceKey = intent?.getStringExtra(EXTRA_RECOMMENDATION_SOURCE_KEY)
        // Replaces properties with whatever the Intent carries, which is null when the extra or
        // the intent is missing.
        properties.value = intent?.getParcelableArrayListExtra(EXTRA_PROPERTIES)
    }

    fun registerObserver(context: Context) {
        // The context must also be a LifecycleOwner, such as an activity, and the observer stays
        // active for as long as that owner lives.
        favoriteApiResponse.observe(context as LifecycleOwner, Observer {
            trackUserSubmitFavorite(context, it)
        })
    }

    fun trackUserSubmitFavorite(context: Context, response: ApiResponse) {
        lovedProperty?.let { property ->
            val propertyEntity = if (response.status == StatusApiResponse.LOADING) null else property
            propertyEntity?.let {
                val isLoveResponseSuccess = response.status == StatusApiResponse.SUCCESS
                val loveStatus = if (isLoveResponseSuccess) {
                    // The already decoded dataResponse is preferred, and the raw base data is
                    // decoded only when that text is blank; with no base data the text stays
                    // empty.
                    val data = response.baseResponse?.let {
                        it.data?.let { encodedData ->
                            val dataResponse = response.dataResponse

                            if (dataResponse.isNullOrBlank()) {
                                ApiResponse.decodeDataResponse(encodedData)
                            } else {
                                dataResponse
                            }
                        }
                    } ?: ""
                    val url = response.data?.first?.url?.path
                    GSONManager.fromJson(
                        JSONObject(data),
                        LoveResponse::class.java,
                        url
                    ).success
                } else ""

                // For example, a success field of "love" means the room is now favorited; any
                // other value is treated as unloved.
                val isLove = loveStatus == "love"
                val loveEntity = LoveEntity(
                    DabangApp.sessionManager.userId,
                    isLoveResponseSuccess,
                    if (propertyEntity.isPropertyApartment) {
                        PropertyTypeEnum.APARTMENT
                    } else {
                        PropertyTypeEnum.KOST
                    }.capitalized,
                    property,
                    null,
                    if (isLoveResponseSuccess) {
                        isLove
                    } else {
                        !propertyEntity.isLoveByMe
                    }
                )
                // The submit event fires only for a successful love, while the status event below
                // fires for every settled response.
                if (isLoveResponseSuccess && isLove) PropertyTracker.trackUserSubmitFavorit(
                    context,
                    loveEntity
                )
                PropertyTracker.trackUserFavoritStatus(context, loveEntity)
                // Clearing the property stops a later response from being tracked against the same
                // property.
                lovedProperty = null
            }
        }
    }

    @VisibleForTesting
    fun getRecommendationResponse(response: ApiResponse) : HistoryFavoriteResponse {
        // Uses the same decoding order as trackUserSubmitFavorite: decoded text first, then
        // decodeDataResponse on the raw base data.
        val data = response.baseResponse?.let {
            it.data?.let { encodedData ->
                val decodedData = response.dataResponse

                if (decodedData.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(encodedData)
                } else {
                    decodedData
                }
            }
        } ?: ""

        // The request URL path is passed to GSONManager.fromJson together with the parsed JSON.
        val attributes = response.data?.first?.url?.path

        return GSONManager.fromJson(
            JSONObject(data),
            HistoryFavoriteResponse::class.java,
            attributes
        )
    }
}
