/*
 * Backs a premium owner dashboard with four separate requests: owner profile, FAQ, daily balance
 * allocation and ads statistic summary. Each load function starts a data-source call that posts
 * ApiResponse values into its own LiveData and registers the disposable. The matching handle
 * function maps LOADING, SUCCESS and ERROR to showLoading, a parsed response LiveData, or message.
 * The four get…Response helpers share one parsing pattern. Any balance-allocation result, success
 * or error, reloads the owner profile, so profileResponse, membership and activeDate are
 * refreshed.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse
import com.weldelin.dabang.network.responses.FAQResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.OwnerSettingResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.PremiumPackageDataSource
import org.json.JSONObject
import java.util.Calendar

class PremiumDashboardViewModel: MamiViewModel() {

    companion object

    var isFromBottomSheetCollapsed = false

    val profileApiResponse = mutableLiveDataOf<ApiResponse>()
    val profileResponse = mutableLiveDataOf<OwnerProfileResponse>()
    /**
     * membership and activeDate are only written after a successful profile response, from
     * handleLogoutSuccess and setActivateDate.
     */
    var membership = mutableLiveDataOf<OwnerMembershipEntity>()
    var activeDate = mutableLiveDataOf<String>()

    /**
     * JvmName makes Java callers use getFAQApiResponse instead of the default getFaqApiResponse;
     * faqResponse below is renamed the same way.
     */
    @get:JvmName("getFAQApiResponse")
    val faqApiResponse = mutableLiveDataOf<ApiResponse>()
    @get:JvmName("getFAQResponse")
    val faqResponse = mutableLiveDataOf<FAQResponse>()

    val balanceAllocatePerDayApiResponse = mutableLiveDataOf<ApiResponse>()

    val adsStatisticSummaryApiResponse = mutableLiveDataOf<ApiResponse>()
    var adsStatisticSummaryResponse = mutableLiveDataOf<AdsStatisticSummaryResponse>()

    val premiumViewModel = PremiumViewModel()

    init {
        // Hands this view model's isLoading and message to the nested premiumViewModel, so both
        // report through the same two LiveData objects.
        premiumViewModel.setLoadingAndMessage(isLoading, message)
    }

    fun loadOwnerProfile() {
        val disposable = DashboardOwnerDataSource().loadOwnerProfile(profileApiResponse)
        this.disposables.add(disposable)
    }

    fun handleOwnerProfileApiResponse(it: ApiResponse) {
        when(it.status) {
            StatusApiResponse.LOADING -> this.showLoading()
            // handleLogoutSuccess is the profile success path here; it stores the parsed profile
            // and does not log anything out.
            StatusApiResponse.SUCCESS -> handleLogoutSuccess(it)
            StatusApiResponse.ERROR -> {
                this.showLoading(false)
                this.message.value = when {
                    it.errorMessage != null -> it.errorMessage!!
                    else -> "Failed load owner profile"
                }
            }
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        this.showLoading(false)
        val profileResponse = this.getOwnerProfileResponse(apiResponse)
        if (profileResponse.isStatus) {
            this.profileResponse.value = profileResponse
            membership.value = profileResponse.membership
            // setActivateDate reads membership.value, so membership must be assigned before this
            // call.
            setActivateDate()
        } else {
            this.message.value = profileResponse.meta?.message
        }
    }

    fun setActivateDate() {
        // A missing or blank activeDate leaves the activeDate LiveData holding its previous value
        // instead of clearing it.
        var dateStr = membership.value?.activeDate?.takeIf { it.isNotBlank() }
        if (dateStr != null) {
            // The result of DateHelper.convertDateFromResponse, given the raw string and the
            // current Calendar, is stored in activeDate.
            val calendar = DateHelper.convertDateFromResponse(dateStr, Calendar.getInstance())
            activeDate.value = calendar
        }
    }

    fun loadFAQ() {
        val disposable = PremiumPackageDataSource().getFAQ(faqApiResponse)
        this.disposables.add(disposable)
    }

    fun handleFAQApiResponse(it: ApiResponse) {
        when(it.status) {
            StatusApiResponse.LOADING -> this.showLoading()
            StatusApiResponse.SUCCESS -> handleSucceedFAQ(it)
            StatusApiResponse.ERROR -> {
                this.showLoading(false)
                this.message.value = when {
                    it.errorMessage != null -> it.errorMessage!!
                    else -> "Failed load FAQ premium"
                }
            }
        }
    }

    private fun handleSucceedFAQ(apiResponse: ApiResponse) {
        this.showLoading(false)
        val faqResponse = this.getFAQResponse(apiResponse)
        if (faqResponse.isStatus) {
            this.faqResponse.value = faqResponse
        } else {
            this.message.value = faqResponse.meta?.message
        }
    }

    fun getBalanceAllocatePerDay() {
        val disposable = DashboardOwnerDataSource().getBalanceAllocatePerDay(balanceAllocatePerDayApiResponse)
        this.disposables.add(disposable)
    }

    fun handleBalanceAllocatePerDayApiResponse(it: ApiResponse) {
        when(it.status) {
            StatusApiResponse.LOADING -> this.showLoading()
            StatusApiResponse.SUCCESS -> handleSucceedBalanceAllocatePerDay(it)
            StatusApiResponse.ERROR -> {
                this.showLoading(false)
                this.message.value = when {
                    it.errorMessage != null -> it.errorMessage!!
                    else -> "Failed get balance allocate per day"
                }
                // The profile is reloaded even after a failed allocation; its LOADING state turns
                // the loading indicator back on right after it was switched off.
                loadOwnerProfile()
            }
        }
    }

    /**
     * Both branches report through message, so a true status also shows
     * ownerSettingResponse.message when present; only a false status falls back to the fixed text.
     */
    private fun handleSucceedBalanceAllocatePerDay(apiResponse: ApiResponse) {
        // Unlike the other success paths, loading is only switched off after the message has been
        // set.
        val ownerSettingResponse = this.getOwnerSettingResponse(apiResponse)
        if (ownerSettingResponse.isStatus) {
            ownerSettingResponse.message?.let { message.value = it }
        } else {
            message.value = ownerSettingResponse.meta?.message
                ?: "Gagal alokasi saldo harian"
        }
        this.showLoading(false)
        // Reloading here means every allocation result triggers a fresh profile request through
        // handleOwnerProfileApiResponse.
        loadOwnerProfile()
    }

    fun loadAdsStatisticSummary() {
        val disposable = DashboardOwnerDataSource().getAdsStatisticSummary(adsStatisticSummaryApiResponse)
        this.disposables.add(disposable)
    }

    fun handleAdsStatisticSummaryApiResponse(it: ApiResponse) {
        when(it.status) {
            StatusApiResponse.LOADING -> this.showLoading()
            StatusApiResponse.SUCCESS -> handleSucceedAdsStatisticSummary(it)
            StatusApiResponse.ERROR -> {
                this.showLoading(false)
                this.message.value = when {
                    it.errorMessage != null -> it.errorMessage!!
                    else -> "Failed load ads statistic summary"
                }
            }
        }
    }

    private fun handleSucceedAdsStatisticSummary(apiResponse: ApiResponse) {
        this.showLoading(false)
        val adsStatisticResponse = this.getAdsStatisticResponse(apiResponse)
        // Only a true isStatus publishes the summary; otherwise the meta message, which can be
        // null, goes to message.
        if (adsStatisticResponse.isStatus) {
            this.adsStatisticSummaryResponse.value = adsStatisticResponse
        } else {
            this.message.value = adsStatisticResponse.meta?.message
        }
    }

    /**
     * Picks the JSON text, wraps it in a JSONObject and deserializes it with GSONManager, passing
     * the first url path from response.data. Example: when baseResponse.data is non-null and
     * dataResponse is non-blank, that text is used directly; when dataResponse is null or blank,
     * ApiResponse.decodeDataResponse(baseResponse.data) supplies it. When baseResponse or its data
     * is null, dataResponse is never read, even if it is non-blank.
     */
    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileResponse {
        var rawDataResponse = ""
        response.baseResponse?.data?.let {
            rawDataResponse = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        }
        val dataResponse = JSONObject(rawDataResponse)
        return GSONManager.fromJson(
            dataResponse,
            OwnerProfileResponse::class.java, response.data?.first?.url?.path
        )
    }

    /**
     * Same parsing steps as getOwnerProfileResponse, targeting FAQResponse.
     */
    fun getFAQResponse(response: ApiResponse): FAQResponse {
        var rawDataResponse = ""
        response.baseResponse?.data?.let {
            rawDataResponse = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        }
        val dataResponse = JSONObject(rawDataResponse)
        return GSONManager.fromJson(
            dataResponse,
            FAQResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Same parsing steps as getOwnerProfileResponse, targeting OwnerSettingResponse for the
     * balance allocation result.
     */
    fun getOwnerSettingResponse(response: ApiResponse): OwnerSettingResponse {
        var rawDataResponse = ""
        response.baseResponse?.data?.let {
            rawDataResponse = if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        }
        val dataResponse = JSONObject(rawDataResponse)
        return GSONManager.fromJson(
            dataResponse,
            OwnerSettingResponse::class.java, response.data?.first?.url?.path
        )
    }

    /**
     * Same parsing steps as getOwnerProfileResponse, with the parameter named apiResponse,
     * targeting AdsStatisticSummaryResponse.
     */
    fun getAdsStatisticResponse(apiResponse: ApiResponse): AdsStatisticSummaryResponse {
        var rawDataResponse = ""
        apiResponse.baseResponse?.data?.let {
            rawDataResponse = if (apiResponse.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                apiResponse.dataResponse
            }
        }
        val dataResponse = JSONObject(rawDataResponse)

        return GSONManager.fromJson(
            dataResponse,
            AdsStatisticSummaryResponse::class.java, apiResponse.data?.first?.url?.path
        )
    }
}
