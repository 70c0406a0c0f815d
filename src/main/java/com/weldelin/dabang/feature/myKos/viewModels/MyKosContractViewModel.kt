/*
 * Fetches the tenant's current kos contract and turns the result into screen state and query
 * answers. callContractApi makes MyKosV3DataSource post into contractApiResponse, and the caller
 * passes each posted value to handleContractResponse. That method sets uiState, parses the JSON
 * into kosResponse on success and then sends a tracker event. Every query method reads kosResponse
 * and returns false or null until a success has stored it. processIntent should run first, because
 * it sets isControlledProperty, which isSSPlusActive and the WhatsApp contact both depend on.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.helpers.awaitGetTierStatus
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeEnum
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeTrackerEnum
import com.weldelin.dabang.feature.myKos.enums.ReqExtendStatusEnum
import com.weldelin.dabang.feature.myKos.models.BookingDateModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.feature.myKos.tracker.MyKosTracker
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

class MyKosContractViewModel : MamiViewModel() {

    var kosResponse: MyKosContractResponse? = null
    var isControlledProperty: Boolean? = null
    var informationConfirmationDate: String? = null
    val uiState = mutableLiveDataOf<UIViewState>()

    val contractApiResponse = mutableLiveDataOf<ApiResponse>()

    var contactWhatsappDormelor: String = ""

    fun callContractApi() {
        // The result is posted into contractApiResponse rather than returned, and the returned
        // disposable is kept in disposables.
        disposables.add(MyKosV3DataSource().getMyKos(contractApiResponse))
    }

    /**
     * Both dates are null until handleContractSuccess has stored kosResponse.
     */
    fun getBookingDate(): BookingDateModel {
        val checkIn = kosResponse?.contract?.startDate
        val checkOut = kosResponse?.contract?.endDate
        return BookingDateModel(checkIn = checkIn, checkOut = checkOut)
    }

    fun extendContractStatus(): ReqExtendStatusEnum?{
        val reqExtend  = kosResponse?.reqExtend

        return reqExtend?.getStatusEnum()
    }

    /**
     * The button shows when there is no terminate status, or the termination was rejected, and the
     * personalized stay flag is true. Any other existing terminate status, such as a waiting one,
     * hides it.
     */
    fun isShowingTerminateButton(): Boolean {
        val isTerminated = kosResponse?.terminateStatus != null
        return if (!isTerminated || isTerminateRejected()) {
            (kosResponse?.personalized?.isStay ?: false)
        } else {
            false
        }
    }

    fun isTerminateRejected() = kosResponse?.terminateStatus?.isStatusRejected() ?: false

    fun isWaitingTerminated() = kosResponse?.terminateStatus?.isStatusWaiting() ?: false

    fun isReviewed() = kosResponse?.personalized?.isReviewed() ?: false

    fun processIntent(intent: Intent) {
        // A missing extra reads as false, so isSSPlusActive then returns false without a network
        // call.
        isControlledProperty = intent.getBooleanExtra(
            "extra_is_controlled_property",
            false
        )
        informationConfirmationDate = intent.extras?.getString("extra_confirmed_date", "")

        // Controlled properties get the billing WhatsApp contact from RemoteConfig, and all others
        // get the customer-service one.
        contactWhatsappDormelor = if (isControlledProperty == true) {
            RemoteConfig.getString("contact_dormelor_billing_whatsapp")
        } else {
            RemoteConfig.getString("contact_dormelor_cs_whatsapp")
        }
    }

    /**
     * Parses the first component of the data pair's second element as JSON; the !! throws
     * NullPointerException when data or that value is null.
     */
    @VisibleForTesting
    fun getContractRealResponse(response: ApiResponse): MyKosContractResponse =
        GSONManager.fromJson(response.data?.second?.component1()!!, MyKosContractResponse::class.javaObjectType)


    fun handleContractResponse(context: Context, response: ApiResponse) {
        // Any status other than LOADING or SUCCESS becomes ERROR.
        when (response.status) {
            StatusApiResponse.LOADING ->
                uiState.value = UIViewState.LOADING

            StatusApiResponse.SUCCESS ->
                handleContractSuccess(context, response)

            else ->
                uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun handleContractSuccess(context: Context, response: ApiResponse) {
        val realResponse = getContractRealResponse(response)
        kosResponse = realResponse
        // kosResponse is stored even when this branch reports ERROR, so the query methods still
        // read it. A null contract compares unequal to 0L and therefore counts as SUCCESS.
        if (realResponse.contract?.id == 0L) {
            uiState.value = UIViewState.ERROR
        } else {
            uiState.value = UIViewState.SUCCESS
            sendMyKosContractTracker(context)
        }
    }

    @VisibleForTesting
    fun sendMyKosContractTracker(context: Context) {
        // Branch order matters: CHECK_IN with check-in enabled is tested before plain CHECK_IN. A
        // CHECK_IN type with isCheckinEnable false therefore falls to WAITING_CHECK_IN. Type
        // matching ignores case.
        val bookingStatus = when {
            MyKosTypeEnum.CHECK_IN.key.equals(kosResponse?.personalized?.type, true)
                    && kosResponse?.personalized?.isCheckinEnable == true -> MyKosTypeTrackerEnum.READY_TO_CHECK_IN.bookingStatus
            MyKosTypeEnum.STAY.key.equals(kosResponse?.personalized?.type, true) -> MyKosTypeTrackerEnum.STAY.bookingStatus
            MyKosTypeEnum.SETTLEMENT.key.equals(kosResponse?.personalized?.type, true) -> MyKosTypeTrackerEnum.SETTLEMENT.bookingStatus
            MyKosTypeEnum.CHECK_IN.key.equals(kosResponse?.personalized?.type, true) -> MyKosTypeTrackerEnum.WAITING_CHECK_IN.bookingStatus
            else -> MyKosTypeTrackerEnum.EMPTY.bookingStatus
        }

        MyKosTracker.sendMyKosContractTracker(
            context,
            kosResponse?.contract?.tenantId,
            kosResponse?.contract?.ownerId,
            kosResponse?.contract?.id,
            kosResponse?.room?.id,
            bookingStatus,
            kosResponse?.room?.goldplusStatus
        )
    }

    fun isContractTerminated(): Boolean {
        return kosResponse?.terminateStatus?.isStatusConfirmed() ?: false
    }

    /**
     * Non-controlled properties return false with no network call. For controlled ones the tier
     * status is awaited, and the result is active only when tier is non-null.
     */
    suspend fun isSSPlusActive(): Boolean {
        return if (isControlledProperty == true) {
            val response = awaitGetTierStatus()
            response?.tier != null
        } else false
    }
}
