/*
 * Backs the tour onboarding screen with three separate requests, for packages, FAQ and whether an
 * order exists, plus a remote-config load and deep-link detection. Each load method gives its own
 * ApiResponse LiveData to a new MamiTourRemoteDataSource and stores the returned handle in
 * disposables. The matching handle method takes an ApiResponse, toggles the loading flag and on
 * success parses the body into the paired response LiveData. All three handlers share the single
 * loading flag and message inherited from MamiViewModel.
 */
package com.weldelin.dabang.feature.mamitour.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoFAQResponse
import com.weldelin.dabang.feature.mamitour.models.LandingPageTourModel
import com.weldelin.dabang.feature.mamitour.networks.remoteDataSource.MamiTourRemoteDataSource
import com.weldelin.dabang.feature.mamitour.networks.responses.HasOrderResponse
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourPackageResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlinx.coroutines.coroutineScope
import unnamed.MamiTourOnBoardingLoader

class MamiTourOnBoardingViewModel : MamiViewModel(){

    val landingPageModel = mutableLiveDataOf<LandingPageTourModel>()
    val packageApiResponse = mutableLiveDataOf<ApiResponse>()
    val packageResponse = mutableLiveDataOf<MamiTourPackageResponse>()
    val FAQApiResponse = mutableLiveDataOf<ApiResponse>()
    val FAQResponse = mutableLiveDataOf<PhotoFAQResponse>()
    val hasOrderApiResponse = mutableLiveDataOf<ApiResponse>()
    val hasOrderResponse = mutableLiveDataOf<HasOrderResponse>()
    val isFromDeeplink = mutableLiveDataOf<Boolean>()

    /**
     * Written as an expression body whose branches all yield Unit. On success the body string must
     * be non-null or the !! throws; the FAQ is parsed with PhotoFAQResponse.
     */
    fun handleFAQResponse(response: ApiResponse) = when (response.status) {
        StatusApiResponse.LOADING -> {
            showLoading(true)
        }
        StatusApiResponse.SUCCESS -> {
            showLoading(false)
            val responseString = response.data?.second?.component1()!!
            FAQResponse.value = GSONManager.fromJson(responseString, PhotoFAQResponse::class.java)
        }
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.error?.message
        }
    }

    /**
     * Same flow as handleFAQResponse, parsing into HasOrderResponse; an error publishes the
     * error's message, which may be null.
     */
    fun handleHasOrderResponse(response: ApiResponse) = when (response.status) {
        StatusApiResponse.LOADING -> {
            showLoading(true)
        }
        StatusApiResponse.SUCCESS -> {
            showLoading(false)
            val responseString = response.data?.second?.component1()!!
            hasOrderResponse.value = GSONManager.fromJson(responseString, HasOrderResponse::class.java)
        }
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.error?.message
        }
    }

    /**
     * Same flow again, parsing into MamiTourPackageResponse.
     */
    fun handlePackageResponse(response: ApiResponse) = when (response.status) {
        StatusApiResponse.LOADING -> {
            showLoading(true)
        }
        StatusApiResponse.SUCCESS -> {
            showLoading(false)
            val responseString = response.data?.second?.component1()!!
            packageResponse.value = GSONManager.fromJson(responseString, MamiTourPackageResponse::class.java)
        }
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.error?.message
        }
    }

    /**
     * Each load method builds a fresh data source, so calling one twice issues two requests, both
     * tracked in disposables.
     */
    fun loadMamiTourFAQ() {
        disposables.add(MamiTourRemoteDataSource().getMamiTourFAQ(FAQApiResponse))
    }

    fun loadMamiTourHasOrder() {
        disposables.add(MamiTourRemoteDataSource().getMamiTourHasOrder(hasOrderApiResponse))
    }

    fun loadMamiTourPackages() {
        disposables.add(MamiTourRemoteDataSource().getMamiTourPackages(packageApiResponse))
    }

    /**
     * Suspends until coroutineScope finishes, that is until load and any coroutines it starts in
     * that scope complete; the loader receives this view model.
     */
    suspend fun loadMamiTourRemoteConfig() {
        coroutineScope {
            with(MamiTourOnBoardingLoader(this@MamiTourOnBoardingViewModel)) { load() }
        }
    }

    fun processIntent(intent: Intent?) {
        // Opened from a deep link whose host belongs to the owner site
        isFromDeeplink.value = intent?.data?.host?.contains(OWNER_DORMELOR_URL) == true
    }

    companion object {
        const val OWNER_DORMELOR_URL = "partner.listing.example"
    }
}
