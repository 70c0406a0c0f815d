/*
 * Holds the state of a Gold Plus transaction detail screen and exposes it as LiveData.
 * processIntent fills the price, period and redirection source from the launching Intent, then
 * resolves the package from a JSON extra, a Parcelable extra or, failing both, a network fetch.
 * Each handle method maps a response's LOADING, SUCCESS and ERROR status onto loading flags,
 * result LiveData or the shared message. The package must be set before getBalanceListByGp and
 * postGoldPlusSubscribe run, since both read its code or id; the balance selection methods edit
 * the entities inside mamiAdsBalancesResponse in place.
 */
package com.weldelin.dabang.viewModels.goldplus

import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPeriodEntity
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusSubscribeEntity
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusDataSourceV3
import com.weldelin.dabang.feature.goldplus.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusPackagesResponse
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusSubscribeResponse
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.BalanceResponse
import com.weldelin.dabang.networks.remoteDataSource.PremiumBalanceFormDataSource
import com.dormelor.pay.enums.RedirectionSourceEnum
import org.json.JSONObject
import com.weldelin.dabang.lib.core.network.v3.ApiResponse as ApiResponse3

class GPTransactionDetailViewModel : MamiViewModel() {

    /**
     * Set only by processIntent from extra_original_price and stays 0 when that extra is absent.
     */
    var originalPrice = 0
    /**
     * When this carries a bundledPremiumPackage, postGoldPlusSubscribe sends that package's id
     * instead of the user's selected balance.
     */
    var goldPlusPeriodEntity: GoldPlusPeriodEntity? = null

    // ------------------------------------------------------------
    // 1. Gold Plus Packages
    val goldPlusPackagesApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Current package: its code scopes the balance request, its id is sent on subscribe, and its
     * isNeedHideChangePackage flag feeds isNeedHideEditProduct.
     */
    val goldPlusPackageEntity = mutableLiveDataOf<GoldPlusPackageEntity?>()
    val isLoadingGoldPlusPackage = mutableLiveDataOf<Boolean?>()

    // Status Subscribe Gold Plus
    val gpSubscribeApiResponse = mutableLiveDataOf<ApiResponse3>()
    val gpSubscribeResponse = mutableLiveDataOf<GoldPlusSubscribeResponse?>()

    /**
     * Defaults to the owner dashboard source and is replaced by extra_redirection_source when
     * processIntent finds it.
     */
    var redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source
    // ------------------------------------------------------------
    // 2.MamiAds Balances
    val balanceListByGpApiResponse = mutableLiveDataOf<ApiResponse>()
    val mamiAdsBalancesResponse = mutableLiveDataOf<BalanceResponse?>()
    /**
     * Rebuilt by the two setup methods from mamiAdsBalancesResponse, holding either all balances
     * or at most the first two.
     */
    val mamiAdsTwoSizeBalances = arrayListOf<BalanceEntity>()
    val isLoadingMamiAdsBalance = mutableLiveDataOf<Boolean?>()
    // ------------------------------------------------------------
    // 1. Get Mami Ads Balance List
    fun getBalanceListByGp() {
        // The package code is null if no package has been resolved yet, so the request then goes
        // out without one.
        disposables.add(
            PremiumBalanceFormDataSource().getBalanceListByGp(
                balanceListByGpApiResponse,
                goldPlusPackageEntity.value?.code
            )
        )
    }

    fun getGoldPlusPackageSource() {
        val goldPlusSubmissionDataSource = GoldPlusSubmissionDataSource()
        // Results arrive in goldPlusPackagesApiResponse and are meant for
        // handleGoldPlusPackagesResponse.
        disposables.add(goldPlusSubmissionDataSource.getGoldPlusPackages(goldPlusPackagesApiResponse))
    }

    @VisibleForTesting
    fun getGoldPlusPackagesResponse(response: ApiResponse): GoldPlusPackagesResponse {
        // Prefers the already decoded dataResponse when it is non-blank and otherwise decodes
        // baseResponse.data; with no base data the result is an empty string.
        val decodeResponse = response.baseResponse?.data?.let {
            (response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(it))
        }.orEmpty()
        return GSONManager.fromJson(
            json = JSONObject(decodeResponse),
            kelas = GoldPlusPackagesResponse::class.java,
            url = response.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getGoldPlusSubscribeResponse(response: ApiResponse3): GoldPlusSubscribeResponse {
        // Requires a payload in the second part of data; the !! throws a NullPointerException when
        // it is missing.
        val decodedResponse = response.data?.second?.component1()
        return GSONManager.fromJson(
            json = decodedResponse!!,
            kelas = GoldPlusSubscribeResponse::class.java
        )
    }

    fun handleBalanceListByGpResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoadingMamiAdsBalance.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoadingMamiAdsBalance.value = false
                // Leaves the function early when there is no base data, so mamiAdsBalancesResponse
                // keeps its old value while the loading flag is already false.
                val decodeResponse = response.baseResponse?.data?.let {
                    (response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(it))
                } ?: return
                val balancesResponse = GSONManager.fromJson(
                    json = JSONObject(decodeResponse),
                    kelas = BalanceResponse::class.java,
                    url = response.data?.first?.url?.path
                )
                // A parsed body with isStatus false is shown as its meta message instead of being
                // published.
                when (balancesResponse.isStatus) {
                    true -> mamiAdsBalancesResponse.value = balancesResponse
                    else -> message.value = balancesResponse.meta.message
                }
            }
            StatusApiResponse.ERROR -> {
                isLoadingMamiAdsBalance.value = false
                message.value = response.errorMessage
            }
        }
    }

    fun handleGoldPlusPackagesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoadingGoldPlusPackage.value = true
                // The balance flag is raised here too, because balances can only be requested once
                // the package code is known.
                isLoadingMamiAdsBalance.value = true
            }

            StatusApiResponse.SUCCESS -> {
                isLoadingGoldPlusPackage.value = false
                // The balance loading flag is left raised here; it is lowered by the balance
                // handler or by a failed package status.
                handleSuccessGoldPlusPackagesResponse(response)
            }

            StatusApiResponse.ERROR -> {
                isLoadingGoldPlusPackage.value = false
                // false -> mamiads loading
                isLoadingMamiAdsBalance.value = false
                message.value = response.errorMessage
            }
        }
    }

    fun handleGoldPlusSubscribe(response: ApiResponse3) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                handleSucceedGoldPlusSubscribe(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Tries to read a server error from the raw body as a BaseResponse and falls back
                // to response.error.message when that field is null or parsing throws.
                message.value = try {
                    val baseResponse =
                        GSONManager.fromJson(response.dataResponse.orEmpty(), BaseResponse::class.java)
                    baseResponse?.error ?: response.error?.message
                }  catch (e: Exception) {
                    response.error?.message
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSucceedGoldPlusSubscribe(resultResponse: ApiResponse3) {
        showLoading(false)
        val subscribeResponse = getGoldPlusSubscribeResponse(resultResponse)
        // A subscribe result without an invoice URL counts as a failure and shows its error text,
        // or an empty message when that is null.
        when(subscribeResponse.invoice?.url.isNullOrBlank()){
            true -> message.value = subscribeResponse.error.orEmpty()
            else -> gpSubscribeResponse.value = subscribeResponse
        }
    }

    @VisibleForTesting
    fun handleSuccessGoldPlusPackagesResponse(response: ApiResponse) {
        val goldPlusPackagesResponse = getGoldPlusPackagesResponse(response)
        if(goldPlusPackagesResponse.isStatus){
            // Keeps only the package whose code equals GOLD_PLUS_2; if none matches the LiveData
            // is set to null.
            goldPlusPackageEntity.value = goldPlusPackagesResponse.packages?.find {
                it.code == GoldPlusTypeEnum.GOLD_PLUS_2.code
            }
        } else {
            isLoadingMamiAdsBalance.value = false
            message.value = goldPlusPackagesResponse.meta.message
        }
    }

    fun isNeedHideEditProduct(intent: Intent?): Boolean {
        // True when the intent carries extra_is_need_hide_change_package set to true, or when the
        // current package itself asks to hide the change option; a missing intent falls back to
        // the package flag.
        return (intent?.hasExtra(
            "extra_is_need_hide_change_package"
        ) == true && intent.getBooleanExtra(
            "extra_is_need_hide_change_package", false
        )) || goldPlusPackageEntity.value?.isNeedHideChangePackage == true
    }

    fun postGoldPlusSubscribe() {
        val source = GoldPlusDataSourceV3(ApiMethod.POST)
        val packageId = goldPlusPackageEntity.value?.id
        // First balance the user marked as selected, or null when none is selected or no balances
        // were loaded.
        var balanceId = mamiAdsBalancesResponse.value?.balances?.firstOrNull { it.isSelected == true }?.id

        // A bundled premium package on the period overrides any selected balance.
        if (goldPlusPeriodEntity?.bundledPremiumPackage != null) {
            balanceId = goldPlusPeriodEntity?.bundledPremiumPackage?.id
        }

        val body = GoldPlusSubscribeEntity(
            packageId = packageId,
            premiumPackageId = balanceId
        )

        disposables.add(source.postGoldPlusSubscribe(gpSubscribeApiResponse, body))
    }

    fun processIntent(data: Intent?) {
        // Each extra is read only if present, so earlier values survive an intent that lacks it.
        if (data?.hasExtra("extra_redirection_source") == true)
            redirectionSource = data.getStringExtra("extra_redirection_source") ?: RedirectionSourceEnum.OWNER_DASHBOARD.source

        if (data?.hasExtra("extra_original_price") == true)
            originalPrice = data.getIntExtra("extra_original_price", 0)

        if (data?.hasExtra("extra_gold_plus_period_entity") == true)
            // API 33 and above use the typed getParcelableExtra overload; older versions use the
            // untyped one.
            goldPlusPeriodEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(
                    "extra_gold_plus_period_entity",
                    GoldPlusPeriodEntity::class.java
                )
            } else {
                data.getParcelableExtra("extra_gold_plus_period_entity")
            }

        // Package resolution order is the JSON extra, then the Parcelable extra, then a network
        // fetch; a JSON extra that is blank or fails to parse sets nothing and triggers no fetch.
        if (
            data?.hasExtra(EXTRA_JSON_GOLD_PLUS_ENTITY) == true
        ) {
            val gpJsonStr = data.getStringExtra(EXTRA_JSON_GOLD_PLUS_ENTITY)
                ?.takeIf { it.isNotBlank() }
            // Any parse exception becomes null so a bad JSON string leaves the current package
            // unchanged.
            val goldPlusEntity: GoldPlusPackageEntity? = try {
                gpJsonStr?.let {
                    GSONManager.fromJson<GoldPlusPackageEntity>(it, GoldPlusPackageEntity::class.java)?.apply {
                        redirectionSource = CreateKostFromEnum.BROADCAST_CHAT.value
                    }
                }
            }
            catch (e: Exception) {
                null
            }
            if (goldPlusEntity != null) {
                goldPlusPackageEntity.value = goldPlusEntity
            }
        }
        else if (data?.hasExtra("extra_gold_plus_entity") == true) {
            val goldPlusEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(
                    "extra_gold_plus_entity",
                    GoldPlusPackageEntity::class.java
                )
            } else {
                data.getParcelableExtra<GoldPlusPackageEntity>("extra_gold_plus_entity")
            }

            // gold plus entity supplied in intent
            goldPlusEntity?.let { gp ->
                if (gp.id != goldPlusPackageEntity.value?.id) {
                    goldPlusPackageEntity.value = gp
                }
            }
        } else {
            // No package extra supplied: fetch the package list (fallback)
            getGoldPlusPackageSource()
        }
    }

    /**
     * Clears every balance except currentPos; for example with three balances and currentPos 1,
     * indices 0 and 2 become unselected, which keeps at most one selected.
     */
    fun resetBalancesUnSelected(currentPos: Int) {
        mamiAdsBalancesResponse.value?.balances?.forEachIndexed { index, balanceEntity ->
            if (index != currentPos)
                balanceEntity.isSelected = false
        }
    }

    fun setBalanceSelected(position: Int) {
        // Toggles the selection: null or false becomes true, true becomes false; a position
        // outside the list does nothing.
        val value = mamiAdsBalancesResponse.value?.balances?.getOrNull(position)
        mamiAdsBalancesResponse.value?.balances?.getOrNull(position)?.isSelected =
            value?.isSelected != true
    }


    fun setupMamiAdsAllBalances() {
        mamiAdsTwoSizeBalances.clear()
        // Copies the same entity objects, so selection changes made through the response are
        // visible in this list.
        mamiAdsTwoSizeBalances.addAll(mamiAdsBalancesResponse.value?.balances ?: arrayListOf())
    }

    fun setupMamiAdsTwoSizeBalances() {
        mamiAdsTwoSizeBalances.clear()

        // Adds at most the first two balances; a list with one or none yields that many.
        mamiAdsBalancesResponse.value?.balances?.firstOrNull()?.let {
            mamiAdsTwoSizeBalances.add(it)
        }

        mamiAdsBalancesResponse.value?.balances?.getOrNull(1)?.let {
            mamiAdsTwoSizeBalances.add(it)
        }
    }

    companion object {
        /**
         * Intent key for a package passed as a JSON string, checked before the Parcelable package
         * extra.
         */
        const val EXTRA_JSON_GOLD_PLUS_ENTITY = "extra_json_gold_plus_entity"
    }

}
