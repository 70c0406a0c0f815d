/*
 * Holds the state of a screen that reports visitor clicks for one selected property. It takes the
 * property and profile from the launching intent or a deep link, then requests statistics, visitor
 * pages, highlight room status and chat channels through MamiAdsDataSourceV3 into the matching
 * ApiResponse LiveData fields. The handle methods take those ApiResponse values and pass each one
 * to a handler or coroutine class launched in viewModelScope. Visitor loading is gated by
 * hasLoadVisitor, which is set when a request starts and cleared on the error path. The
 * empty-state title, subtitle, image and button all depend on the balance flags that a visitor
 * error code sets.
 */
package com.weldelin.dabang.feature.mamiads.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiads.entities.ChatChannelRequestEntity
import com.weldelin.dabang.feature.mamiads.entities.PremiumProfileEntity
import com.weldelin.dabang.feature.mamiads.entities.RoomTypeEntity
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.models.ReportClickEmptyStateModel
import com.weldelin.dabang.feature.mamiads.networks.remoteDataSource.MamiAdsDataSourceV3
import com.weldelin.dabang.feature.mamiads.networks.responses.ChatChannelResponse
import com.weldelin.dabang.feature.mamiads.networks.responses.HighlightRoomResponse
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumStatisticResponse
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumStatisticVisitorResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import unnamed.ChatChannelUrlCoroutine
import unnamed.DetailReportChatNowAction
import unnamed.DetailReportClickCoroutine
import unnamed.DetailReportClickTrackCoroutine
import unnamed.HighlightRoomStatusHandler
import unnamed.PremiumStatisticHandler
import unnamed.PremiumVisitorResultHandler

class DetailReportClickViewModel : MamiViewModel() {
    companion object {
        /**
         * Error codes read from BaseResponse.errorCode in handleVisitorErrorCode, where each one
         * selects one of the two balance flags.
         */
        const val BALANCE_LESS_ERROR_CODE = 110011
        const val BALANCE_MORE_ERROR_CODE = 110012
    }
    /**
     * Set to true when a visitor request starts, so further calls to loadPremiumStatisticVisitor
     * are dropped until handleVisitorErrorCode clears it.
     */
    var hasLoadVisitor = false
    val premiumStatisticApiResponse =  mutableLiveDataOf<ApiResponse>()
    var isFromDeeplink: Boolean = false
    val premiumStatisticResponse =  mutableLiveDataOf<PremiumStatisticResponse>()
    val premiumStatisticVisitorApiResponse =  mutableLiveDataOf<ApiResponse>()
    val premiumStatisticVisitorResponse =  mutableLiveDataOf<PremiumStatisticVisitorResponse>()
    /**
     * The highlight-room handler and the visitor handler both lock this mutex, so those two
     * handlers never run at the same time.
     */
    private val responseMutex by lazy { Mutex() }
    val chatChannelApiResponse = mutableLiveDataOf<ApiResponse>()
    val chatChannelUrl = mutableLiveDataOf<String>()
    val propertySelectedModel = mutableLiveDataOf<PropertyTypeModel?>()
    val highlightRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    val highlightRoomResponse = mutableLiveDataOf<HighlightRoomResponse?>()
    var profile: PremiumProfileEntity? = null
    val isRoomNotValid = mutableLiveDataOf<Boolean>()
    var isFromSelectedProperty = false
    /**
     * Both balance flags stay null until a visitor error arrives; readers compare with == true, so
     * null counts as false.
     */
    var isNoVisitorBalanceMoreThan5000: Boolean? = null
    var isNoVisitorBalanceLessThan5000: Boolean? = null
    var emptyStateModel: ReportClickEmptyStateModel? = null
    /**
     * When true, the next visitor error replaces the visitor list with an empty
     * PremiumStatisticVisitorResponse and resets this flag.
     */
    var isNeedResetListVisitor = false
    /**
     * Read from the deep link's redirection_source query parameter in processIntent, and null when
     * that parameter is absent.
     */
    var redirectionSource: String? = null;

    /**
     * Only deep-link entries copy the room type into the selected model, and nothing happens when
     * propertySelectedModel holds null.
     */
    internal fun checkStatisticFromDeeplink(roomType: RoomTypeEntity?) {
        if (isFromDeeplink) {
            propertySelectedModel.value?.setFromRoomTypeEntity(roomType)
        }
    }

    /**
     * Parses the raw body as ChatChannelResponse and prefers its error text; on a parse exception
     * it falls back to the transport error message, and returns null if neither exists.
     */
    internal fun getChatChannelErrorResponse(response: ApiResponse): String? {
        val errorResponse = try {
            GSONManager.fromJson(response.dataResponse.orEmpty(), ChatChannelResponse::class.java)
        } catch (e: Exception) {
            null
        }
        return errorResponse?.error ?: response.error?.message
    }

    /**
     * Error path for visitor loading. For example, errorCode 110011 sets less=true and more=false;
     * any other code, or an unreadable body, posts the error text (possibly null) to message and
     * leaves both flags unchanged.
     */
    internal fun handleVisitorErrorCode(response: ApiResponse) {
        val errorResponse = try {
            GSONManager.fromJson(response.dataResponse.orEmpty(), BaseResponse::class.java)
        } catch (e: Exception) {
            null
        }
        when (errorResponse?.errorCode) {
            BALANCE_LESS_ERROR_CODE -> {
                isNoVisitorBalanceLessThan5000 = true
                isNoVisitorBalanceMoreThan5000 = false
            }
            BALANCE_MORE_ERROR_CODE -> {
                isNoVisitorBalanceLessThan5000 = false
                isNoVisitorBalanceMoreThan5000 = true
            }
            else -> message.postValue(errorResponse?.error)
        }
        // Picks the response to republish: a fresh empty one when a reset is pending, otherwise
        // the visitor list already loaded.
        val visitorResponse = if (isNeedResetListVisitor) {
            isNeedResetListVisitor = false
            PremiumStatisticVisitorResponse()
        } else {
            premiumStatisticVisitorResponse.value
        }
        // Clearing the guard lets the next loadPremiumStatisticVisitor call send a request again.
        hasLoadVisitor = false
        // Keeps the current pagination but clears its last field
        premiumStatisticVisitorResponse.postValue(
            visitorResponse?.copy(
                pagination = visitorResponse.pagination?.let { it.copy(it.component1(), it.component2(), null) }
            )
        )
        // Hides the loading state that the caller of the request showed.
        showLoading(false)
    }

    /**
     * Shows loading first; the room type id sent with the request is null if premium statistics
     * have not loaded yet.
     */
    fun getChatChannel(tenantId: Long) {
        showLoading(true)
        // The only request in this class that builds its data source with ApiMethod.POST.
        disposables.add(MamiAdsDataSourceV3(method = ApiMethod.POST).getChatChannel(chatChannelApiResponse, ChatChannelRequestEntity(premiumStatisticResponse.value?.roomType?.id, tenantId)))
    }

    /**
     * Runs ChatChannelUrlCoroutine on the default dispatcher to turn the response into
     * chatChannelUrl.
     */
    fun handleChatChannelResponse(apiResponse: ApiResponse): Job = viewModelScope.safeLaunch(
        CoroutineHelper.defaultDispatcher
    ) { ChatChannelUrlCoroutine(apiResponse, this@DetailReportClickViewModel).run() }

    /**
     * Runs HighlightRoomStatusHandler under responseMutex, so it waits while a visitor handler
     * holds the lock.
     */
    fun handleHighlightRoomResponse(apiResponse: ApiResponse): Job = viewModelScope.safeMutexLaunch(
        CoroutineHelper.defaultDispatcher,
        responseMutex,
        HighlightRoomStatusHandler(apiResponse, this, null)
    )

    fun handlePremiumStatisticResponse(apiResponse: ApiResponse): Job = viewModelScope.safeLaunch(
        CoroutineHelper.defaultDispatcher
    ) { PremiumStatisticHandler(apiResponse, this@DetailReportClickViewModel).handle() }

    /**
     * Shares responseMutex with the highlight handler, so visitor results are handled one at a
     * time.
     */
    fun handlePremiumStatisticVisitorResponse(apiResponse: ApiResponse): Job = viewModelScope.safeMutexLaunch(
        CoroutineHelper.defaultDispatcher,
        responseMutex,
        PremiumVisitorResultHandler(apiResponse, this)
    )

    /**
     * Returns an image only in the low-balance case; every other state returns null.
     */
    fun imageUrlEmptyState() : String? {
        return when {
            isNoVisitorBalanceLessThan5000 == true -> emptyStateModel?.noMamiadsBalance?.imageUrl
            else -> null
        }
    }

    fun isShowButtonEmptyState(): Boolean {
        return isNoVisitorBalanceLessThan5000 == true
    }

    fun loadHighlightRoom(){
        disposables.add(MamiAdsDataSourceV3().getHighlightRoom(highlightRoomApiResponse))
    }

    /**
     * The song id falls back to 0 when no property is selected.
     */
    fun loadPremiumStatistic(){
        disposables.add(
            MamiAdsDataSourceV3().getPremiumStatistic(premiumStatisticApiResponse, propertySelectedModel.value?.songId.or0())
        )
    }

    /**
     * The page number goes straight to the request; calls made while hasLoadVisitor is true are
     * ignored.
     */
    fun loadPremiumStatisticVisitor(page:Int){
        if (!hasLoadVisitor) {
            hasLoadVisitor = true
            disposables.add(
                MamiAdsDataSourceV3().getPremiumStatisticVisitor(premiumStatisticVisitorApiResponse, propertySelectedModel.value?.songId.or0().toString(),page)
            )
        }
    }

    /**
     * Runs DetailReportClickCoroutine on the IO dispatcher to fill the empty-state content.
     */
    suspend fun loadRemoteConfigEmptyState(): Job = viewModelScope.safeLaunch(
        CoroutineHelper.ioDispatcher,
        DetailReportClickCoroutine(this, null)
    )

    /**
     * Property parsing is skipped when isFromSelectedProperty is true. For a deep link, the last
     * path segment is the song id: "abc" or "0" becomes 0 and gives a null model, "42" gives
     * PropertyTypeModel(songId = 42), and an empty or null segment posts isRoomNotValid.
     */
    fun processIntent(intent: Intent) {
        if (!isFromSelectedProperty) {
            if (intent.data != null) {
                intent.data?.run {
                    isFromDeeplink = true
                    lastPathSegment.let {
                        if (!it.isNullOrEmpty()) {
                            redirectionSource = getQueryParameter("redirection_source")
                            val songId = it.toLongOrNull().or0()

                            if (songId == 0L) {
                                propertySelectedModel.value = null
                            } else {
                                propertySelectedModel.value = PropertyTypeModel(songId = songId)
                            }
                        } else {
                            isRoomNotValid.postValue(true)
                        }
                    }
                }
            } else {
                // On Android 13 (TIRAMISU) and above it uses the typed getParcelableExtra
                // overload; older versions use the untyped one.
                propertySelectedModel.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("feature_mamiads_extra_mami_ads_property", PropertyTypeModel::class.java)
                } else {
                    intent.getParcelableExtra("feature_mamiads_extra_mami_ads_property")
                }
            }
        }
        // The profile is read on every call, even when property parsing was skipped.
        profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("feature_mamiads_extra_premium_profile", PremiumProfileEntity::class.java)
        } else {
            intent.getParcelableExtra("feature_mamiads_extra_premium_profile")
        }
    }

    /**
     * Uses the no-balance text only when the low-balance flag is true; otherwise it shows the
     * no-visitor-period text, or "" when the model is missing.
     */
    fun subtitleEmptyState(): String{
        return when {
            isNoVisitorBalanceLessThan5000 == true -> emptyStateModel?.noMamiadsBalance?.subtitle.orEmpty()
            else -> emptyStateModel?.noVisitorPeriod?.subtitle.orEmpty()
        }
    }

    fun titleEmptyState(): String{
        return when {
            isNoVisitorBalanceLessThan5000 == true -> emptyStateModel?.noMamiadsBalance?.title.orEmpty()
            else -> emptyStateModel?.noVisitorPeriod?.title.orEmpty()
        }
    }

    /**
     * Calls DetailReportChatNowAction with the given visitor on the default dispatcher.
     */
    fun trackChatNowClicked(context: Context, visitor: VisitorEntity?): Job = viewModelScope.safeLaunch(
        CoroutineHelper.defaultDispatcher
    ) { DetailReportChatNowAction(context, this@DetailReportClickViewModel, visitor)() }

    /**
     * Runs DetailReportClickTrackCoroutine on the default dispatcher for the visit.
     */
    fun trackVisited(context: Context): Job = viewModelScope.safeLaunch(
        CoroutineHelper.defaultDispatcher,
        DetailReportClickTrackCoroutine(context, this, null)
    )
}
