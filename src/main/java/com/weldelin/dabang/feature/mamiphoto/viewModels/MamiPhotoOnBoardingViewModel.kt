/*
 * Backs an onboarding screen that shows a photo guide, an FAQ, a history count and an embedded
 * video, and records how the screen was opened. Each load method starts a request that reports
 * into its own ApiResponse LiveData. The matching handle method turns LOADING, SUCCESS and ERROR
 * into the loading flag, a parsed model, or the shared error message. processIntent reads the
 * launching intent to set isFromDeeplink and currentRedirectionSource. setupMamiPhotoImages
 * suspends its caller until the loader run in its scope has finished.
 */
package com.weldelin.dabang.feature.mamiphoto.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.helpers.YoutubeFrameHelper
import com.weldelin.dabang.feature.mamiphoto.models.LandingPageModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoGuideModel
import com.weldelin.dabang.feature.mamiphoto.networks.remoteDataSource.MamiPhotoRemoteDataSource
import com.weldelin.dabang.feature.mamiphoto.networks.responses.HistoryCountResponse
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoFAQResponse
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoGuideResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlinx.coroutines.coroutineScope
import unnamed.MamiPhotoOnBoardingLoader

class MamiPhotoOnBoardingViewModel : MamiViewModel() {

    companion object {
        const val OWNER_DORMELOR_URL = "owner-portal.example"
        const val MAMI_PHOTO_REDIRECTION_SOURCE = "mami_photo_redirection_source"
    }

    val landingPageModel = mutableLiveDataOf<LandingPageModel>()
    val photoFAQApiResponse = mutableLiveDataOf<ApiResponse>()
    val photoFAQ = mutableLiveDataOf<PhotoFAQResponse>()
    val photoGuideApiResponse = mutableLiveDataOf<ApiResponse>()
    val photoGuide = mutableLiveDataOf<PhotoGuideModel>()
    val historyApiResponse = mutableLiveDataOf<ApiResponse>()
    val historyResponse = mutableLiveDataOf<HistoryCountResponse>()
    val isFromDeeplink = mutableLiveDataOf<Boolean>()

    /**
     * Label for where the screen was opened from; it stays null until processIntent runs.
     */
    var currentRedirectionSource: String? = null

    fun handleHistoryCountResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Success data is the HTTP response paired with its result. The result's first
                // component is the JSON body parsed below, and the error component is ignored.
                val (_, result) = response.data as Pair<Response, Result<String, FuelError>>
                val (json, _) = result
                val response =
                    GSONManager.fromJson(json!!, HistoryCountResponse::class.java) as HistoryCountResponse
                historyResponse.value = response
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handlePhotoFAQResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val (_, result) = response.data as Pair<Response, Result<String, FuelError>>
                val (json, _) = result
                val response =
                    GSONManager.fromJson(json!!, PhotoFAQResponse::class.java) as PhotoFAQResponse
                photoFAQ.value = response
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun handlePhotoGuideResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val (_, result) = response.data as Pair<Response, Result<String, FuelError>>
                val (json, _) = result
                val response =
                    GSONManager.fromJson(json!!, PhotoGuideResponse::class.java) as PhotoGuideResponse
                // Only the guide part of the response is kept, while the FAQ and count handlers
                // store the whole response.
                photoGuide.value = response.guide
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Passes the video field of landingPageModel to the helper, so the helper receives null while
     * landingPageModel has not been set.
     */
    fun generateYoutubeFrame() = YoutubeFrameHelper.hideYoutubeFullScreenButtonAndRelateParams()
        .generateYoutubeFrame(landingPageModel.value?.mamiPhotoYoutube)

    fun loadHistoryCount() {
        // The returned handle is kept in disposables together with the other requests of this view
        // model.
        disposables.add(MamiPhotoRemoteDataSource().getMamiPhotoHistoryCount(historyApiResponse))
    }

    fun getRedirectionSourceText(intent: Intent?): String {
        val hostUri = intent?.data?.host
        // Any non-blank host counts as a deeplink here, not only the owner site. An intent with no
        // data URI gets the dashboard label.
        return if (hostUri.isNullOrBlank()) "Owner Dashboard" else "Deeplink"
    }

    fun loadPhotoFAQ() {
        disposables.add(MamiPhotoRemoteDataSource().getMamiPhotoFAQ(photoFAQApiResponse))
    }

    fun loadPhotoGuide() {
        disposables.add(MamiPhotoRemoteDataSource().getMamiPhotoGuide(photoGuideApiResponse))
    }

    fun processIntent(intent: Intent?) {
        val hostUri = intent?.data?.host
        // opened from a deeplink when the intent host points to the owner site
        isFromDeeplink.value = if (hostUri.isNullOrBlank()
                .not()
        ) hostUri?.contains(OWNER_DORMELOR_URL) else false
        // The explicit extra takes priority. Without it, the label falls back to
        // getRedirectionSourceText, so an intent with any data host and no extra gets "Deeplink".
        currentRedirectionSource = intent?.getStringExtra(MAMI_PHOTO_REDIRECTION_SOURCE)
            ?: getRedirectionSourceText(intent)
    }

    suspend fun setupMamiPhotoImages() {
        // coroutineScope returns only after every coroutine started in this scope has completed. A
        // failure in one of them cancels the rest and is rethrown to the caller.
        coroutineScope {
            MamiPhotoOnBoardingLoader(
                this@MamiPhotoOnBoardingViewModel
            ).invoke(this)
        }
    }
}
