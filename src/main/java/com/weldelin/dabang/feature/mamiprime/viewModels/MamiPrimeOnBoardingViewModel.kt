/*
 * Drives the prime onboarding screen: it parses the entry deeplink into placement and register
 * flags, loads the FAQ and room type counts through MamiPrimeRemoteDataSource, and publishes
 * screen changes as NAVIGATE_ codes in navigation. Each load writes raw results into an
 * ApiResponse LiveData. The matching handle method parses successes into a typed LiveData and
 * reports errors through message. Purchase state (loop flag, offering bubble, pending package) is
 * kept here, so submitAfterLogin can replay a purchase with the same loop context. processIntent
 * should run before getRedirectionSource or isPurchaseDeeplink, which read the fields it sets.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiprime.models.LandingPageModel
import com.weldelin.dabang.feature.mamiprime.models.PrimeOfferingBubbleModel
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.FAQResponse
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomCountResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlinx.coroutines.coroutineScope
import unnamed.MamiPrimeOnBoardingLoader

class MamiPrimeOnBoardingViewModel : MamiViewModel() {
    companion object {
        const val NEXT_PAGE_DEEPLINK = "next_page_deeplink"
        const val PLACEMENT_DEEPLINK = "placement_deeplink"
        const val MAMIPRIME_PROPERTY_REGISTER = "Halaman Pilih Property"
        const val NAVIGATE_PURCHASE = 1
        const val NAVIGATE_CS = 2
        const val NAVIGATE_HISTORY = 3
    }

    val landingPageModel = mutableLiveDataOf<LandingPageModel>()

    val FAQApiResponse = mutableLiveDataOf<ApiResponse>()

    val FAQResponse = mutableLiveDataOf<FAQResponse>()

    val roomCountApiResponse = mutableLiveDataOf<ApiResponse>()

    val roomCountResponse = mutableLiveDataOf<RoomCountResponse>()

    /**
     * Defaults to suggestion; processIntent overwrites it only with srp or suggestion.
     */
    var deepLinkPlacement: String? = "suggestion"

    var deeplinkPath: String? = null

    var source: String? = null

    var redirectIntoRegisterPage : Boolean = false

    var deepLinkIsRegister : Boolean = false

    /**
     * Stays set between purchases so that submitAfterLogin can reuse it.
     */
    var isFromLoopOffering: Boolean = false

    /**
     * The offering bubble of the loop offer being bought; null outside a loop offer.
     */
    var currentPrimeOfferingBubbleDetail: PrimeOfferingBubbleModel? = null

    /**
     * A synchronous read of landingPageModel, null until a value is set.
     */
    val landingPageModelSync: LandingPageModel?
        get() = landingPageModel.value

    /**
     * The package whose purchase waits for a login to finish.
     */
    val bookingObjectModel = mutableLiveDataOf<PrimePackageModel>()

    /**
     * The screen the onboarding opens next (a NAVIGATE_ value); the screen clears it once opened.
     */
    val navigation = mutableLiveDataOf<Int?>()

    /**
     * A purchase opens the package registration; a loop offer keeps its bubble for the
     * registration's tracking.
     */
    fun processPurchase(isInsideLoop: Boolean, bubbleModel: PrimeOfferingBubbleModel?) {
        isFromLoopOffering = isInsideLoop
        currentPrimeOfferingBubbleDetail = bubbleModel
        navigation.value = NAVIGATE_PURCHASE
    }

    fun submitAfterLogin(speciallyProductId: Int?, bookingObjectModel: PrimePackageModel) {
        this.bookingObjectModel.value = bookingObjectModel
        // Replays with the loop flag and bubble saved by the last processPurchase. The package is
        // published before navigation fires NAVIGATE_PURCHASE.
        processPurchase(isInsideLoop = isFromLoopOffering, bubbleModel = currentPrimeOfferingBubbleDetail)
    }

    fun goToChangeCity() {
        navigation.value = NAVIGATE_CS
    }

    fun navigateToExchangeHistory() {
        navigation.value = NAVIGATE_HISTORY
    }

    /**
     * True when the FAQ came back without any entry.
     */
    fun isFAQRejected() = FAQResponse.value?.faq.isNullOrEmpty()

    fun handleFAQResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // A success is assumed to carry data; the JSON text is the first component of the
                // second component.
                val (_, data) = response.data!!
                val faqResponse = GSONManager.fromJson(
                    data.component1()!!,
                    com.weldelin.dabang.feature.mamiprime.networks.responses.FAQResponse::class.java
                )
                this.FAQResponse.value = faqResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }
    /**
     * Does not set isLoading itself; loading shows only when a LOADING result reaches
     * handleFAQResponse.
     */
    fun loadFAQ() {
        disposables.add(
            MamiPrimeRemoteDataSource().getFAQ(
                liveData = FAQApiResponse
            )
        )
    }

    /**
     * coroutineScope suspends until every coroutine launched in the scope handed to the loader
     * completes. A failure there cancels the scope and propagates.
     */
    suspend fun loadMamiPrimeRemoteConfig() {
        coroutineScope {
            MamiPrimeOnBoardingLoader(
                scope = this,
                viewModel = this@MamiPrimeOnBoardingViewModel
            ).load()
        }
    }

    fun loadRoomTypeCount() {
        isLoading.value = true
        disposables.add(
            MamiPrimeRemoteDataSource().getRoomTypeCount(
                liveData = roomCountApiResponse
            )
        )
    }

    fun handleRoomCountResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                // Parsing happens before showLoading(false), so the indicator is hidden only after
                // roomCountResponse is published.
                val (_, data) = response.data!!
                val roomCountResponse = GSONManager.fromJson(data.component1()!!, RoomCountResponse::class.java)
                this.roomCountResponse.value = roomCountResponse
                showLoading(false)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    fun processIntent(intent: Intent?) {
        // Only intents with a data URI are read. deeplinkPath takes the path, falling back to the
        // host when the path is null or blank.
        intent?.data?.run {
            source = getQueryParameter("source")
            deeplinkPath = path?.takeIf { it.isNotBlank() } ?: host
            val pathData = this
            val host = pathData.host ?: ""
            val uri = pathData.pathSegments ?: listOf()
            if (host.isNotEmpty() || uri.isNotEmpty()) {
                    // Duplicates are dropped while keeping first-seen order, so positions count
                    // distinct segments: the segments package, package, srp become package, srp,
                    // which puts srp at position 1.
                    val result = uri.toSet().toList()
                    // Links on the owner web host carry one extra leading path segment
                    val output = if(result.isNotEmpty() && host == "owner.rental.example") result.drop(1) else result
                    // Position 0 must be package, position 1 srp or suggestion, and position 2
                    // register or property. Any other value leaves that flag untouched, and
                    // positions past 2 are ignored. For example, package/srp/register sets both
                    // flags and the placement srp.
                    output.forEachIndexed { pos, value ->
                        when(pos){
                            0 -> {
                                if (value == "package") {
                                    redirectIntoRegisterPage = true
                                }
                            }
                            1 -> {
                                if (value == "srp" || value == "suggestion") {
                                    deepLinkPlacement = value
                                }
                            }
                            2 -> {
                                if (value == "register" || value == "property") {
                                    deepLinkIsRegister = true
                                }
                            }

                        }


                    }
            }
        }
    }
    /**
     * A case-insensitive substring check on the stored path or host.
     */
    fun isPurchaseDeeplink() = deeplinkPath?.contains("purchase", ignoreCase = true) == true

    fun getRedirectionSource(additionalSource: String): String {
        val source = additionalSource
        // Without a deeplink the caller's value wins; with one, a non-blank query source wins,
        // otherwise DEEPLINK's source is returned. For example, a path of /purchase with no source
        // gives RedirectionSourceEnum.DEEPLINK.source. A null result becomes an empty string.
        return when {
            deeplinkPath.isNullOrBlank() -> source
            !this.source.isNullOrBlank() -> this.source
            deeplinkPath.isNullOrBlank().not() -> {
                if (this.source.isNullOrBlank()) RedirectionSourceEnum.DEEPLINK.source else source
            }
            else -> source
        }?: ""
    }
}
