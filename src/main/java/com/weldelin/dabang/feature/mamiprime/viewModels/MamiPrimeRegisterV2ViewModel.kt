/*
 * Holds the state of a multi-step prime registration flow: the chosen prime, room and package, the
 * paging counters, and one LiveData per network result. Room types and prime packages load through
 * coroutines on the IO dispatcher. Keywords and packages load through remote data source calls
 * whose subscriptions go into `disposables`, and each call posts an `ApiResponse` into its
 * LiveData. The two handle methods turn those responses into a loading state, a parsed response or
 * a message. `loadPackage` sends whatever `generateParamPrime` last stored, so that call needs to
 * come first.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.KeywordsResponse
import com.weldelin.dabang.feature.mamiprime.networks.responses.PackagePrimeResponse
import com.weldelin.dabang.feature.mamiprime.networks.responses.PrimePackageResponse
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomTypeResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import unnamed.PackagePrimeFetchCoroutine
import unnamed.RoomTypeFetchLambda

class MamiPrimeRegisterV2ViewModel : MamiViewModel() {
    var primeSelected: String? = null
    var isRedirectIntoProperty: Boolean = false
    var idRegisterPage = 0
    var hasLoadMore = false
    var roomSelectedId: Long = 0L
    var source: String? = null
    var isLoadingSummaryApi = false
    val primeSelectedModel = mutableLiveDataOf<PackagePrimeModel>()
    val roomSelectedModel = mutableLiveDataOf<RoomTypeModel>()
    var roomsTypeModel: ArrayList<RoomTypeModel> = arrayListOf()
    val packageSelectedModel = mutableLiveDataOf<PrimePackageModel>()
    var page = 1
    val viewPageId = mutableLiveDataOf<Int>()
    private var paramPrime: String = ""
    val packagePrimeResponse = mutableLiveDataOf<PackagePrimeResponse>()
    val packagesApiResponse = mutableLiveDataOf<ApiResponse>()
    val packagesResponse = mutableLiveDataOf<PrimePackageResponse>()
    val roomTypeResponse = mutableLiveDataOf<RoomTypeResponse>()
    val keywordsApiResponse = mutableLiveDataOf<ApiResponse>()
    val keywordsResponse = mutableLiveDataOf<KeywordsResponse>()

    /**
     * A null or blank next page URL means no further page, e.g. page 1 with a next URL gives
     * hasLoadMore true and page 2, while a blank URL leaves page at 1.
     */
    fun checkPagination(apiResponse: RoomTypeResponse) {
        hasLoadMore = !apiResponse.meta?.nextPageUrl.isNullOrBlank()
        if (hasLoadMore) page++
    }

    fun generateParamPrime(paramModel: PackagePrimeModel) {
        paramPrime = paramModel.getParamPrime()
    }

    /**
     * Launches the `PackagePrimeFetchCoroutine` on the IO dispatcher and hands it this view model.
     */
    fun getPackagePrime() = viewModelScope.safeLaunch(
        CoroutineHelper.ioDispatcher,
        PackagePrimeFetchCoroutine(this, null)
    )

    /**
     * LOADING shows the loader, SUCCESS hides it and parses the JSON string in the first component
     * of `data.second`, and ERROR hides it and forwards the error text to `message`.
     */
    fun handleKeywordResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                keywordsResponse.value = GSONManager.fromJson(response.data?.second?.component1()!!, KeywordsResponse::class.java)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Follows the same status handling as the keyword response, but parses into
     * `PrimePackageResponse`.
     */
    fun handlePackageResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                packagesResponse.value = GSONManager.fromJson(response.data?.second?.component1()!!, PrimePackageResponse::class.java)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Falls back to room id 0 when no room has been selected yet.
     */
    fun loadKeyword() {
        disposables.add(
            MamiPrimeRemoteDataSource().getTopNearbyKeyword(
                keywordsApiResponse,
                roomSelectedModel.value?.id ?: 0L
            )
        )
    }

    /**
     * Uses subdistrict id "0" when the room or its subdistrict is missing, and sends the stored
     * paramPrime.
     */
    fun loadPackage() {
        disposables.add(
            MamiPrimeRemoteDataSource().getPackage(
                packagesApiResponse,
                roomSelectedModel.value?.subdistrict?.id ?: "0",
                paramPrime
            )
        )
    }

    /**
     * Builds a `RoomTypeFetchLambda` with isRefresh and this view model, and invokes it at once
     * inside the IO coroutine.
     */
    fun loadRoomType(
        isRefresh: Boolean = false
    ) = viewModelScope.safeLaunch(
        CoroutineHelper.ioDispatcher
    ) { RoomTypeFetchLambda(isRefresh, this@MamiPrimeRegisterV2ViewModel)() }

    fun processIntent(
        intent: Intent?
    ) {
        // Extras that are absent keep the current values
        source = intent?.getStringExtra("source") ?: source
        primeSelected = intent?.getStringExtra(
            "placement_deeplink") ?: primeSelected
        // A null intent returns here and keeps the current flag, but an intent without this extra
        // resets it to false, because `getBooleanExtra` falls back to its default, unlike the
        // string extras above.
        isRedirectIntoProperty = intent?.getBooleanExtra(
            "next_page_deeplink", false) ?: return
    }
}
