/*
 * Backs a screen that loads a tenant's background profile and the data around it: terms agreement,
 * report reasons, report posting, a Gold Plus upgrade and a deeplink lookup. Each load or post
 * method gives one ApiResponse LiveData to a new TenantBackgroundCheckerRemoteDataSource and keeps
 * the returned disposable in disposables. The matching handle method takes an ApiResponse,
 * switches on its status, and on success parses the JSON payload into a typed LiveData.
 * processIntent must run before loadTenantBackground or postReportReason so tenantId is set.
 * setupReportSuccessMessage and setupTooltipRemoteConfig must run before a report succeeds or a
 * tooltip is asked for.
 */
package com.weldelin.dabang.feature.tenant.background.checker.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.models.ReportParamsModel
import com.weldelin.dabang.feature.tenant.background.checker.models.TncAgreementModel
import com.weldelin.dabang.feature.tenant.background.checker.models.TrackerModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.remoteDataSource.TenantBackgroundCheckerRemoteDataSource
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.DeeplinkResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.ReasonResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TenantBackgroundResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

class TenantProfileCheckerViewModel: MamiViewModel() {
    companion object{
        /**
         * Compared with BaseResponse.errorCode in handleTenantBackgroundResponse; a match sets
         * isGoldPlus1 or isNonGoldPlus instead of showing an error message.
         */
        const val GOLD_PLUS_1_ERROR_CODE = 2040301
        const val NON_GOLD_PLUS_ERROR_CODE = 2040300
    }

    /**
     * Stays 0 when the intent has no usable id; loadTenantBackground and postReportReason send
     * whatever value it holds when they are called.
     */
    var tenantId = 0L
    /**
     * Set to true only by processIntent, when the intent carries a data URI, and never set back to
     * false.
     */
    var isFromDeeplink = false
    var redirectionSource: String? = null
    /**
     * Stays null until setupTooltipRemoteConfig parses the remote value, so getTooltipMessage
     * returns null before that.
     */
    @VisibleForTesting
    var trackerRemoteConfig : TrackerModel? = null

    /**
     * Each ApiResponse LiveData here is written by the data source; its typed partner is written
     * only by the matching handle method on success.
     */
    val tenantBackgroundApiResponse = mutableLiveDataOf<ApiResponse>()
    val tenantBackgroundResponse = mutableLiveDataOf<TenantBackgroundResponse>()

    val tncLegalComplianceApiResponse = mutableLiveDataOf<ApiResponse>()
    val tncLegalComplianceResponse = mutableLiveDataOf<TncAgreementResponse>()

    val confirmTncLegalComplianceApiResponse = mutableLiveDataOf<ApiResponse>()
    val confirmTncLegalComplianceResponse = mutableLiveDataOf<TncAgreementResponse>()

    val reportReasonApiResponse = mutableLiveDataOf<ApiResponse>()
    val reportReasonResponse = mutableLiveDataOf<ReasonResponse>()

    val postReportApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Shown by handlePostReport on success; if setupReportSuccessMessage was never called, the
     * posted message is null.
     */
    private var reportSuccessMessage: String? = null

    val gpUpgradeApiResponse = mutableLiveDataOf<ApiResponse>()
    val gpUpgradeResponse = mutableLiveDataOf<GPUpgradeResponse>()

    /**
     * handleGPUpgradeResponse and handlePostTncLegalCompliance update these flags and do not call
     * showLoading.
     */
    val isLoadingGpUpgrade = mutableLiveDataOf<Boolean>()
    val isLoadingLegalComplience = mutableLiveDataOf<Boolean>()

    val deeplinkApiResponse = mutableLiveDataOf<ApiResponse>()
    val deeplinkResponse = mutableLiveDataOf<DeeplinkResponse>()

    /**
     * Both are only ever set to true, by handleTenantBackgroundResponse, and never reset.
     */
    val isNonGoldPlus = mutableLiveDataOf<Boolean>()
    val isGoldPlus1 = mutableLiveDataOf<Boolean>()

    /**
     * Holds the error text from a terms confirmation that returned success status but carried an
     * error field.
     */
    val tncMessage = mutableLiveDataOf<String>()

    /**
     * Maps a tapped card's view id to one field of trackerRemoteConfig; any other id, or a missing
     * config, gives null.
     */
    fun getTooltipMessage(id: Int?): String?{
        return when(id){
            R.id.chatTenantRentItemCV -> trackerRemoteConfig?.totalActiveChat
            R.id.paidTenantRentItemCV -> trackerRemoteConfig?.totalBookingPaid
            R.id.bookingTenantRentItemCV -> trackerRemoteConfig?.totalSubmitBooking
            R.id.accuracyTenantRentItemCV -> trackerRemoteConfig?.onTimePaymentPercentage
            R.id.durationTenantRentItemCV -> trackerRemoteConfig?.averageBookingDuration
            R.id.nominalTenantRentItemCV -> trackerRemoteConfig?.averageNominalBooking
            else -> null
        }
    }

    /**
     * A data URI wins over extras. For a deeplink ending in "/123?redirection_source=x", tenantId
     * becomes 123 and redirectionSource becomes "x".
     */
    fun processIntent(intent: Intent?){
        val uri = intent?.data
        if (uri != null){
            // Runs before the segment check, so a URI without a last segment still marks the
            // screen as opened from a deeplink.
            fromDeeplink()
            // Deeplink carries the tenant id as its last path segment
            val segment = uri.lastPathSegment ?: return
            redirectionSource = uri.getQueryParameter("redirection_source")
            // A segment that is not a number, such as "abc", gives tenantId 0.
            tenantId = segment.toLongOrNull() ?: 0L
        } else {
            // With a null intent, both tenantId and redirectionSource fall back to 0 and null.
            tenantId = intent?.getLongExtra("tenant_id_extra", 0L) ?: 0L
            redirectionSource = intent?.getStringExtra("tenat_background_extra_redirection")
        }
    }

    private fun fromDeeplink(){
        isFromDeeplink = true
    }

    /**
     * Success requires a payload at data.second; the !! throws if it is missing, as in the other
     * handle methods.
     */
    fun handleTenantBackgroundResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val dataResponse = response.data?.second?.component1()!!
                val backgroundResponse = GSONManager.fromJson(dataResponse, TenantBackgroundResponse::class.java)
                tenantBackgroundResponse.value = backgroundResponse
            }
            StatusApiResponse.ERROR -> {
                // If the error body is empty or cannot be parsed, errorResponse is null, and the
                // else branch shows the network error message.
                val errorResponse = try {
                    GSONManager.fromJson(response.dataResponse.orEmpty(), BaseResponse::class.java)
                } catch (e: Exception){
                    null
                }
                // Example: errorCode 2040300 sets isNonGoldPlus to true and shows no message;
                // errorCode 500 shows the body's error text, or the exception message if that is
                // null.
                when(errorResponse?.errorCode){
                    NON_GOLD_PLUS_ERROR_CODE -> isNonGoldPlus.value = true
                    GOLD_PLUS_1_ERROR_CODE -> isGoldPlus1.value = true
                    else -> message.value = errorResponse?.error ?: response.error?.message
                }
                showLoading(false)
            }
        }
    }

    fun handleTncLegalComplianceResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val dataResponse = response.data?.second?.component1()!!
                val agreementResponse = GSONManager.fromJson(dataResponse, TncAgreementResponse::class.java)
                tncLegalComplianceResponse.value = agreementResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Same flow as the other handle methods: parse ReasonResponse into reportReasonResponse on
     * success, or show the error message on failure.
     */
    fun handleReportReason(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val dataResponse = response.data?.second?.component1()!!
                val agreementResponse = GSONManager.fromJson(dataResponse, ReasonResponse::class.java)
                reportReasonResponse.value = agreementResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Success has no payload to parse; it only shows the stored reportSuccessMessage.
     */
    fun handlePostReport(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                message.value = reportSuccessMessage
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Prefers the server's error text from the body over the transport error message;
                // an unparseable body falls back to the latter.
                val errorResponse = try {
                    GSONManager.fromJson(response.dataResponse.orEmpty(), BaseResponse::class.java)
                } catch (e: Exception){
                    null
                }
                message.value = errorResponse?.error ?: response.error?.message
            }
        }
    }

    /**
     * Ignores LOADING, so callers must set isLoadingLegalComplience to true themselves before
     * posting.
     */
    fun handlePostTncLegalCompliance(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {}
            StatusApiResponse.SUCCESS -> {
                val dataResponse = response.data?.second?.component1()!!
                val agreementResponse = GSONManager.fromJson(dataResponse, TncAgreementResponse::class.java)
                isLoadingLegalComplience.value = false

                // A success status can still carry an error; then only tncMessage is set and
                // confirmTncLegalComplianceResponse keeps its old value.
                if (agreementResponse.error != null){
                    tncMessage.value = agreementResponse.error
                } else {
                    confirmTncLegalComplianceResponse.value = agreementResponse
                }
            }
            StatusApiResponse.ERROR -> {
                isLoadingLegalComplience.value = false
                message.value = response.error?.message
            }
        }
    }

    /**
     * Uses isLoadingGpUpgrade rather than the shared showLoading for its loading state.
     */
    fun handleGPUpgradeResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {isLoadingGpUpgrade.value = true}
            StatusApiResponse.SUCCESS -> {
                isLoadingGpUpgrade.value = false
                val dataResponse = response.data?.second?.component1()!!
                val gpUpgradeResponse = GSONManager.fromJson(dataResponse, GPUpgradeResponse::class.java)
                this.gpUpgradeResponse.value = gpUpgradeResponse
            }
            StatusApiResponse.ERROR -> {
                isLoadingGpUpgrade.value = false
                message.value = response.error?.message
            }
        }
    }

    /**
     * Fills deeplinkResponse from a successful lookup; errors only show the message.
     */
    fun handleTenantIdDeeplinkResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val dataResponse = response.data?.second?.component1()!!
                val deeplinkResponse = GSONManager.fromJson(dataResponse, DeeplinkResponse::class.java)
                this.deeplinkResponse.value = deeplinkResponse
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.error?.message
            }
        }
    }

    /**
     * Any exception while reading or parsing the remote value sets the config to null, so tooltips
     * stay empty.
     */
    fun setupTooltipRemoteConfig(){
        trackerRemoteConfig = try {
            val tooltips = RemoteConfig.getString("tenant_background_checker_tooltip")
            GSONManager.fromJson(tooltips, TrackerModel::class.java)
        } catch (e: Exception){
            null
        }
    }

    fun setupReportSuccessMessage(message: String){
        reportSuccessMessage = message
    }

    /**
     * Uses tenantId as it is now, so call this after processIntent.
     */
    fun loadTenantBackground(){
        disposables.add(TenantBackgroundCheckerRemoteDataSource().getTenantBackground(tenantBackgroundApiResponse, tenantId = tenantId))
    }

    /**
     * isOwner is passed through unchanged to the terms request.
     */
    fun loadTncLegalCompliance(isOwner: Boolean){
        disposables.add(TenantBackgroundCheckerRemoteDataSource().getTnCAgreement(tncLegalComplianceApiResponse, isOwner = isOwner))
    }

    fun loadReportReason(){
        disposables.add(TenantBackgroundCheckerRemoteDataSource().getReportReason(reportReasonApiResponse))
    }

    fun loadTenantIdDeeplink(){
        disposables.add(TenantBackgroundCheckerRemoteDataSource().getTenantBackgroundDeeplink(deeplinkApiResponse))
    }

    /**
     * The POST data source writes into confirmTncLegalComplianceApiResponse, which
     * handlePostTncLegalCompliance reads.
     */
    fun postTncLegalCompliance(tncAgreementModel: TncAgreementModel){
        disposables.add(TenantBackgroundCheckerRemoteDataSource(ApiMethod.POST)
            .postTnCAgreement(confirmTncLegalComplianceApiResponse, tncAgreementModel))
    }

    /**
     * Wraps the chosen reason ids and free text in ReportParamsModel and posts them for the
     * current tenantId.
     */
    fun postReportReason(reasonIds: ArrayList<Int>, detail: String){
        val model = ReportParamsModel(reasonIds, detail)
        disposables.add(TenantBackgroundCheckerRemoteDataSource(ApiMethod.POST)
            .postReportReason(postReportApiResponse, tenantId = tenantId, model))
    }

    /**
     * Posts the upgrade request with no parameters; the result arrives in gpUpgradeApiResponse.
     */
    fun loadGoldPlusUpgrade(){
        disposables.add(TenantBackgroundCheckerRemoteDataSource(ApiMethod.POST)
            .postGoldPlusUpgradeSubscription(gpUpgradeApiResponse))
    }

}
