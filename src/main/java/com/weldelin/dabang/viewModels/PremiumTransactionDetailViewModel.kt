/*
 * ViewModel for a premium transaction detail screen. It reads a package and balance from an Intent
 * (deep-link query parameters plus parcelable extras), fetches the owner's premium profile, a
 * MamiAds balance detail and GoldPlus bundling packages, and posts trial or GoldPlus subscribe
 * requests. Each request adds its subscription to disposables and writes raw API responses into a
 * LiveData. The matching handle* method then toggles loading, parses the body with GSONManager,
 * and publishes either a typed result or an error message. Package ordering and its invoice URL go
 * through an embedded PremiumViewModel that receives this model's loading and message state at
 * construction.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.entities.PackageOrderEntity
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GoldPlusPackagesResponse
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusSubscribeEntity
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusDataSourceV3
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusSubscribeResponse
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse as ResultResponse
import com.weldelin.dabang.network.responses.MamiAdsBalanceResponse
import com.weldelin.dabang.networks.remoteDataSource.MamiAdsRemoteDataSource
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.remoteDataSource.PremiumPackageDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class PremiumTransactionDetailViewModel : MamiViewModel() {

    companion object {
        const val EXTRA_PREMIUM_TRANSACTION_ENTITY = "extra_premium_transaction_entity"
        const val EXTRA_BALANCE_TRANSACTION_ENTITY = "extra_balance_transaction_entity"
        const val EXTRA_UPDATE_PREMIUM_TRANSACTION_ENTITY = "extra_update_premium_transaction_entity"
        const val EXTRA_OWNER_MEMBERSHIP_ENTITY = "extra_owner_membership_entity"

        const val PAYMENT_METHOD_REQUEST_CODE = 249

        /**
         * Query parameter names that processIntent reads from the Intent's data URI.
         */
        const val SOURCE_QUERY = "source"
        const val PACKAGE_ID_QUERY = "package"
    }

    /**
     * Set from extras first (0 when the extra is absent, null when the Intent itself is null),
     * then replaced by the profile values when the profile request succeeds.
     */
    var activeAds: Int? = null
    var ownerBalance: Long? = null
    var redirectionSource: String? = null
    /**
     * Taken from the "package" query parameter. A non-blank value marks the screen as opened from
     * a deep link and is the only case in which the balance detail is requested.
     */
    var balanceId: String? = null

    /**
     * Loaded from the "extra_cashback_gp" extra and replaced by checkPremiumChange when a newer
     * entity arrives. Its id is sent with the GoldPlus subscribe request.
     */
    var currentBalanceEntity: BalanceEntity? = null
    val packageEntity = mutableLiveDataOf<PackageEntity>()
    /**
     * Owned by this model. requestPackageOrder sends orders through it, and invoicePackageOrderUrl
     * reads its packageOrderResponse.
     */
    val premiumViewModel = PremiumViewModel()
    /**
     * Raw responses and their parsed forms are kept in pairs: the raw LiveData feeds a handle*
     * method, which fills the parsed one.
     */
    var profileApiResponse = mutableLiveDataOf<ApiResponse>()
    var profileResponse = mutableLiveDataOf<PremiumProfileResponse>()
    val mamiAdsBalanceApiResponse = mutableLiveDataOf<ResultResponse>()

    val goldplusBundlingAPIResponse = mutableLiveDataOf<ApiResponse>()
    val goldplusPackageResponse = mutableLiveDataOf<GoldPlusPackagesResponse>()

    val trialPackageApiResponse = mutableLiveDataOf<ApiResponse>()
    val trialPackageResponse = mutableLiveDataOf<StatusResponse>()

    val gpSubscribeApiResponse = mutableLiveDataOf<ResultResponse>()
    val gpSubscribeResponse = mutableLiveDataOf<GoldPlusSubscribeResponse>()

    /**
     * Its id goes into the subscribe body. If nothing is selected, that id is sent as null.
     */
    var selectedGPPackage: GoldPlusPackageEntity? = null

    init {
        // Hands this model's isLoading and message to premiumViewModel at construction, so the
        // embedded model is set up before any package order is sent.
        premiumViewModel.setLoadingAndMessage(isLoading, message)
    }

    @VisibleForTesting
    fun checkExtrasIntent(intent: Intent?) {
        // Safe calls make these null, not 0, when the Intent is null.
        activeAds = intent?.getIntExtra("extra_active_ads", 0)
        ownerBalance = intent?.getLongExtra("extra_owner_balance", 0L)
        currentBalanceEntity = intent?.let {
            // API 33 and above use the typed getParcelableExtra. Older versions use the generic
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableExtra("extra_cashback_gp", BalanceEntity::class.java)
            else it.getParcelableExtra<BalanceEntity>("extra_cashback_gp")
        }
        packageEntity.value = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableExtra(EXTRA_PREMIUM_TRANSACTION_ENTITY, PackageEntity::class.java)
            else it.getParcelableExtra<PackageEntity>(EXTRA_PREMIUM_TRANSACTION_ENTITY)
        }

        // Every call starts a profile request, so the extra values above hold only until that
        // request succeeds.
        getMamiAdsProfile()
    }

    fun checkPremiumChange(intent: Intent) {
        val newBalanceEntity: BalanceEntity? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(EXTRA_BALANCE_TRANSACTION_ENTITY, BalanceEntity::class.java)
            else intent.getParcelableExtra(EXTRA_BALANCE_TRANSACTION_ENTITY)

        // Values are replaced only when the extra is present, so an Intent without it keeps the
        // current balance.
        if (newBalanceEntity != null)
            currentBalanceEntity = newBalanceEntity

        // Unlike the balance extra, this one uses the untyped getParcelableExtra on every API
        // level.
        val packageObj: PackageEntity? = intent.getParcelableExtra(EXTRA_UPDATE_PREMIUM_TRANSACTION_ENTITY)
        if (packageObj != null)
            this.packageEntity.value = packageObj
    }

    /**
     * Getting response entities from service
     */

    @VisibleForTesting
    fun getBalanceMamiAdsResponse(response: ResultResponse): MamiAdsBalanceResponse {
        // The raw JSON body is the first component of data.second. The !! throws
        // NullPointerException if data or the body is missing.
        val responseStr = response.data?.second?.component1()

        return GSONManager.fromJson(responseStr!!, MamiAdsBalanceResponse::class.java)
    }

    /**
     * Returns null when balanceId is blank. Otherwise it returns the source parameter, or
     * "deeplink" when that is blank. For example, balanceId "12" with no source gives "deeplink",
     * while a blank balanceId gives null even if a source is set.
     */
    fun getFixRedirectionSource(): String? {
        if (balanceId.isNullOrBlank()) return null
        return if (redirectionSource.isNullOrBlank()) "deeplink" else redirectionSource
    }

    fun getGoldPlusBundling() {
        disposables.add(PremiumPackageDataSource().getGoldplusPackageBundling(goldplusBundlingAPIResponse))
    }

    fun getMamiAdsBalanceDetail() {
        // No request is made without a balanceId, so mamiAdsBalanceApiResponse stays untouched
        // when the screen was not opened from a deep link.
        if (!balanceId.isNullOrBlank())
            disposables.add(
                MamiAdsRemoteDataSource().getBalanceDetail(mamiAdsBalanceApiResponse,
                    balanceId
                )
            )
    }

    fun getMamiAdsProfile() {
        disposables.add(OwnerPropertyDataSource().getPremiumProfile(profileApiResponse))
    }

    @VisibleForTesting
    fun getMamiAdsProfileResponse(response: ApiResponse): PremiumProfileResponse {
        // Uses dataResponse when it is non-blank and otherwise decodes baseResponse.data. When
        // baseResponse.data is null the body becomes "", and org.json's JSONObject throws
        // JSONException on an empty string.
        val responseBody = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(it)
            else response.dataResponse
        } ?: ""
        val responseStr = JSONObject(responseBody)

        return GSONManager.fromJson(responseStr, PremiumProfileResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Empty string until premiumViewModel has a package order response with an invoice URL.
     */
    val invoicePackageOrderUrl: String
        get() {
            val packageResponse = premiumViewModel.packageOrderResponse.value
            return packageResponse?.invoiceUrl ?: ""
        }

    fun getRealStatusResponse(apiResponse: ApiResponse): StatusResponse {
        // Same body selection as getMamiAdsProfileResponse: dataResponse first, otherwise the
        // decoded baseResponse.data, otherwise "".
        val responseBody = apiResponse.baseResponse?.data?.let {
            if (apiResponse.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(it)
            else apiResponse.dataResponse
        } ?: ""
        val responseStr = JSONObject(responseBody)

        return GSONManager.fromJson(responseStr, StatusResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    /**
     * Handle api response
     */

    fun handleGoldPlusSubscribeResponse(response: ResultResponse) {
        // LOADING shows the loader. SUCCESS hides it and parses the body. ERROR hides it and shows
        // the error's message.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessGoldPlusSubscribe(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handleGoldplusBundlingResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                // Unlike the other parsers, this returns without publishing anything when
                // baseResponse.data is null, so goldplusPackageResponse keeps its previous value.
                val responseBody = response.baseResponse?.data?.let {
                    if (response.dataResponse.isNullOrBlank())
                        ApiResponse.decodeDataResponse(it)
                    else response.dataResponse
                } ?: return
                val responseStr = JSONObject(responseBody)

                val finalResponse = GSONManager.fromJson(responseStr, GoldPlusPackagesResponse::class.java, response.data?.first?.url?.path)
                goldplusPackageResponse.value = finalResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleMamiAdsBalanceDetail(response: ResultResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                onSuccessMamiAdsBalance(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handleMamiAdsProfileResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                handleSuccessMamiAdsProfile(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleSuccessGoldPlusSubscribe(response: ResultResponse) {
        val responseStr = response.data?.second?.component1()
        // Parses the raw body from data.second. The !! throws if it is absent.
        val subscribeResponse =  GSONManager.fromJson(responseStr!!, GoldPlusSubscribeResponse::class.java)
        gpSubscribeResponse.value = subscribeResponse
    }

    fun handleSuccessMamiAdsProfile(response: ApiResponse) {
        val finalResponse = getMamiAdsProfileResponse(response)

        // A response with isStatus false only sets the meta message and leaves activeAds,
        // ownerBalance and profileResponse unchanged.
        if (finalResponse.isStatus) {
            // A missing profile sets both fields to null.
            activeAds = finalResponse.profile?.activeAds
            ownerBalance = finalResponse.profile?.totalBalance
            profileResponse.value = finalResponse
        } else {
            message.value = finalResponse.meta.message
        }
    }

    fun handleTrialPackageApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val finalResponse = getRealStatusResponse(response)
                trialPackageResponse.value = finalResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * Checking properties
     */

    fun isFQRExperiment(): Boolean {
        // False until the profile has loaded, and also when the flag is null.
        return profileResponse.value?.profile?.isExperimentFqrZero == true
    }

    /**
     * Uses the same test as the guard in getFixRedirectionSource and getMamiAdsBalanceDetail.
     */
    fun isFromDeepLink(): Boolean {
        return !balanceId.isNullOrBlank()
    }

    fun onSuccessMamiAdsBalance(resultResponse: ResultResponse) {
        val response = getBalanceMamiAdsResponse(resultResponse)
        // A null balanceEntity leaves packageEntity as it was. Otherwise a PackageEntity is built
        // with id 0 when the balance id is null, and a name prefixed with "Saldo MamiAds ", so a
        // name "A" becomes "Saldo MamiAds A". Prices are formatted with toStringRupiahNoSpaces.
        response.balanceEntity?.let {
            packageEntity.value = PackageEntity(
                it.id?.toInt() ?: 0,
                name = "Saldo MamiAds ${it.name}",
                price = it.price?.toStringRupiahNoSpaces().toString(),
                salePrice = it.salePrice?.toStringRupiahNoSpaces().toString(),
                discount = it.discount,
                isRecommendation = it.isRecommendation == true
            )
        }
    }

    fun postGoldPlusSubscribe() {
        val dataSource = GoldPlusDataSourceV3(ApiMethod.POST)
        // Body fields are the selected package id, the current balance id and the fixed tag
        // "mamiads-bundling". Either id may be null.
        val gpEntity = GoldPlusSubscribeEntity(selectedGPPackage?.id,
            currentBalanceEntity?.id,
            "mamiads-bundling")
        disposables.add(dataSource.postGoldPlusSubscribe(gpSubscribeApiResponse, gpEntity))
    }

    fun postTrialPackage() {
        disposables.add(PremiumPackageDataSource(ApiMethod.POST).postTrialPackage(trialPackageApiResponse))
    }

    fun processIntent(intent: Intent?) {
        // Both parameters are null when the Intent or its data URI is missing.
        redirectionSource = intent?.data?.getQueryParameter(SOURCE_QUERY)
        balanceId = intent?.data?.getQueryParameter(PACKAGE_ID_QUERY)

        // The query parameters are stored before extras are read, and the profile request then
        // starts from checkExtrasIntent.
        checkExtrasIntent(intent)
    }

    fun requestPackageOrder() {
        // With no package loaded, the order entity receives a null id.
        val entity = PackageOrderEntity(packageEntity.value?.id?.toLong())
        premiumViewModel.sendPackageOrder(entity)
    }
}
