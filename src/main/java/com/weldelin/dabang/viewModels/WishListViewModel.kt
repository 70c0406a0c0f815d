/*
 * Backs the wishlist screens by loading favorites, visited history, recommendations, the user
 * profile and apartment detail, and by toggling the love state of a room. Each call or load method
 * starts a data-source request that writes its states into the matching raw ApiResponse LiveData
 * and adds the returned disposable to the inherited disposables. Each handle method takes one such
 * response, switches a loading flag, parses SUCCESS payloads with a get helper and publishes
 * either the typed result or a message. Favorite, love and recommendation handlers share
 * isLoadingFavorite; the two visited handlers share isLoadingVisited; trackUserSubmitFavorite
 * parses love responses again to send tracking events.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.network.responses.HistoryVisitResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.ApartmentDataSource
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource
import com.weldelin.dabang.networks.remoteDataSource.WishListDataSource
import com.weldelin.dabang.trackers.PropertyTracker
import org.json.JSONObject

class WishListViewModel : MamiViewModel() {
	/**
	 * Raw request states for the favorite list; handleFavoriteApiResponse turns a successful one
	 * into historyFavoriteResponse.
	 */
	val favoriteApiResponse = mutableLiveDataOf<ApiResponse>()
	val historyFavoriteResponse = mutableLiveDataOf<HistoryFavoriteResponse>()
	/**
	 * Starts false and is written by the favorite, love and recommendation handlers, so it holds
	 * whatever the most recently handled of those responses set.
	 */
	val isLoadingFavorite: MutableLiveData<Boolean> = MutableLiveData(false)

	/**
	 * Love results for the favorite list and the visited list go into separate LiveData pairs, so
	 * each list only receives results of its own love calls.
	 */
	val loveApiResponse = mutableLiveDataOf<ApiResponse>()
	val loveResponse = mutableLiveDataOf<LoveResponse>()
	val loveVisitedApiResponse = mutableLiveDataOf<ApiResponse>()
	val loveVisitedResponse = mutableLiveDataOf<LoveResponse>()

	val visitedApiResponse = mutableLiveDataOf<ApiResponse>()
	val visitedResponse = mutableLiveDataOf<HistoryVisitResponse>()
	/**
	 * Starts false and is written only by the visited and visited-love handlers.
	 */
	val isLoadingVisited: MutableLiveData<Boolean> = MutableLiveData(false)
	val isClickSearchOtherKost = mutableLiveDataOf<Boolean>()

	val isVisibleReminderPayment = mutableLiveDataOf<Boolean>()
	val isVisibleWishlistView = mutableLiveDataOf<Boolean>()

	val userProfileApiResponse = mutableLiveDataOf<ApiResponse>()
	val userProfileResponse = mutableLiveDataOf<UserProfileResponse>()

	val propertyApiResponse = mutableLiveDataOf<ApiResponse>()
	val propertyResponse = mutableLiveDataOf<PropertyResponse>()

	val recommendationApiResponse = mutableLiveDataOf<ApiResponse>()
	val recommendationResponse = mutableLiveDataOf<HistoryFavoriteResponse>()

	var isFromLogin: Boolean = false

	var kosWishlistSeenIds: MutableList<String> = mutableListOf()
	var kosWishlistImpressionTrackingHelper: ImpressionTrackingHelper? = null

	companion object {
		/**
		 * Fallback message for a recommendation ERROR that carries no errorMessage.
		 */
		const val FAILED_LOAD_RECOMMENDATION = "Failed load recommendation kost"
	}

	/**
	 * The offset is passed through unchanged as a string; the request is tied to the view model's
	 * disposables rather than returned.
	 */
	fun callFavoriteApi(offset: String) {
		val disposable = WishListDataSource().loadFavorite(favoriteApiResponse, offset)
		disposables.add(disposable)
	}

	/**
	 * The data source is built with ApiMethod.POST here, while the list loaders use the
	 * no-argument constructor.
	 */
	fun callLoveApi(roomId: String) {
		val disposable = WishListDataSource(ApiMethod.POST).postLove(loveApiResponse, roomId)
		disposables.add(disposable)
	}

	fun callRecommendationApi() {
		val disposable = WishListDataSource().loadRecommendation(recommendationApiResponse)
		disposables.add(disposable)
	}

	fun callVisitedApi(offset: String) {
		val disposable = WishListDataSource().loadVisited(visitedApiResponse, offset)
		disposables.add(disposable)
	}

	fun callVisitedLoveApi(roomId: String) {
		val disposable = WishListDataSource(ApiMethod.POST).postLove(loveVisitedApiResponse, roomId)
		disposables.add(disposable)
	}

	fun getDetailApartmentFromId(apartmentId: Int) {
		// An id of 0 counts as missing: no request is made and only the Indonesian message is
		// shown.
		if (apartmentId != 0) {
			disposables.add(ApartmentDataSource().getDetailApartment(propertyApiResponse, apartmentId))
		} else {
			message.value = "Apartemen tidak ditemukan"
		}
	}

	/**
	 * The payload text is chosen in order: no baseResponse.data gives an empty string, otherwise
	 * an already present non-blank dataResponse wins, and only then is baseResponse.data decoded.
	 * Empty text makes the org.json JSONObject constructor throw a JSONException.
	 */
	fun getHistoryVisitResponse(response: ApiResponse): HistoryVisitResponse {
		val dataText = if (response.baseResponse?.data != null) {
			if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
		} else {
			""
		}
		val json = JSONObject(dataText)
		// Path of the request URL, handed to GSONManager with the JSON; it is null when any link
		// in the chain is null.
		val urlPath = response.data?.first?.url?.path

		return GSONManager.fromJson(json, HistoryVisitResponse::class.java, urlPath) as HistoryVisitResponse
	}

	/**
	 * The loading flag uses postValue, which may be called from any thread and is applied later,
	 * while result and message use value, which must be set on the main thread.
	 */
	fun handleFavoriteApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> isLoadingFavorite.postValue(true)
			StatusApiResponse.SUCCESS -> {
				isLoadingFavorite.postValue(false)
				val responseGet = getHistoryFavoriteResponse(response)
				// A SUCCESS transport status can still carry isStatus false; then only the
				// server's meta message is shown and historyFavoriteResponse keeps its old value.
				if (responseGet.isStatus) {
					historyFavoriteResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				isLoadingFavorite.postValue(false)
				// The fallback text mentions a banner although this handles the favorite list.
				message.value = response.errorMessage ?: "Failed load banner"
			}
		}
	}

	/**
	 * Same payload extraction as getHistoryVisitResponse, cast to HistoryFavoriteResponse.
	 */
	fun getHistoryFavoriteResponse(response: ApiResponse): HistoryFavoriteResponse {
		val dataText = if (response.baseResponse?.data != null) {
			if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
		} else {
			""
		}
		val json = JSONObject(dataText)
		val urlPath = response.data?.first?.url?.path

		return GSONManager.fromJson(json, HistoryFavoriteResponse::class.java, urlPath) as HistoryFavoriteResponse
	}

	/**
	 * Uses the inherited showLoading instead of a dedicated flag, unlike the list handlers.
	 */
	fun handleGetDetailApartment(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> showLoading()
			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				val responseGet = getPropertyResponse(response)
				if (responseGet.isStatus) {
					propertyResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage ?: "Gagal Memuat Data Apartemen..."
			}
		}
	}

	/**
	 * Same payload extraction as the other get helpers, cast to PropertyResponse.
	 */
	@VisibleForTesting
	fun getPropertyResponse(response: ApiResponse): PropertyResponse {
		val dataText = if (response.baseResponse?.data != null) {
			if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
		} else {
			""
		}
		val json = JSONObject(dataText)
		val urlPath = response.data?.first?.url?.path

		return GSONManager.fromJson(json, PropertyResponse::class.java, urlPath) as PropertyResponse
	}

	/**
	 * Reports progress through isLoadingFavorite, the same flag as the favorite list load.
	 */
	fun handleLoveApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> isLoadingFavorite.postValue(true)
			StatusApiResponse.SUCCESS -> {
				isLoadingFavorite.postValue(false)
				val responseGet = getLoveResponse(response)
				if (responseGet.isStatus) {
					loveResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				isLoadingFavorite.postValue(false)
				message.value = response.errorMessage ?: "Failed love kost"
			}
		}
	}

	/**
	 * Shared by handleLoveApiResponse and handleVisitedLoveApiResponse; same extraction as the
	 * other get helpers.
	 */
	fun getLoveResponse(response: ApiResponse): LoveResponse {
		val dataText = if (response.baseResponse?.data != null) {
			if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
		} else {
			""
		}
		val json = JSONObject(dataText)
		val urlPath = response.data?.first?.url?.path

		return GSONManager.fromJson(json, LoveResponse::class.java, urlPath) as LoveResponse
	}

	/**
	 * Also drives isLoadingFavorite, so recommendation and favorite loads overlap on one flag.
	 */
	fun handleRecommendationApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> isLoadingFavorite.postValue(true)
			StatusApiResponse.SUCCESS -> {
				isLoadingFavorite.postValue(false)
				val responseGet = getRecommendationResponse(response)
				if (responseGet.isStatus) {

					// Each room is tagged as coming from the favorite recommendation before
					// publishing; null rooms skip the tagging but the response is still published.
					responseGet.rooms?.forEach {
						it.isFromFavoriteRecommendation = true
					}
					recommendationResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				isLoadingFavorite.postValue(false)
				message.value = response.errorMessage ?: FAILED_LOAD_RECOMMENDATION
			}
		}
	}

	/**
	 * Parses into HistoryFavoriteResponse, the same type as the favorite list, using the shared
	 * extraction.
	 */
	fun getRecommendationResponse(response: ApiResponse): HistoryFavoriteResponse {
		val dataText = if (response.baseResponse?.data != null) {
			if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
		} else {
			""
		}
		val json = JSONObject(dataText)
		val urlPath = response.data?.first?.url?.path

		return GSONManager.fromJson(json, HistoryFavoriteResponse::class.java, urlPath) as HistoryFavoriteResponse
	}

	/**
	 * Uses showLoading like the apartment detail handler and publishes userProfileResponse only
	 * when isStatus is true.
	 */
	fun handleUserProfileApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> showLoading()
			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				val responseGet = getUserProfileResponse(response)
				if (responseGet.isStatus) {
					userProfileResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage ?: "Failed load User Profile"
			}
		}
	}

	/**
	 * Mirrors handleFavoriteApiResponse but with isLoadingVisited and HistoryVisitResponse.
	 */
	fun handleVisitedApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> isLoadingVisited.postValue(true)
			StatusApiResponse.SUCCESS -> {
				isLoadingVisited.postValue(false)
				val responseGet = getHistoryVisitResponse(response)
				if (responseGet.isStatus) {
					visitedResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				isLoadingVisited.postValue(false)
				message.value = response.errorMessage ?: "Failed load visited kost"
			}
		}
	}

	/**
	 * Parses with getLoveResponse but publishes into loveVisitedResponse and uses the visited
	 * loading flag.
	 */
	fun handleVisitedLoveApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> isLoadingVisited.postValue(true)
			StatusApiResponse.SUCCESS -> {
				isLoadingVisited.postValue(false)
				val responseGet = getLoveResponse(response)
				if (responseGet.isStatus) {

					loveVisitedResponse.value = responseGet
				} else {
					message.value = responseGet.meta?.message
				}
			}

			StatusApiResponse.ERROR -> {
				isLoadingVisited.postValue(false)
				message.value = response.errorMessage ?: "Failed love kost"
			}
		}
	}

	/**
	 * Results land in userProfileApiResponse, to be passed to handleUserProfileApiResponse.
	 */
	fun loadUserProfile() {
		val disposable = UserProfileDataSource().loadUserProfile(userProfileApiResponse)
		disposables.add(disposable)
	}

	fun getUserProfileResponse(response: ApiResponse): UserProfileResponse {
		val dataText = if (response.baseResponse?.data != null) {
			if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
		} else {
			""
		}
		val json = JSONObject(dataText)
		val urlPath = response.data?.first?.url?.path

		return GSONManager.fromJson(json, UserProfileResponse::class.java, urlPath) as UserProfileResponse
	}

	/**
	 * Only ever sets true here; nothing in this class resets it.
	 */
	fun onClickSearchOtherKost() {
		isClickSearchOtherKost.postValue(true)
	}

	/**
	 * Does nothing when lovedProperty is null or the response is still LOADING; both SUCCESS and
	 * ERROR responses are tracked.
	 */
	fun trackUserSubmitFavorite(context: Context, response: ApiResponse, lovedProperty: PropertyEntity?) {
		lovedProperty?.let {
			if (response.status != StatusApiResponse.LOADING) {
				var isSuccess = false
				var loveStatus = ""

				// Only SUCCESS is parsed; on ERROR isSuccess stays false and loveStatus stays
				// empty.
				if (response.status == StatusApiResponse.SUCCESS) {
					val dataText = if (response.baseResponse?.data != null) {
						if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(response.baseResponse?.data!!) else response.dataResponse!!
					} else {
						""
					}
					val json = JSONObject(dataText)
					val urlPath = response.data?.first?.url?.path

					loveStatus = (GSONManager.fromJson(json, LoveResponse::class.java, urlPath) as LoveResponse).success
					isSuccess = true
				}

				// True only when the call succeeded and the server's success field equals "love";
				// for example SUCCESS with "love" gives true, while ERROR or any other field value
				// gives false.
				val isFavouriteState = isSuccess && loveStatus == "love"

				// The type label comes from isPropertyApartment: apartment properties get the
				// APARTMENT label, all others the KOST label.
				val capitalizedKosType = if (it.isPropertyApartment) PropertyTypeEnum.APARTMENT.capitalized else PropertyTypeEnum.KOST.capitalized

				// The last argument is the parsed favourite state on success; on failure it is the
				// inverse of the property's current isLoveByMe flag.
				val loveEntity = LoveEntity(
					DabangApp.sessionManager.userId,
					isSuccess,
					capitalizedKosType,
					it,
					null,
					if (isSuccess) isFavouriteState else !it.isLoveByMe
				)

				// If success call & the kost is loved, means the user submit the favorite
				if (isSuccess && isFavouriteState) {
					// The submit event fires only for a successful call that resulted in the love
					// state.
					PropertyTracker.trackUserSubmitFavorit(context, loveEntity)
				}

				// The status event is sent for every non-loading response, including failed calls.
				PropertyTracker.trackUserFavoritStatus(context, loveEntity)
			}
		}
	}
}
