/*
 * Drives a landing screen with two tabs: one for the tenant's point balance and one for tier and
 * SS Plus content. processIntent stores the extra_scheme extra first. Then, only for experiment
 * users, it picks tab 1 when isSchemeMamiPoin matches. The point balance flows from
 * loadGetMamiPoin through getMamipointApiResponse into handleGetAllMamipoint, which parses it and
 * updates both the formatted and raw totals. Tier, level-up and tracking work is handed to
 * coroutine classes that receive this view model. ssPlusInitialAPIsJob keeps at most one initial
 * SS Plus load running at a time.
 */
package com.weldelin.dabang.feature.mamipoin.viewmodels

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeWithContext
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.datasources.MamipoinDataSource
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelBadgeCV
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelProgressCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.ERROR
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.LOADING
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse.SUCCESS
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.LandingPageTierStatusLoader
import unnamed.LoadUserTierCoroutine
import unnamed.SsPlusPageVisitCoroutine
import unnamed.TierLevelUpCheck
import unnamed.TierStateLoader
import unnamed.TierStatusLoadCoroutine

class LandingPageMamipointTenantViewModel : MamiViewModel() {

    /**
     * Either 0 or 1. processIntent changes it only when isExperimentUser is true; otherwise it
     * stays at its current value.
     */
    var firstTabPosition = 0

    val isLoadingMainContainer = mutableLiveDataOf<Boolean>(this)
    val isLoadingTabSinggahsini = mutableLiveDataOf<Boolean>(this)
    val isLoadingTabMamiPoin = mutableLiveDataOf<Boolean>(this)
    val isExperimentUser = mutableLiveDataOf<Boolean>(this)
    val pausedAlertText = mutableLiveDataOf<String>(this)
    val showLevelUpModal = mutableLiveDataOf<Boolean>(this)
    val levelUpModalState = mutableLiveDataOf<DefaultModalCV.State>(this)
    val loyaltyLevelBadgeState = mutableLiveDataOf<LoyaltyLevelBadgeCV.State>(this)

    val getMamipointApiResponse = mutableLiveDataOf<ApiResponse>(this)
    var getMamipointResponse = mutableLiveDataOf<GetMamipointResponse>(this)

    var totalMamipoint = mutableLiveDataOf<String>(this)
    val ssPlusInfoLabel = mutableLiveDataOf<CharSequence>(this)
    val tiersState = mutableLiveDataOf<List<LoyaltyLevelProgressCV.State>>(
        this
    )
    val tierStatusResponse = mutableLiveDataOf<TierStatusResponse>(this)
    var mode = mutableLiveDataOf<Int>(this)

    /**
     * Raw point count kept beside the formatted totalMamipoint; both are written together in
     * handleGetAllMamipoint.
     */
    var myPointValue: Long = 0
    /**
     * Handle of the job started by the latest callInitialSSPlusAPIs call, so the next call can
     * cancel it.
     */
    var ssPlusInitialAPIsJob: Job? = null

    /**
     * Holds the extra_scheme string extra, or an empty string when the intent has none.
     */
    var schemeFromWhatsApp = mutableLiveDataOf<String>(this)

    @VisibleForTesting
    fun isSchemeMamiPoin(intent: Intent): Boolean {
        // The host comparison ignores case, so a host of "USER-MAMIPOINT" matches. A null data or
        // host fails this test and falls through.
        if (intent.data?.host?.equals("user-mamipoint", ignoreCase = true) == true) {
            return true
        }

        // Reads the scheme stored by processIntent. Before that call the value is null and both
        // comparisons are false.
        if ((schemeFromWhatsApp.value?.equals("user-mamipoint", ignoreCase = true) == true) ||
            (schemeFromWhatsApp.value?.equals("mamipoin", ignoreCase = true) == true)
        ) {
            return true
        }

        return false
    }

    fun getAllMamipoinResponse(response: ApiResponse): GetMamipointResponse {
        // Same decoding rule as elsewhere: a non-blank dataResponse wins; otherwise
        // baseResponse.data is decoded, and a missing body becomes an empty string.
        val realBaseResponse = response.baseResponse?.data?.run {
            val dataResponse = response.dataResponse
            if (dataResponse != null && dataResponse.isNotBlank()) dataResponse
            else ApiResponse.decodeDataResponse(this)
        } ?: ""

        return GSONManager.fromJson(
            JSONObject(realBaseResponse),
            GetMamipointResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleGetAllMamipoint(response: ApiResponse?) {
        response ?: return

        when (response.status) {
            LOADING -> isLoadingTabMamiPoin.postValue(true)
            SUCCESS -> {
                isLoadingTabMamiPoin.postValue(false)
                val result = getAllMamipoinResponse(response)
                if (result.isStatus) {
                    getMamipointResponse.value = result
                    // A null point leaves both totals at their previous values. A point of 12500
                    // sets myPointValue to 12500, and totalMamipoint to that number formatted by
                    // toStringWithPoint.
                    getMamipointResponse.value?.point?.toLong()?.let {
                        totalMamipoint.value = it.toStringWithPoint()
                        myPointValue = it
                    }
                } else {
                    // Server-side failure: the meta message is shown and the previous totals are
                    // kept.
                    message.value = result.meta?.message
                }
            }
            ERROR -> {
                isLoadingTabMamiPoin.postValue(false)
                message.value = response.errorMessage ?: "Gagal Memuat Mamipoint"
            }
        }
    }

    fun isTargetToSSPlus(intent: Intent): Boolean {
        // True when the deep link host matches (ignoring case) or the experiment flag extra is
        // set. It does not consult schemeFromWhatsApp.
        if (intent.data?.host?.equals("user-singgahsini-plus", ignoreCase = true) == true) {
            return true
        }
        if (intent.getBooleanExtra("extra_is_experiment_user", false)) {
            return true
        }
        return false
    }

    fun loadGetMamiPoin() {
        disposables.add(
            MamipoinDataSource().loadMyTotalPoint(getMamipointApiResponse)
        )
    }

    fun processIntent(intent: Intent) {
        // Must be stored before isSchemeMamiPoin runs below, because that check reads
        // schemeFromWhatsApp.
        schemeFromWhatsApp.value = intent.getStringExtra("extra_scheme") ?: ""

        // isExperimentUser has to be set before this call; if it is still null or false, the tab
        // choice is skipped.
        if (isExperimentUser.value == true) {
            this.firstTabPosition = if (isSchemeMamiPoin(intent)) 1 else 0
        }
    }

    /**
     * Runs LandingPageTierStatusLoader on the main dispatcher and returns its Job, so the caller
     * can wait on or cancel it.
     */
    fun handleABTesting(context: Context, intent: Intent): Job =
        viewModelScope.safeLaunch(
            CoroutineHelper.mainDispatcher,
            LandingPageTierStatusLoader(context, intent, this, null)
        )

    /**
     * Cancels the running initial SS Plus job, if any, and starts a new one
     */
    fun callInitialSSPlusAPIs(context: Context) {
        ssPlusInitialAPIsJob?.cancel()
        // Uses plain launch instead of safeLaunch. LoadUserTierCoroutine is invoked with the
        // launching CoroutineScope as its argument.
        ssPlusInitialAPIsJob = viewModelScope.launch(
            CoroutineHelper.ioDispatcher,
            block = { LoadUserTierCoroutine(this@LandingPageMamipointTenantViewModel, context)(this) }
        )
    }

    @VisibleForTesting
    suspend fun callGetTierStatus(context: Context) =
        safeWithContext(
            CoroutineHelper.ioDispatcher,
            block = { TierStatusLoadCoroutine(this@LandingPageMamipointTenantViewModel, context)() }
        )

    @VisibleForTesting
    fun callTierLastChange(): Job = viewModelScope.safeLaunch(
        CoroutineHelper.ioDispatcher,
        block = { TierLevelUpCheck(this@LandingPageMamipointTenantViewModel).run() },
    )

    @VisibleForTesting
    fun callUserTier(context: Context): Job =
        launchWithError(
            CoroutineHelper.ioDispatcher,
            block = TierStateLoader(this, context)
        )

    @VisibleForTesting
    suspend fun trackSSPlusPageVisited(intent: Intent, context: Context) =
        safeWithContext(
            CoroutineHelper.defaultDispatcher,
            block = SsPlusPageVisitCoroutine(
                context,
                intent,
                this
            )
        )

    fun trackSSPlusTabClicked(context: Context, position: Int) {
        // Passes straight through to the tracker without touching any view model state.
        MamipoinTenantTracker.trackSSPlusTabClicked(context, position)
    }

}
