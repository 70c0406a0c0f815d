/*
 * Holds the state behind the form that ends a rental contract, for either a tenant or an owner.
 * processIntent fills the fields from the launching Intent and the session, and must run before
 * callInitialAPI, which reads isTenantUser, contractId and the deposit flags to choose which
 * requests to start. Each request writes its result into one of this class's LiveData fields, and
 * the handle methods parse those raw responses into models, loading state, messages and tracking
 * events. The tenant's choices come back through tenantSelectedTerminateReason and dateCheckout
 * and are sent by postFinishContractByTenant.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.FinishedContractEntity
import com.weldelin.dabang.entities.PostBankDepositEntity
import com.weldelin.dabang.entities.PostTerminateContractEntity
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.myKos.models.BookingDateModel
import com.weldelin.dabang.feature.myKos.models.MyBankModel
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.remoteDataSource.DetailReviewDataSource
import com.weldelin.dabang.networks.remoteDataSource.FinishedContractReasonDataSource
import com.weldelin.dabang.networks.remoteDataSource.FinishedContractReasonDataSourceV3
import com.weldelin.dabang.networks.responses.BankListDepositResponse
import com.weldelin.dabang.networks.responses.DetailReviewResponse
import com.weldelin.dabang.networks.responses.FinishedContractReasonResponse
import com.weldelin.dabang.networks.responses.PostBankDepositResponse
import com.weldelin.dabang.networks.responses.PostTerminateContractResponse
import com.weldelin.dabang.trackers.FinishContractTracker
import com.dormelor.pay.enums.RentContractType
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Job

import org.json.JSONObject

import unnamed.TerminateReasonLoader

class FormFinishedContractViewModel : MamiViewModel() {

    // Live data trigger and validation
    var triggerValidation: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * handlePostResponse sets this when the server answers with a false status; on a true status
     * it fills successfulValidationMessage instead, which is a plain String and not observable.
     */
    var failedValidationMessage: MutableLiveData<String> = mutableLiveDataOf()
    var successfulValidationMessage: String = ""


    // Values for calendar
    var date: Int = 1
    var month: Int = 1
    var year: Int = 1960
    /**
     * Both bounds stay null until processIntent sets them, and the owner branch can leave the
     * maximum null.
     */
    var minimumConstraintCalendar: CalendarDay? = null
    var maximumConstraintCalendar: CalendarDay? = null

    var currentChosenDateInServerFormat: String? = null
    var contractDetail: OwnerContractDetailResponse? = null
    var bookingModel: BookingDateModel? = null
    /**
     * Starts at 0, but the owner branch copies totalContractAmount through a safe call, so it can
     * become null.
     */
    var propertyRentPrice: Int? = 0
    var contractDuration: Int? = null
    /**
     * handlePostResponse matches this text against RentContractType keys without regard to case.
     */
    var contractTypeValue: String? = ""
    var roomDetail: RoomModel? = null
    var tenantProfileModel: TenantProfileModel? = null

    // Live Data
    var liveDataCheckout: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * dateCheckout keeps the server-format string, and liveDataCheckout keeps the same day
     * formatted for display; updateCheckout sets both together.
     */
    var dateCheckout: MutableLiveData<String> = mutableLiveDataOf()
    var contractId: MutableLiveData<Int> = mutableLiveDataOf()
    /**
     * Raw review result for loadRoomReview; handleKosReviewResponse parses it into userReview and
     * isReviewHasContent.
     */
    val kosReviewResponse: MutableLiveData<com.weldelin.dabang.lib.core.network.responses.ApiResponse> = mutableLiveDataOf()
    var roomId: MutableLiveData<Int> = mutableLiveDataOf()
    var roomName: String? = null
    var tenantName: String? = null
    var tenantJob: String? = null

    // Tenant params
    var isTenantUser: MutableLiveData<Boolean> = mutableLiveDataOf()

    // Tenant data
    var tenantSelectedTerminateReason: Pair<RadioOptionModel, RadioOptionModel?>? = null
    /**
     * reasonRespons takes the owner reason list from loadOwnerFinishContractReason, and
     * postReasonRespons takes the result of postFinishedContractReasonSource.
     */
    val reasonRespons: MutableLiveData<com.weldelin.dabang.lib.core.network.responses.ApiResponse> = mutableLiveDataOf()
    val postReasonRespons: MutableLiveData<com.weldelin.dabang.lib.core.network.responses.ApiResponse> = mutableLiveDataOf()
    val postTerminateContractEntity: MutableLiveData<PostTerminateContractEntity> = mutableLiveDataOf()
    val tenantListReason: MutableLiveData<List<Pair<RadioOptionModel, List<RadioOptionModel>>>> = mutableLiveDataOf()

    // Deposit bank data
    var depositBankId: Int = 0
    var depositBankName: String = ""
    var depositBankTenantName: String = ""
    var depositBankAccountNumber: String = ""
    val bankListResponse: MutableLiveData<BankListDepositResponse> = mutableLiveDataOf()
    /**
     * The ...ApiResponse fields hold raw v3 responses; the other two hold the models parsed from
     * them by the handlers.
     */
    val bankListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val postBankDepostiApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val postBankDepositResponse: MutableLiveData<PostBankDepositResponse> = mutableLiveDataOf()

    var ownerListReason: MutableLiveData<ArrayList<String>> = mutableLiveDataOf()
    /**
     * Defaults to true, but the tenant branch of processIntent overwrites it from the Intent with
     * false as the default, and the owner branch leaves it unchanged.
     */
    var hasDeposit: Boolean = true
    var isControlledProperty = false
    /**
     * Read only by the owner tracking call in handlePostResponse.
     */
    var finishContractReason: String? = null
    var userReview: Float? = null
    var isReviewHasContent: Boolean = false
    var groupChannelUrl: String? = null

    /**
     * Tenants get up to three requests: the review for the contract, the terminate reasons and,
     * when hasDepositControlledProperty holds, the deposit bank list. Anyone else gets only the
     * owner reason list.
     */
    fun callInitialAPI() {
        if (isTenantUser.value == true) {
            loadRoomReview(contractId.value.toString())
            loadTenantFinishContractReason()
            if (hasDepositControlledProperty()) {
                loadBankListDeposit()
            }
        } else {
            loadOwnerFinishContractReason()
        }
    }

    /**
     * True only when all three flags are true; for example, a tenant with a deposit on a property
     * that is not controlled gets false, and no bank list is loaded.
     */
    fun hasDepositControlledProperty(): Boolean {
        return hasDeposit && isControlledProperty && isTenantUser.value == true
    }

    fun loadBankListDeposit() {
        disposables.add(FinishedContractReasonDataSourceV3(ApiMethod.GET).getBankListDeposit(bankListApiResponse))
    }

    @VisibleForTesting
    fun loadOwnerFinishContractReason() {
        // Uses the data source's default constructor and the role literal "owner"; the result
        // lands in reasonRespons.
        disposables.add(FinishedContractReasonDataSource().getFinishedContractReason(reasonRespons, "owner"))
    }

    @VisibleForTesting
    fun loadTenantFinishContractReason(): Job {
        // Runs TerminateReasonLoader on the default dispatcher through launchWithState and returns
        // its Job, so a caller or a test can wait on it or cancel it.
        return launchWithState(CoroutineHelper.defaultDispatcher, TerminateReasonLoader(this))
    }

    fun loadRoomReview(contractId: String) {
        disposables.add(DetailReviewDataSource(ApiMethod.GET).getReviewDetailByContract(kosReviewResponse, contractId))
    }

    fun postFinishedContractReasonSource(finishedContractEntity: FinishedContractEntity) {
        disposables.add(FinishedContractReasonDataSource(ApiMethod.POST).postFinishedContractReason(postReasonRespons, finishedContractEntity))
    }

    fun postBankDeposit(postBankDepositEntity: PostBankDepositEntity) {
        disposables.add(FinishedContractReasonDataSourceV3(ApiMethod.POST).postBankDeposit(postBankDepostiApiResponse, postBankDepositEntity))
    }

    /**
     * Needs apiResponse.data?.second to hold a body: the !! throws on null before GSONManager sees
     * anything. postBankDepositResponse below has the same precondition.
     */
    @VisibleForTesting
    fun getBankListResponse(apiResponse: ApiResponse): BankListDepositResponse {
        return GSONManager.fromJson(apiResponse.data?.second?.component1()!!, BankListDepositResponse::class.java)
    }

    @VisibleForTesting
    fun postBankDepositResponse(apiResponse: ApiResponse): PostBankDepositResponse {
        return GSONManager.fromJson(apiResponse.data?.second?.component1()!!, PostBankDepositResponse::class.java)
    }


    /**
     * The sub-reason wins over the top-level reason when both are set. The post is sent only when
     * contractId, dateCheckout and the chosen reason's text are all non-null; any missing one only
     * sets the generic error message.
     */
    fun postFinishContractByTenant(context: Context) {
        val tenantSelectedReason = tenantSelectedTerminateReason?.let {
            it.second ?: it.first
        }
        val contractIdValue = contractId.value

        if (contractIdValue != null) {
            if (dateCheckout.value == null) {
                message.value = context.getString(R.string.msg_error_response)
            } else {

                if (tenantSelectedReason != null && tenantSelectedReason.text != null) {
                    postFinishedContractReasonSource(FinishedContractEntity(contractIdValue, tenantSelectedReason.text!!, dateCheckout.value!!, tenantSelectedReason.id))
                } else {
                    message.value = context.getString(R.string.msg_error_response)
                }

            }
        } else {
            message.value = context.getString(R.string.msg_error_response)
        }
    }

    /**
     * Parses oldDate with the server format from DateHelper and shows it as day, full month name
     * and year in the Indonesian locale, while dateCheckout keeps the unparsed string.
     */
    fun updateCheckout(oldDate: String?) {

        liveDataCheckout.value = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
                .format(DateHelper.getDateFormatServer().parse(oldDate.toString()))
        dateCheckout.value = oldDate

    }

    /**
     * Uses dataResponse when it is non-blank, and otherwise decodes baseResponse.data. The request
     * URL path goes to GSONManager with the JSON. The two parsers below follow the same steps for
     * their own response types.
     */
    @VisibleForTesting
    fun getFinishedContractReasonResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse): FinishedContractReasonResponse {
        val jsonObject = JSONObject(apiResponse.baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            when {
                dataResponse.isNullOrBlank().not() -> dataResponse
                else -> com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(jsonObject, FinishedContractReasonResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getPostTerminateContractResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse): PostTerminateContractResponse {
        val jsonObject = JSONObject(apiResponse.baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            when {
                dataResponse.isNullOrBlank().not() -> dataResponse
                else -> com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(jsonObject, PostTerminateContractResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    @VisibleForTesting
    fun getReviewResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse): DetailReviewResponse {
        val jsonObject = JSONObject(apiResponse.baseResponse?.data?.let {
            val dataResponse = apiResponse.dataResponse
            when {
                dataResponse.isNullOrBlank().not() -> dataResponse
                else -> com.weldelin.dabang.lib.core.network.responses.ApiResponse.decodeDataResponse(it)
            }
        } ?: "")
        return GSONManager.fromJson(jsonObject, DetailReviewResponse::class.java, apiResponse.data?.first?.url?.path)
    }

    /**
     * LOADING shows the spinner, and SUCCESS and ERROR both hide it before handling the result.
     */
    fun handleKosReviewResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getReviewResponse(apiResponse)
                // The review counts as having content only when its text is neither null nor
                // blank.
                userReview = response.data?.ratingDetails?.ratingAverage
                isReviewHasContent = response.data?.content.isNullOrBlank().not()
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage ?: "Gagal memuat data review"
            }
        }
    }

    /**
     * The status flag picks which validation field is filled. The submit event is tracked for
     * either flag value, once per SUCCESS.
     */
    fun handlePostResponse(context:Context, apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getPostTerminateContractResponse(apiResponse)
                if (response.isStatus) {
                    successfulValidationMessage = response.meta.message.orEmpty()
                    postTerminateContractEntity.value = response.data
                } else {
                    failedValidationMessage.value = response.meta.message
                }

                // The tenant event splits the selected pair into reason and sub-reason text and
                // ids, and it sends a rating of 0 when no review was loaded.
                if (isTenantUser.value == true) {

                    val trackReason = tenantSelectedTerminateReason?.first?.text
                    val reasonId = tenantSelectedTerminateReason?.first?.id
                    val trackSubReason = tenantSelectedTerminateReason?.second?.text
                    val subReasonId = tenantSelectedTerminateReason?.second?.id

                    val date = dateCheckout.value

                    FinishContractTracker.trackTenantFinishContractSubmitted(context, trackReason, reasonId,
                            trackSubReason, subReasonId, date, userReview.or0())
                } else {

                    val reason = finishContractReason
                    val date = dateCheckout.value
                    val periodContract = contractDuration
                    val rentPrice = propertyRentPrice

                    // Uses the enum's trackerText when contractTypeValue matches a key. Otherwise
                    // the raw value is sent as a string.
                    val selectedRentType = RentContractType.values().find { contractTypeValue.equals(it.key, true) }
                    val contractTypeName = if (selectedRentType != null) selectedRentType.trackerText else contractTypeValue.toString()
                    val tenantProfileModel = tenantProfileModel
                    val roomDetail = roomDetail


                    FinishContractTracker.trackOwnerFinishContractSubmitted(
                        context, reason, date, periodContract, rentPrice, contractTypeName, tenantProfileModel, roomDetail
                    )
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage ?: "Gagal memuat data"
            }
        }
    }

    /**
     * On a true status the parsed owner reasons go to ownerListReason; otherwise the server's meta
     * message is shown.
     */
    fun handleResponse(apiResponse: com.weldelin.dabang.lib.core.network.responses.ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getFinishedContractReasonResponse(apiResponse)
                if (response.isStatus) {
                    ownerListReason.value = response.data
                } else {
                    message.value = response.meta.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage ?: "Gagal memuat data"
            }
        }
    }

    /**
     * The body is parsed before apiResponse.error is checked, so getBankListResponse's
     * precondition holds here too.
     */
    fun handleResponseGetBankListDeposit(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = getBankListResponse(apiResponse)
                if (apiResponse.error == null) {
                    bankListResponse.value = response
                } else {
                    message.value = apiResponse.error?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.error?.message ?: "Gagal memuat data"
            }
        }
    }

    /**
     * Same pattern as the bank list handler: publish the parsed model when error is null, and
     * otherwise surface the error message.
     */
    fun handleResponseSuccessPostBankDeposit(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val response = postBankDepositResponse(apiResponse)
                if (apiResponse.error == null) {
                    postBankDepositResponse.value = response
                } else {
                    message.value = apiResponse.error?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.error?.message
                        ?: "Gagal memuat data"
            }
        }
    }

    /**
     * Reads the Intent extras into the fields that callInitialAPI and the handlers use later, so
     * call it first.
     */
    fun processIntent(intent: Intent) {

        isTenantUser.value =  DormeLorSession.isLoggedInUser
        val extras = intent.extras
        // Tenant flow unless the billing detail flag is passed
        if (extras != null && !extras.containsKey("global_extra_show_tenant_info_detail_billing")) {
            // contractId changes only when the key is present, so without it contractId keeps its
            // current value; a present key is read with 0 as the fallback.
            if (extras.containsKey("extra_contract_id")) {
                contractId.value = intent.getIntExtra("extra_contract_id", 0)
            }
            // roomId falls back to 0 when the extra is absent.
            roomId.value = intent.getIntExtra("id_property_review", 0)
            roomName = intent.getStringExtra("extra_room_name")

            // Tenant profile data.
            tenantName = DormeLorSession.nameUser
            tenantJob = DormeLorSession.userJob

            // These feed the owner tracking and the deposit check. The numbers default to 0 and
            // the booleans to false.
            propertyRentPrice = intent.getIntExtra("extra_prop_rent_price", 0)
            contractTypeValue = intent.getStringExtra("extra_prop_rent_type")
            contractDuration = intent.getIntExtra("extra_contract_duration", 0)
            groupChannelUrl = intent.getStringExtra("extra_group_channel_url")
            isControlledProperty = intent.getBooleanExtra("extra_is_controlled_property", false)
            hasDeposit = intent.getBooleanExtra("extra_is_have_deposit", false)

            // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used; older versions
            // use the untyped one.
            val deposit: MyBankModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extra_bank", MyBankModel::class.java)
            } else {
                intent.getParcelableExtra("extra_bank")
            }

            deposit?.let {
                // A null bank id becomes 0 through or0, and null texts become empty strings.
                depositBankId = it.id.or0()
                depositBankName = it.bankName ?: ""
                depositBankTenantName = it.bank ?: ""
                depositBankAccountNumber = it.bankNumber ?: ""
            }
            // A null pattern, check-in or check-out is replaced by an empty string before
            // DateHelper converts it.
            if (intent.hasExtra("extra_booking_model")) {
                bookingModel = intent.getParcelableExtra("extra_booking_model")
                val bookingModelPattern = if (bookingModel?.pattern != null) bookingModel?.pattern else ""
                val bookingModelCheckInDateServer = if (bookingModel?.checkIn != null) bookingModel?.checkIn else ""
                val helper = DateHelper
                val bookingModelCheckInDate = helper.convertStringToCalendar(bookingModelCheckInDateServer!!, bookingModelPattern!!)
                // Calendar.MONTH and CalendarDay.from's month are both zero-based: January comes
                // out of Calendar as 0 and goes in as 0. This day is the earliest date the picker
                // allows.
                minimumConstraintCalendar = CalendarDay.from(bookingModelCheckInDate.get(Calendar.YEAR), bookingModelCheckInDate.get(Calendar.MONTH), bookingModelCheckInDate.get(Calendar.DATE))

                val bookingModelPatternTwo = if (bookingModel?.pattern != null) bookingModel?.pattern else ""
                val bookingModelCheckOutDateServer = if (bookingModel?.checkOut != null) bookingModel?.checkOut else ""
                val bookingModelCheckOutDate = helper.convertStringToCalendar(bookingModelCheckOutDateServer!!, bookingModelPatternTwo!!)
                // The checkout day becomes the latest selectable date, its month passed in the
                // same way as the minimum.
                maximumConstraintCalendar = CalendarDay.from(bookingModelCheckOutDate.get(Calendar.YEAR), bookingModelCheckOutDate.get(Calendar.MONTH), bookingModelCheckOutDate.get(Calendar.DATE))
            }
        } else {
            // Also runs when the Intent has no extras at all, so a tenant opened without extras
            // ends up on the owner path.
            contractDetail = intent.getParcelableExtra("global_extra_contract_detail_form_finish_contract")
            val roomDetail = intent.getParcelableExtra<RoomModel>("global_extra_room_detail_form_finish_contract")
            // The tenant profile comes from the contract detail itself, not from the session.
            tenantProfileModel = contractDetail?.contractProfile

            // Initial Live Data fetching
            contractId.value = contractDetail?.contractProfile?.contractId
            // startDateRaw goes through toString(), so a null start date reaches DateHelper as the
            // text "null".
            val dateCheckIn = DateHelper.getCalendarDateServer(contractDetail?.contractProfile?.startDateRaw.toString())
            // The contract start day is the earliest selectable date, with the month passed
            // 0-based as in the tenant branch.
            minimumConstraintCalendar = CalendarDay.from(dateCheckIn.get(Calendar.YEAR), dateCheckIn.get(Calendar.MONTH), dateCheckIn.get(Calendar.DATE))

            // Only the last entry of nearestCheckoutDateMultiple bounds the picker. A null or
            // empty list leaves the picker without an upper bound.
            contractDetail?.nearestCheckoutDateMultiple?.lastOrNull()?.let {
                val dateCheckOut = DateHelper.getCalendarDateServer(it)
                maximumConstraintCalendar = CalendarDay.from(dateCheckOut.get(Calendar.YEAR), dateCheckOut.get(Calendar.MONTH), dateCheckOut.get(Calendar.DATE))
            }

            roomId.value = roomDetail?.id

            // Owner params
            propertyRentPrice = contractDetail?.totalContractAmount
            contractTypeValue = contractDetail?.contractTypeValue
            contractDuration = contractDetail?.contractDuration
            this.roomDetail = roomDetail
        }
    }

    /**
     * True when the top-level reason has no children and so needs no sub-reason, or when a
     * sub-reason is chosen. For example, a parent with hasChild true and no second gives false,
     * and the same parent with a second gives true. A null pair gives false.
     */
    fun tenantHasSelectReason() : Boolean {
        return tenantSelectedTerminateReason?.let {
            (it.first?.hasChild == false) || it.second != null
        }?: false
    }

}
