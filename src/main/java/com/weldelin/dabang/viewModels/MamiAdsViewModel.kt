/*
 * Backs the MamiAds owner screen: it reads the launching Intent to decide which sub-screen to open
 * and which source label to report, starts network calls whose results land in the raw
 * *ApiResponse LiveData fields, and parses those results in the handle methods. Each handle method
 * maps LOADING, SUCCESS and ERROR to the shared loading flag, a parsed LiveData value or the
 * message LiveData. Property rows are paged with propertyPage and gathered in propertyList, and
 * the active or non-active filter flags shape each page request. Chart and statistic state is
 * split between this class and an embedded PremiumAdsStatisticViewModel that shares the same
 * loading and message LiveData.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.feature.mamiads.models.OnBoardingMamiAdsModel
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.feature.mamiads.objects.MamiAdsSession
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.remoteDataSource.MamiAdsRemoteDataSource
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.responses.BulkAllocationResponse
import com.weldelin.dabang.networks.responses.PromotePropertyResponse
import com.weldelin.dabang.networks.responses.PropertyMamiAdsResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * Relies on MamiViewModel for isLoading, message, showLoading and the disposables collection used
 * by the load methods.
 */
class MamiAdsViewModel : MamiViewModel() {

	companion object {
		const val KEY_MAMI_ADS_PURCHASE = "mamiads_purchase"
		const val KEY_MAMI_ADS_HISTORY = "mamiads_history"
		const val NOT_ACTIVE_ADS_KEY = "not_active_ad"
		const val ACTIVE_ADS_KEY = "active_ad"
		const val KEY_MAMI_ADS_BALANCE = "balance"
		const val KEY_MAMI_ADS_NAIKKAN_IKLAN = "naikkan_iklan"
		const val KEY_ADS_STATISTIC = "statistik_iklan"
		const val KEY_BURNING_BALANCE = "burning_balance"
		const val KEY_ADS_COST = "ads_cost"
		/**
		 * Compared against rangeAdsStatisticSelected by isTodayRange and isYesterdayRange; either
		 * match switches chart labels to hours.
		 */
		const val TODAY_RANGE = "6"
		const val YESTERDAY_RANGE = "1"
		const val TOTAL_CLICK = "total_click"

		const val REMOVE_DELAY_MILLIS = 2000L
		const val ADDITIONAL_SPACE = 16
		/**
		 * These labels are what checkSource and redirectionSource return when no source query
		 * parameter came with the Intent.
		 */
		const val KEY_FROM_STATISTIC_MENU = "Menu Statistik"
		const val KEY_FROM_DEEPLINK = "Deeplink"
		const val KEY_FROM_OWNER_DASHBOARD = "Owner Dashboard"
		const val PARAM_SOURCE = "source"

		const val EXTRA_IS_OWNER_DASHBOARD_HOME = "extra_is_owner_dashboard_home"
		const val EXTRA_IS_STATISTIC_TYPE_TAB = "extra_is_statistic_type_tab"
	}

	/**
	 * Each feature has a pair of fields: the data source writes request state into the ApiResponse
	 * field, and the handler publishes the parsed model into the matching response field.
	 */
	var onBoardingMamiAdsApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
	var onBoardingMamiAdsResponse = mutableLiveDataOf<OnBoardingMamiAdsModel>()

	var profileApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
	var profileResponse = mutableLiveDataOf<PremiumProfileResponse>()

	/**
	 * Uses the v3 ApiResponse type, so its payload is read from data.second rather than decoded
	 * from baseResponse like the other feature responses.
	 */
	var propertyApiResponse = mutableLiveDataOf<ApiResponse>()
	var propertyResponse = mutableLiveDataOf<PropertyMamiAdsResponse>()
	/**
	 * Holds the page to request next; after each success it becomes result.nextPage, which may be
	 * null.
	 */
	var propertyPage: Int? = 1
	/**
	 * Rows from every loaded page are appended here and nothing in this class clears the list.
	 */
	val propertyList: MutableList<PropertyMamiAdsEntity> = arrayListOf()

	var promotePropertyApiResponse = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.responses.ApiResponse>()
	var promotePropertyResponse = mutableLiveDataOf<PromotePropertyResponse>()

	var bulkAllocationApiResponse = mutableLiveDataOf<ApiResponse>()
	var bulkAllocationResponse = mutableLiveDataOf<BulkAllocationResponse>()

	var statisticPropertySelected = mutableLiveDataOf<PropertyMamiAdsEntity>()

	var isRefreshProfile = mutableLiveDataOf<Boolean>()
	var successAllocationMessage = mutableLiveDataOf<String>()
	var messageSnackBar = mutableLiveDataOf<String>()
	var isStatisticTab = mutableLiveDataOf<Boolean>()

	val adsStatistic = PremiumAdsStatisticViewModel()
	/**
	 * Defaults to the yesterday range, so the chart starts with hour labels.
	 */
	var rangeAdsStatisticSelected: String = YESTERDAY_RANGE
	var typeAdsStatisticSelected: String = TOTAL_CLICK
	var isOpenPropertyStatisticPage = mutableLiveDataOf<Boolean>()
	var isOpenMamiAdsPurchase = mutableLiveDataOf<Pair<Boolean, String?>>()
	var isOpenMamiAdsHistory = mutableLiveDataOf<Boolean>()
	var isOpenAdsStatisticPage = mutableLiveDataOf<Boolean>()
	var deepLinkPath = ""
	var isOwnerDashboardHome = mutableLiveDataOf<Boolean>()

	var isFromWebView : Boolean = false

	var source: String? = null

	var totalScrollRangeAppBar: Int = 0
	var isFilterActiveAds: Boolean = false
	var isFilterNonActiveAds: Boolean = false
	var isListRemoving: Boolean = false
	var isNaikkanIklanScheme: Boolean = false
	var isNaikkanIklanSchemeLoaded: Boolean = false
	var isFilterAllAds: Boolean = true

	var mamiadsTrackerModel: MamiAdsTrackerModel? = null
	/**
	 * Index into propertyList that propertyLastProceed reads; an index outside the list yields
	 * null.
	 */
	var indexToogle: Int = 0

	init {
		// Passes this ViewModel's loading flag and message to the statistic ViewModel so both
		// report through the same LiveData.
		adsStatistic.setLoadingAndMessage(isLoading, message)
	}

	/**
	 * Builds chart points from the statistic response, or an empty list when no data is loaded.
	 * Dates are parsed with the server format plus " H" and re-formatted as the hour for the today
	 * or yesterday range, else as the day of month; a null value becomes 0f.
	 */
	val adsStatisticChart: List<kotlin.Pair<String, Float>>
		get() {
			val data = adsStatistic.adsStatisticResponse.value?.result?.data ?: return emptyList()

			return data.map {
				val beforeFormat = DateHelper.ARG_DATE_FORMAT_SERVER + " H"
				val afterFormat = if (isTodayRange() || isYesterdayRange()) {
					"H"
				} else {
					"dd"
				}

				kotlin.Pair(DateHelper.convertDateFormat(it.date, beforeFormat, afterFormat), it.value?.toFloat() ?: 0f)
			}
		}

	val statusActiveAds: String?
		get() {

			// The active filter wins if both flags are set; null means the request carries no
			// status filter.
			return if (isFilterActiveAds) {
				ACTIVE_ADS_KEY
			} else if (isFilterNonActiveAds) {
				NOT_ACTIVE_ADS_KEY
			} else {
				null
			}
		}

	val checkSource: String?
		get() {

			// Source is treated as empty only when the screen came from the owner dashboard home
			// and no source parameter was given.
			val isEmptySource = isFromOwnerDashboard() && source.isNullOrBlank()

			return when {
				isEmptySource && isStatisticTab.value == true -> KEY_FROM_STATISTIC_MENU
				isEmptySource -> KEY_FROM_OWNER_DASHBOARD
				// Example: no dashboard flag, no source and a blank deepLinkPath gives the
				// MAMIADS_DASHBOARD source; a deep link with no source falls to else and returns
				// null.
				!isFromOwnerDashboard() && source.isNullOrBlank() && !isFromDeepLink() -> RedirectionSourceEnum.MAMIADS_DASHBOARD.source
				else -> source
			}
		}

	fun processIntent(intent: Intent?) {
		// Becomes null rather than false when the intent itself is null.
		isStatisticTab.value = intent?.getBooleanExtra(EXTRA_IS_STATISTIC_TYPE_TAB, false)
		isOwnerDashboardHome.value = getIsFromOwnerDashboardHome(intent)
		isFromWebView = intent?.getBooleanExtra("is_from_web_view", false) ?: false

		// With no data path the method returns here, so deepLinkPath keeps its previous value and
		// source stays unchanged.
		deepLinkPath = intent?.data?.path ?: return
		source = intent?.data?.getQueryParameter(PARAM_SOURCE)
		when {
			deepLinkPath.contains(KEY_MAMI_ADS_PURCHASE, true) ||
					deepLinkPath.contains(KEY_MAMI_ADS_BALANCE, true) -> {
				// Purchase and balance links return at once, so the naikkan iklan and statistic
				// flags below are not updated for them.
				isOpenMamiAdsPurchase.value = Pair(true, source)
				return
			}

			deepLinkPath.contains(KEY_MAMI_ADS_HISTORY, true) -> {
				// History links fall through, so the naikkan iklan and statistic checks still run
				// on the same path.
				isOpenMamiAdsHistory.value = true
			}
		}

		isNaikkanIklanScheme = deepLinkPath.contains(KEY_MAMI_ADS_NAIKKAN_IKLAN, true)
		isOpenAdsStatisticPage.value = deepLinkPath.contains(KEY_ADS_STATISTIC, true)
	}

	fun loadOnBoardingMamiAds() {
		val dataSource = OwnerPropertyDataSource()
		// The data source posts request state into onBoardingMamiAdsApiResponse; the returned
		// disposable is added to the base class collection.
		val disposable = dataSource.getOnBoardingMamiAds(onBoardingMamiAdsApiResponse)

		disposables.add(disposable)
	}

	fun loadOwnerProfile() {
		val dataSource = OwnerPropertyDataSource()
		val disposable = dataSource.getPremiumProfile(profileApiResponse)

		disposables.add(disposable)
	}

	fun loadMamiAdsProperty() {
		// Loading is shown before the request; the call uses the current propertyPage and the
		// filter from statusActiveAds.
		showLoading(true)

		val dataSourceDetail = MamiAdsRemoteDataSource()
		val disposable = dataSourceDetail.getMamiAdsProperty(propertyApiResponse, propertyPage, statusActiveAds)
		disposables.add(disposable)
	}

	fun postPromoteProperty(
		rid: Long? = null, isPromoted: Boolean? = null
	) {
		// Sends a POST with both arguments defaulting to null; the result arrives through
		// promotePropertyApiResponse.
		val dataSource = OwnerPropertyDataSource(ApiMethod.POST)
		dataSource.postPromoteProperty(promotePropertyApiResponse, rid, isPromoted)
	}

	fun loadBulkAllocation(isCheckAll: Boolean) {
		val dataSourceDetail = MamiAdsRemoteDataSource(ApiMethod.POST)
		// isCheckAll is passed straight to the POST request; handleBulkAllocationResponse reads
		// the outcome.
		val disposable = dataSourceDetail.getBulkAllocation(bulkAllocationApiResponse, isCheckAll)
		disposables.add(disposable)
	}

	fun updateRangeStatisticSelected(range: String?) {
		// A null range becomes an empty string, which matches neither range constant, so chart
		// labels use day of month.
		rangeAdsStatisticSelected = range ?: ""
	}

	fun updateTypeAdsStatisticSelected(type: String?) {
		// A null type becomes an empty string, which makes isFormatRupiah false.
		typeAdsStatisticSelected = type ?: ""
	}

	fun isTodayRange(): Boolean {
		return rangeAdsStatisticSelected == TODAY_RANGE
	}

	fun isYesterdayRange(): Boolean {
		return rangeAdsStatisticSelected == YESTERDAY_RANGE
	}

	fun isFormatRupiah(): Boolean {
		// True only for the ads cost and burning balance types.
		return typeAdsStatisticSelected == KEY_ADS_COST || typeAdsStatisticSelected == KEY_BURNING_BALANCE
	}

	fun isFromDeepLink(): Boolean {
		// Equivalent to the path being non-blank; the initial empty path counts as not from a deep
		// link.
		return deepLinkPath.isNotEmpty() && !deepLinkPath.isBlank()
	}

	fun isFromOwnerDashboard(): Boolean {
		return isOwnerDashboardHome.value == true
	}

	val redirectionSource: String
		get() = if (source.isNullOrBlank()) {
			if (isFromDeepLink() && !isFromOwnerDashboard()) {
				KEY_FROM_DEEPLINK
			} else {
				KEY_FROM_OWNER_DASHBOARD
			}
		} else {
			source ?: ""
		}

	fun isMamiAdsBalanceLessMinimalAllocation(): Boolean {
		// False until a profile has been published into profileResponse.
		return profileResponse.value?.profile?.isTotalBalanceLessMinimalAllocation ?: false
	}

	val isNeedRemoveListItem: Boolean
		get() {
			// True when either filter narrows the list.
			return isFilterActiveAds || isFilterNonActiveAds
		}


	fun openPropertyStatisticPage() {
		isOpenPropertyStatisticPage.value = true
	}


	/**
	 * onBoardingMamiAdsApiResponse
	 */
	@Throws(JSONException::class)
	fun handleOnBoardingMamiAdsResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
		// Each handle method follows this pattern: loading on, then loading off with either parsed
		// success handling or the error message.
		when (response.status) {
			StatusApiResponse.LOADING -> {
				showLoading(true)
			}

			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				handleSuccessOnBoardingMamiAds(response)
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage
			}
		}
	}

	@Throws(JSONException::class)
	fun handleSuccessOnBoardingMamiAds(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
		val result = getOnBoardingMamiAdsResponse(response)
		// A parsed body with a false status is shown as its meta message instead of being
		// published.
		if (result.isStatus) {
			onBoardingMamiAdsResponse.value = result
		} else {
			message.value = result.meta?.message
		}
	}

	/**
	 * profileApiResponse
	 */
	fun handleOwnerProfileResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> {
				showLoading(true)
			}

			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				handleSuccessOwnerProfile(response)
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage
			}
		}
	}

	@VisibleForTesting
	fun handleSuccessOwnerProfile(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
		val result = getRequestOwnerProfile(response)
		if (result.isStatus) {
			profileResponse.value = result
			val profile = result.profile
			mamiadsTrackerModel = MamiAdsTrackerModel(
				DormeLorSession.ownerId,
				profile?.totalBalance?.toInt(),
				RedirectionSourceEnum.MAMIADS_DASHBOARD.source,
				profile?.activeAds,
				gpLevel = profile?.gpLevel
			)
			MamiAdsSession.saveSession(result.profile)

		} else {
			message.value = result.meta.message
		}
	}

	/**
	 * propertyApiResponse
	 */
	fun handleMamiAdsPropertyResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> {
				showLoading(true)
			}

			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				handleSuccessMamiAdsProperty(response)
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.error?.message
			}
		}
	}

	@VisibleForTesting
	fun handleSuccessMamiAdsProperty(response: ApiResponse) {
		val result = getRequestMamiAdsProperty(response)
		propertyList.addAll(result.rooms.orEmpty())
		propertyResponse.value = result
		propertyPage = result.nextPage
	}

	/**
	 * promotePropertyApiResponse
	 */
	fun handlePromotePropertyResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> {
				showLoading(true)
			}

			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				handleSuccessPromoteProperty(response)
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage
			}
		}
	}

	@VisibleForTesting
	fun handleSuccessPromoteProperty(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
		val result = getRequestPromoteProperty(response)
		promotePropertyResponse.value = result
		// Shows the response message, falling back to the issue message when message is null.
		messageSnackBar.value = result.message ?: result.issue?.message
	}

	/**
	 * bulkAllocationApiResponse
	 */
	fun handleBulkAllocationResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> {
				showLoading(true)
			}

			StatusApiResponse.SUCCESS -> {
				showLoading(false)
				handleSuccessBulkAllocation(response)
			}

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.error?.message
			}
		}
	}

	fun handleSuccessBulkAllocation(response: ApiResponse) {
		val result = getRequestBulkAllocation(response)
		bulkAllocationResponse.value = result
		// The snackbar shows the response error field, which may be null.
		messageSnackBar.value = result.error
	}

	/**
	 * api getter
	 */
	@Throws(JSONException::class)
	fun getOnBoardingMamiAdsResponse(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse): OnBoardingMamiAdsModel {
		// Uses dataResponse when it is non-blank, else decodes baseResponse.data; with no data the
		// JSON is an empty string, and JSONObject throws JSONException for it, hence the declared
		// exception. The request URL path is passed to GSONManager.
		val data = response.baseResponse?.data
		val json =
			if (data != null) {
				response.dataResponse?.takeIf { it.isNotBlank() }
					?: com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(data)
			} else {
				""
			}
		return GSONManager.fromJson(JSONObject(json), OnBoardingMamiAdsModel::class.java, response.data?.first?.url?.path)
	}

	@VisibleForTesting
	fun getRequestOwnerProfile(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse): PremiumProfileResponse {
		// Same decoding steps as getOnBoardingMamiAdsResponse, parsed into PremiumProfileResponse.
		val data = response.baseResponse?.data
		val json =
			if (data != null) {
				response.dataResponse?.takeIf { it.isNotBlank() }
					?: com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(data)
			} else {
				""
			}
		return GSONManager.fromJson(JSONObject(json), PremiumProfileResponse::class.java, response.data?.first?.url?.path)
	}

	@VisibleForTesting
	fun getRequestMamiAdsProperty(response: ApiResponse): PropertyMamiAdsResponse {
		// Parses the first component of data.second and requires it to be non-null.
		return GSONManager.fromJson(response.data?.second?.component1()!!, PropertyMamiAdsResponse::class.java)
	}

	@VisibleForTesting
	fun getRequestPromoteProperty(response: com.weldelin.dabang.lib.core.network.responses.ApiResponse): PromotePropertyResponse {
		// Same decoding steps as the other base-response getters, parsed into
		// PromotePropertyResponse.
		val data = response.baseResponse?.data
		val json =
			if (data != null) {
				response.dataResponse?.takeIf { it.isNotBlank() }
					?: com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(data)
			} else {
				""
			}
		return GSONManager.fromJson(JSONObject(json), PromotePropertyResponse::class.java, response.data?.first?.url?.path)
	}

	fun getRequestBulkAllocation(response: ApiResponse): BulkAllocationResponse {
		// Reads the v3 payload the same way as getRequestMamiAdsProperty, into
		// BulkAllocationResponse.
		return GSONManager.fromJson(response.data?.second?.component1()!!, BulkAllocationResponse::class.java)
	}

	val propertyLastProceed: PropertyMamiAdsEntity?
		get() = propertyList.getOrNull(indexToogle)

	fun getIsFromOwnerDashboardHome(intent: Intent?): Boolean {
		// False when the intent is null or lacks the extra.
		return intent?.getBooleanExtra(MamiAdsViewModel.EXTRA_IS_OWNER_DASHBOARD_HOME, false) ?: false
	}

}
