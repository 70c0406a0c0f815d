/*
 * Holds the state behind a tenant's bill screen. It loads the tenant's contract, then loads either
 * the unpaid or the paid invoices for that contract, and turns each API answer into a UI state and
 * a tracking event. The view observes contractApiResponse and filterResponse, which the data
 * sources fill, and passes each value back to handleContractResponse or handleFilterResponse.
 * callContractApi must therefore run first: its success sets kosResponse and contractId, which the
 * invoice requests and trackers read. isNearest records the shown tab and decides both which
 * request is sent and which answer is kept.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeEnum
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeTrackerEnum
import com.weldelin.dabang.feature.myKos.models.BookingDateModel
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.FilterInvoiceResponse
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.feature.myKos.tracker.MyKosTracker
import com.weldelin.dabang.lib.core.network.responses.ApiResponse as AppResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

import org.json.JSONObject

class MyKosBillViewModel : MamiViewModel() {
    /** model  **/
    var kosResponse: MyKosContractResponse? = null

    /** tracker  **/
    var redirectionSource: String = ""

    /**
     * Stays 0 until a contract answer arrives; 0 also marks a missing contract, in which case no
     * invoice request is made.
     */
    var contractId: Long = 0
    /** true while the unpaid tab is selected  **/
    var isNearest: Boolean = true

    /**
     * Replaced whole on a successful invoice answer and cleared when the answer's status is false
     * or there is no contract; the screen reads it once uiState turns SUCCESS.
     */
    var invoiceModel: ArrayList<MyKosScheduleInvoiceModel> = arrayListOf()
    var isFromNotif: Boolean = false

    /** (view) state  **/
    val contractApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Shared by both handlers, so the contract load and the invoice load drive one loading,
     * success or error state in turn.
     */
    val uiState: MutableLiveData<UIViewState> = mutableLiveDataOf()
    /**
     * Paid and unpaid requests both post into this one LiveData, which is why handleFilterResponse
     * has to tell their answers apart.
     */
    val filterResponse: MutableLiveData<AppResponse> = mutableLiveDataOf()

    /**
     * Only starts the request; its results reach handleContractResponse through
     * contractApiResponse as the view forwards them.
     */
    fun callContractApi() {
        val myKosDataSource = MyKosV3DataSource()
        val disposable = myKosDataSource.getMyKos(contractApiResponse)
        disposables.add(disposable)
    }

    @VisibleForTesting
    fun callPaidInvoiceApi() {
        // Sends contractId as text, so it is meant to run after a contract answer has set it.
        val bookingStatusDataSource = BookingStatusDataSource(server = SubDomainServer.MAMIPAY_DOMAIN)
        val disposable =
            bookingStatusDataSource.loadFilterPaid(filterResponse, contractId.toString())
        disposables.add(disposable)
    }

    @VisibleForTesting
    fun callUnpaidInvoiceApi() {
        val bookingStatusDataSource = BookingStatusDataSource(server = SubDomainServer.MAMIPAY_DOMAIN)
        // isNearest travels with the request and is matched against the answer's URL query in
        // handleFilterResponse.
        val disposable =
            bookingStatusDataSource.loadFilterComingSoon(
                filterResponse,
                contractId.toString(),
                isNearest
            )
        disposables.add(disposable)
    }

    /**
     * Both dates are null while no contract answer has been stored.
     */
    fun getBookingDate(): BookingDateModel =
        BookingDateModel(checkIn = kosResponse?.contract?.startDate, checkOut = kosResponse?.contract?.endDate)

    /**
     * Expects the response to carry a data pair whose second part is present; the value from its
     * component1 is handed to GSON.
     */
    @VisibleForTesting
    fun getContractRealResponse(response: ApiResponse): MyKosContractResponse =
        GSONManager.fromJson(response.data?.second?.component1()!!, MyKosContractResponse::class.java)

    @VisibleForTesting
    fun getFilterInvoiceResponse(response: AppResponse): FilterInvoiceResponse =
        response.run {
            // Uses the response's own dataResponse string when it is not blank, else decodes
            // baseResponse.data; the URL path of the request is passed to GSON with the JSON
            // object.
            val dataResponse =
                baseResponse?.data?.run {
                    response.dataResponse.takeUnless { it.isNullOrBlank() }
                        ?: AppResponse.decodeDataResponse(this)
                }.orEmpty().run {
                    JSONObject(this)
                }
            GSONManager.fromJson(
                dataResponse,
                FilterInvoiceResponse::class.java,
                data?.first?.url?.path
            )
        }

    /**
     * Follows isNearest, so it names the tab whose request was last started.
     */
    @VisibleForTesting
    fun getTabName(): String = if (isNearest) "belum dibayar" else "sudah dibayar"

    /**
     * Every status other than LOADING and SUCCESS, not only ERROR, becomes UIViewState.ERROR.
     */
    fun handleContractResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> this.uiState.value = UIViewState.LOADING
            StatusApiResponse.SUCCESS -> {
                handleContractSuccess(response)
            }
            else -> this.uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun handleContractSuccess(response: ApiResponse) {
        val realResponse = getContractRealResponse(response)
        this.kosResponse = realResponse
        this.contractId = realResponse.contract?.id ?: 0L
        if (contractId != 0L) {
            loadFilterStatusBooking(isNearest)
        } else {
            invoiceModel.clear()
            this.uiState.value = UIViewState.SUCCESS
        }
    }

    /**
     * A status other than LOADING, SUCCESS or ERROR leaves uiState as it was.
     */
    fun handleFilterResponse(context: Context, response: AppResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> this.uiState.value = UIViewState.LOADING
            // Example: after a switch to the paid tab, isNearest is false; a late unpaid answer
            // whose query holds the flag as true gives true != false, so it returns before
            // touching invoiceModel or uiState.
            StatusApiResponse.SUCCESS -> {
                // A late answer of the other tab's request is dropped; only the unpaid tab's request
                // asks for nearest=true.
                if (response.data?.first?.url?.query.orEmpty()
                        .contains("${BookingStatusDataSource.ARG_IS_NEAREST}=true") != isNearest) return
                val realResponse = getFilterInvoiceResponse(response)
                // A false isStatus still shows SUCCESS, with an empty list and no tracker event; a
                // null schedules list also gives an empty list but does send the event.
                if (realResponse.isStatus) {
                    invoiceModel = realResponse.schedules ?: arrayListOf()
                    this.uiState.value = UIViewState.SUCCESS
                    sendMyKosBillingTracker(context)
                } else {
                    invoiceModel.clear()
                    this.uiState.value = UIViewState.SUCCESS
                }
            }

            StatusApiResponse.ERROR -> this.uiState.value = UIViewState.ERROR
        }
    }

    /**
     * True on the paid tab. On the unpaid tab it is true only the first time and only when
     * termination is neither confirmed nor waiting; isFirstTime true with a waiting termination
     * gives false.
     */
    fun isNextAction(isFirstTime: Boolean): Boolean {
        return !isNearest || (isFirstTime && !isTerminatedContract())
    }

    /**
     * Case-insensitive substring match; a null host gives false.
     */
    fun isSchemeKosBilling(host: String?): Boolean =
        host?.contains("tenant-billing", true) == true

    /**
     * Each check returns true only when its status call yields true; a null kosResponse or
     * terminateStatus falls through to false.
     */
    fun isTerminatedContract(): Boolean {
        kosResponse?.terminateStatus?.isStatusConfirmed()?.let { isStatusConfirmed ->
            if (isStatusConfirmed) return true
        }

        kosResponse?.terminateStatus?.isStatusWaiting()?.let { isStatusWaiting ->
            if (isStatusWaiting) return true
        }
        return false
    }

    /**
     * Stores the tab before the call, so the unpaid request reads the new flag and later answers
     * are compared against it.
     */
    fun loadFilterStatusBooking(isNearest: Boolean) {
        this.isNearest = isNearest
        if (this.isNearest) callUnpaidInvoiceApi()
        else callPaidInvoiceApi()
    }

    @VisibleForTesting
    fun sendMyKosBillingTracker(context: Context) {
        // Order matters: CHECK_IN with isCheckinEnable true is ready-to-check-in, while CHECK_IN
        // without it becomes waiting-check-in only after STAY and SETTLEMENT are ruled out. Types
        // match ignoring case, and any other or null type gives EMPTY.
        val bookingStatus =
            if (MyKosTypeEnum.CHECK_IN.key.equals(
                    kosResponse?.personalized?.type,
                    true
                ) && kosResponse?.personalized?.isCheckinEnable == true
            ) MyKosTypeTrackerEnum.READY_TO_CHECK_IN.bookingStatus
            else if (MyKosTypeEnum.STAY.key.equals(kosResponse?.personalized?.type, true))
                MyKosTypeTrackerEnum.STAY.bookingStatus
            else if (MyKosTypeEnum.SETTLEMENT.key.equals(kosResponse?.personalized?.type, true)) {
                MyKosTypeTrackerEnum.SETTLEMENT.bookingStatus
            } else if (MyKosTypeEnum.CHECK_IN.key.equals(
                    kosResponse?.personalized?.type,
                    true
                )
            ) MyKosTypeTrackerEnum.WAITING_CHECK_IN.bookingStatus
            else MyKosTypeTrackerEnum.EMPTY.bookingStatus
        MyKosTracker.sendMyKosBillingTracker(
            context = context,
            ownerId = kosResponse?.contract?.ownerId,
            contractId = kosResponse?.contract?.id,
            propertyId = kosResponse?.room?.id,
            bookingStatus = bookingStatus,
            goldPlusStatus = kosResponse?.room?.goldplusStatus,
            tab = getTabName(),
            redirectionSource = redirectionSource,
            tenantId = kosResponse?.contract?.tenantId
        )
    }

    /**
     * Ids stored as text go through toIntOrNull, so null or unparsable ids become 0 via or0.
     * Tenant name and email come from DormeLorSession, not the contract. The invoice creation date
     * is read with the yyyy-MM-dd HH:mm:ss pattern before DateHelper formats it. The invoiceModel
     * parameter hides the field of that name.
     */
    fun trackingPayBillClick(context: Context, invoiceModel: MyKosScheduleInvoiceModel) {
        MyKosTracker.trackPayBill(
            context = context,
            userId = kosResponse?.contract?.tenantId?.toIntOrNull().or0(),
            tenantName = DormeLorSession.nameUser,
            tenantPhone = kosResponse?.contract?.tenantPhoneNumber,
            tenantEmail = DormeLorSession.emailRegister,
            ownerId = kosResponse?.contract?.ownerId?.toIntOrNull().or0(),
            ownerPhone = kosResponse?.contract?.ownerPhoneNumber,
            propertyId = kosResponse?.room?.songId?.toIntOrNull().or0(),
            propertyName = kosResponse?.room?.name,
            propertyCity = kosResponse?.room?.areaCity,
            propertySubDistrict = kosResponse?.room?.areaSubdistrict,
            propertyArea = kosResponse?.room?.areaLabel,
            pointTotal = kosResponse?.point,
            propertyRentType = kosResponse?.booking?.rentCountType,
            isMamiRooms = kosResponse?.room?.isMamirooms,
            goldPlusStatus = kosResponse?.room?.goldplusStatus,
            invoiceId = invoiceModel.id,
            invoiceCreatedDate = DateHelper.toTrackerDateTime(
                date = invoiceModel.invoiceCreatedDate,
                patternFrom = "yyyy-MM-dd HH:mm:ss"
            ),
            invoiceScheduleDate = invoiceModel.scheduledDateRaw,
            amount = invoiceModel.amount,
            funnel = kosResponse?.personalized?.funnel
        )
    }

}
