/*
 * Backs the owner's contract detail screen: it reads the launch Intent to choose a contractId and
 * starting tab, starts data-source requests that write raw ApiResponse objects into private
 * LiveData, and exposes that LiveData read-only. Its handle methods take those responses, toggle
 * loading, parse the JSON through the extract helpers, and either publish a typed response or set
 * a toast message. The stored contract detail feeds every section state list, section identifier
 * and visibility flag, which re-read it on each call. processIntent must run before the load calls
 * because they send contractId, and the room detail request needs a contract detail already loaded
 * because it sends that detail's room id.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.SchedulePaymentModel
import com.weldelin.dabang.core.mamipay.responses.DetailRoomResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.enums.ContractDetailTabEnum
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.feature.managecontract.models.SendReminderModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerBillingListResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDataSource
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDataSourceV3
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractTerminationStatusResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerExtendContractResponse
import com.weldelin.dabang.feature.managecontract.tracker.ManageContractTracker
import com.weldelin.dabang.feature.managecontract.ui.components.GenericDetailSectionItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabItemCV
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Calendar

/**
 * Holds both raw request state and parsed results; the public getters are computed on each access,
 * so after a new detail is published they reflect it without extra calls.
 */
class OwnerContractDetailViewModel : MamiViewModel() {
    /**
     * Receives LOADING, SUCCESS and ERROR states from the detail request started in
     * loadDetailContract; handleDetailContractApiResponse turns them into detailContractResponse.
     */
    private val detailContractApiResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * Set only when a parsed detail response has status true, so it keeps the last good contract
     * if a later load fails or returns status false.
     */
    @VisibleForTesting
    val detailContractResponse = mutableLiveDataOf<OwnerContractDetailResponse>()
    /**
     * Written by the data source in loadBillingList and, in tests, by
     * updateBillingListApiResponseLiveData.
     */
    private val billingListApiResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * Replaced only by a billing list response whose status is true; billingItemList and
     * getBillingListSectionIdentifier read it.
     */
    @VisibleForTesting
    val billingListResponse = mutableLiveDataOf<OwnerBillingListResponse>()
    /**
     * Raw state of the termination status request; handleContractStatusApiResponse parses it.
     */
    private val contractTerminationStatusApiResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * Read by isShowTerminateContractButton through its LiveData getter; it is only replaced by a
     * response whose status is true.
     */
    @VisibleForTesting
    val contractTerminationStatusResponse = mutableLiveDataOf<OwnerContractTerminationStatusResponse>()
    /**
     * Raw state of the room detail request started in loadRoomDetail.
     */
    private val roomDetailApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Stays null until a room detail response with status true arrives, which is what
     * isNeedToLoadRoomDetail tests.
     */
    private val roomDetailResponse = mutableLiveDataOf<DetailRoomResponse>()
    /**
     * Raw state of the confirm request sent for the current termination request id.
     */
    private val confirmTenantTerminationRequestApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Raw state of the reject request, sent as a POST.
     */
    private val rejectTenantTerminationRequestApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Raw state of the payment reminder request; a successful result also triggers a billing list
     * reload.
     */
    private val sendReminderApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Both the confirm and the reject success paths post the server's meta message here, so one
     * observer sees the outcome of either action.
     */
    private val successfulConfirmTerminationRequestMessage = mutableLiveDataOf<String>()
    /**
     * Uses the v3 ApiResponse type, whose success payload and error fields differ from the older
     * ApiResponse used elsewhere in this class.
     */
    val sendCheckInReminderToTenantApiResponseV3 = mutableLiveDataOf<com.weldelin.dabang.lib.core.network.v3.ApiResponse>()
    /**
     * Holds the reminder model parsed from a successful v3 response in
     * handleSendCheckInReminderToTenantApiResponse.
     */
    val sendCheckInReminderToTenantResponse = mutableLiveDataOf<SendReminderModel>()

    /**
     * Persist current selected tab
     */
    @VisibleForTesting
    var currentTab: ContractDetailTabEnum = ContractDetailTabEnum.BIODATA

    /**
     * Persist current selected year on Contract tab -> Riwayat Tagihan section
     */
    var selectedBillingYear: String = Calendar.getInstance().get(Calendar.YEAR).toString()
        /**
         * Only handleOnBillingYearSelected and setupBillingYearList change it; the initial value
         * is the device's current year until a contract detail is loaded.
         */
        private set

    /**
     * Generate values for Riwayat Tagihan year dropdown
     */
    @VisibleForTesting
    var billingYearList: List<Int> = listOf()

    /**
     * Request contractId from detail contract API
     */
    var contractId: String? = null

    /**
     * Flag set when the page is opened after the owner accepted a contract submission
     */
    private var fromConfirmTenantContractSubmission: Boolean? = null

    /**
     * Persist condition to check if the app is coming from Tenant Termination Notification
     */
    var isFromTenantRequestTerminationNotif: Boolean? = null

    /**
     * Persist condition to check if the app is coming from Tenant Edit Biodata Notification
     */
    private var fromEditBiodataTenantNotif: Boolean? = null

    /**
     * Flag to scroll down the screen so the Biodata section is shown
     */
    var isNeedAutoScrollDown: Boolean = true

    /**
     * Url of the tenant document photo to review
     */
    val reviewUrl = mutableLiveDataOf<String>()

    /**
     * Flag to identify whether ViewModel data is needed to reload
     */
    var isNeedReload: Boolean = false

    /**
     * Receives the result of ownerAcceptExtendContract; handleAcceptExtendContract takes these
     * responses.
     */
    var ownerAcceptExtendContractApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Published only when the extend response's meta response code equals HTTP 200.
     */
    var ownerAcceptExtendContractResponse = mutableLiveDataOf<OwnerExtendContractResponse>()

    /**
     * Null until a billing list response has been stored.
     */
    val billingItemList: List<SchedulePaymentModel>?
        get() = billingListResponse.value?.schedules

    val billingListApiResponseLiveData: LiveData<ApiResponse>
        get() = billingListApiResponse

    val billingListResponseLiveData: LiveData<OwnerBillingListResponse>
        get() = billingListResponse

    /**
     * Joins the selected year with the string form of the schedule list, which is "null" when no
     * list is stored, so a change in either the year or the schedules gives a different
     * identifier.
     */
    fun getBillingListSectionIdentifier(): String {
        return selectedBillingYear + billingItemList
    }

    /**
     * The id of each item is its position in billingYearList, not the year itself: for years 10,
     * 11, 12 the ids are 0, 1, 2 and the texts "10", "11", "12".
     */
    fun getBillingYearListForDropdown(): List<DropdownItem> {
        return billingYearList.mapIndexed { index, year ->
            DropdownItem().apply {
                id = index.toLong()
                text = year.toString()
            }
        }.toList()
    }

    /**
     * Returns null once the tenant has checked in; otherwise it fills the alert template with the
     * formatted start date, or with an empty string when no start date is known. isShowingAlert
     * and topSectionIdentifier both depend on this.
     */
    val checkinDateForAlertInfoTopSection: String?
        get() {
            if (detailContractResponse.value?.hasCheckedIn == true) return null

            val txtCheckInAlert = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_detail_top_section_alert)
            return String.format(
                txtCheckInAlert,
                detailContractResponse.value?.contractProfile?.startDate ?: ""
            )
        }

    val checkinDateForTopSection: String
        get() {
            // Reads the raw start date in yyyy-MM-dd form and rewrites it as dd/MM/yyyy before it
            // is placed in the check-in template.
            val checkinDate = DateHelper.convertDateFormat(
                detailContractResponse.value?.contractProfile?.startDateRaw,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )

            val txtCheckInTopSection = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_detail_top_section_checkin)
            return String.format(
                txtCheckInTopSection,
                checkinDate
            )
        }

    val confirmTenantTerminationRequestApiResponseLiveData: LiveData<ApiResponse>
        get() = confirmTenantTerminationRequestApiResponse

    /**
     * Built from the same fields that contractInfoSectionItemStateList shows, under the same
     * isEditable and nearest-unpaid-date condition, so the identifier changes whenever a shown
     * value changes.
     */
    val contractInfoSectionId: String
        get() {
            val stringBuilder = StringBuilder()

            stringBuilder.append(detailContractResponseValue?.contractProfile?.startDate ?: "")
            stringBuilder.append(detailContractResponseValue?.contractProfile?.endDate ?: "")
            // StringBuilder appends a null amount as the text "null", unlike the neighbouring
            // fields, which fall back to an empty string.
            stringBuilder.append(detailContractResponseValue?.formattedBasicAmount())
            stringBuilder.append(detailContractResponseValue?.contractProfile?.duration ?: "")

            // The converted nearest-unpaid date is appended, so a change in that date alone also
            // changes this identifier.
            if (isEditable() && !detailContractResponseValue?.nearestUnpaidInvoiceDate.isNullOrBlank()) {
                stringBuilder.append(DateHelper.convertDateFormat(
                    detailContractResponseValue?.nearestUnpaidInvoiceDate,
                    "yyyy-MM-dd",
                    "dd MMMM yyyy"
                ))
            }

            return stringBuilder.toString()
        }

    /**
     * Always yields the four check-in, check-out, price and duration items; a fifth item for the
     * nearest billing date is added only for editable contracts with a non-blank unpaid invoice
     * date.
     */
    val contractInfoSectionItemStateList: List<GenericDetailSectionItemCV.State>
        get() {
            val contractInfoSectionState01 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_checkin)
                it.itemValue = detailContractResponseValue?.contractProfile?.startDate ?: ""
            }
            val contractInfoSectionState02 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_checkout)
                it.itemValue = detailContractResponseValue?.contractProfile?.endDate ?: ""
            }
            val contractInfoSectionState03 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_rent_price)
                it.itemValue = detailContractResponseValue?.formattedBasicAmount()
            }
            val contractInfoSectionState04 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_rent_duration)
                it.itemValue = detailContractResponseValue?.contractProfile?.duration ?: ""
            }

            val stateList = mutableListOf(
                contractInfoSectionState01, contractInfoSectionState02, contractInfoSectionState03, contractInfoSectionState04
            )

            // If logic is applied to hide the last state if the nearestUnpaidInvoiceDate
            // is null, empty, or contains only whitespace
            if (isEditable() && !detailContractResponseValue?.nearestUnpaidInvoiceDate.isNullOrBlank()) {
                val contractInfoSectionState05 = GenericDetailSectionItemCV.State().also {
                    it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_nearest_billing_date)
                    // The raw date in yyyy-MM-dd form is shown as day, full month name and year.
                    it.itemValue = DateHelper.convertDateFormat(
                        detailContractResponseValue?.nearestUnpaidInvoiceDate,
                        "yyyy-MM-dd",
                        "d MMMM yyyy",
                    )
                }

                stateList.add(contractInfoSectionState05)
            }

            return stateList
        }

    val contractTerminationStatusApiResponseLiveData: LiveData<ApiResponse>
        get() = contractTerminationStatusApiResponse

    val contractTerminationStatusResponseLiveData: LiveData<OwnerContractTerminationStatusResponse>
        get() = contractTerminationStatusResponse

    fun getCurrentTabKey(): String {
        return currentTab.key
    }

    val detailContractApiResponseLiveData: LiveData<ApiResponse>
        get() = detailContractApiResponse

    /**
     * A snapshot of the detail LiveData's current value; the getters below call it repeatedly, so
     * each one reflects the latest published detail.
     */
    val detailContractResponseValue: OwnerContractDetailResponse?
        get() = detailContractResponse.value

    val detailContractResponseLiveData: LiveData<OwnerContractDetailResponse>
        get() = detailContractResponse

    /**
     * Fills the billing title template with the given month and year text.
     */
    fun getFormattedBillingTitle(titleMonthYear: String): String {
        val txtTitleBilling = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_template_billing_title)
        return String.format(txtTitleBilling, titleMonthYear)
    }

    val rejectTenantTerminationRequestApiResponseLiveData: LiveData<ApiResponse>
        get() = rejectTenantTerminationRequestApiResponse

    val roomDetailApiResponseLiveData: LiveData<ApiResponse>
        get() = roomDetailApiResponse

    val roomDetailResponseLiveData: LiveData<DetailRoomResponse>
        get() = roomDetailResponse

    val sendReminderApiResponseLiveData: LiveData<ApiResponse>
        get() = sendReminderApiResponse

    val successfulConfirmTerminationRequestMessageLiveData: LiveData<String>
        get() = successfulConfirmTerminationRequestMessage

    /**
     * Builds one tab per ContractDetailTabEnum entry in declaration order, taking the text at the
     * same index of tabTextList; if the array is shorter than the entry list, the later tabs get
     * null text.
     */
    fun getTabs(tabTextList: Array<String>): List<TabItemCV.State> {
        return ContractDetailTabEnum.entries.mapIndexed { index, tabState ->
            TabItemCV.State().also {
                it.key = tabState.key
                it.text = tabTextList.getOrNull(index)
            }
        }.toList()
    }

    /**
     * Plain string concatenation turns missing values into "null", so a null phone and an email
     * "a" give "nulla".
     */
    val tenantContactSectionId: String
        get() = detailContractResponseValue?.contractProfile?.phoneNumber + detailContractResponseValue?.contractProfile?.email

    /**
     * Only the first item carries the section subtitle; both values fall back to "-" through
     * valueOrDash.
     */
    val tenantContactSectionItemStateList: List<GenericDetailSectionItemCV.State>
        get() {
            val mainContactState01 = GenericDetailSectionItemCV.State().also {
                it.sectionSubtitle = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_subtitle_tenant_main_contact)
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_phone_number)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.phoneNumber)
            }

            val mainContactState02 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_email)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.email)
            }

            return listOf(mainContactState01, mainContactState02)
        }

    /**
     * Concatenates the two medium photo URLs, with "null" standing in for a missing one.
     */
    val tenantDocumentSectionId: String
        get() = detailContractResponseValue?.contractProfile?.tenantPhotoIdentifier?.medium + detailContractResponseValue?.contractProfile?.tenantPhoto?.medium

    /**
     * The click lambdas read the detail again when they run, so a click sends reviewUrl the URL of
     * the detail current at click time, not the one used when the state was built.
     */
    val tenantDocumentSectionItemStateList: List<GenericDetailSectionItemCV.State>
        get() {
            val documentState01 = GenericDetailSectionItemCV.State().also {
                it.idCardPhotoUrl = detailContractResponseValue?.contractProfile?.tenantPhotoIdentifier?.medium
                it.photoUrl = detailContractResponseValue?.contractProfile?.tenantPhoto?.medium
                it.onIdCardClicked = {
                    reviewUrl.value = detailContractResponseValue?.contractProfile?.tenantPhotoIdentifier?.medium
                }
                it.onPhotoClicked = {
                    reviewUrl.value = detailContractResponseValue?.contractProfile?.tenantPhoto?.medium
                }
            }

            return listOf(documentState01)
        }

    /**
     * Uses valueOrDash on both parts, so missing values contribute "-" rather than "null".
     */
    val tenantEmergencyContactSectionId: String
        get() = valueOrDash(detailContractResponseValue?.contractProfile?.parentName) + valueOrDash(detailContractResponseValue?.contractProfile?.parentPhoneNumber)

    /**
     * The relationship item always shows the fixed parent label from resources, whatever the
     * response contains.
     */
    val tenantEmergencyContactSectionItemStateList: List<GenericDetailSectionItemCV.State>
        get() {
            val genericDetailSectionItemState01 = GenericDetailSectionItemCV.State().also {
                it.sectionSubtitle = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_subtitle_plight_contact)
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_tenant_guardian_name)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.parentName)
            }

            val genericDetailSectionItemState02 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_phone_number)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.parentPhoneNumber)
            }

            val genericDetailSectionItemState03 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_tenant_guardian_relationship)
                it.itemValue = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_tenant_guardian_relationship_parent)
            }

            return listOf(genericDetailSectionItemState01, genericDetailSectionItemState02, genericDetailSectionItemState03)
        }

    /**
     * Only the work place goes through valueOrDash; the other four parts contribute "null" when
     * missing.
     */
    val tenantIdentitySectionId: String
        get() = detailContractResponseValue?.contractProfile?.tenantName + detailContractResponseValue?.contractProfile?.gender + detailContractResponseValue?.contractProfile?.maritalStatus + detailContractResponseValue?.contractProfile?.occupation + valueOrDash(
            detailContractResponseValue?.contractProfile?.tenantWorkPlace
        )

    /**
     * The full name is passed through unchanged and may be null, while the other four items fall
     * back to "-".
     */
    val tenantIdentitySectionItemStateList: List<GenericDetailSectionItemCV.State>
        get() {
            val tenantIdentityState01 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_full_name)
                it.itemValue = detailContractResponseValue?.contractProfile?.tenantName
            }
            val tenantIdentityState02 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_gender)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.gender)
            }
            val tenantIdentityState03 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_marriage_status)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.maritalStatus)
            }
            val tenantIdentityState04 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_occupation)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.occupation)
            }
            val tenantIdentityState05 = GenericDetailSectionItemCV.State().also {
                it.itemLabel = ApplicationProvider.getContext().getString(R.string.feature_manage_contract_label_work_place)
                it.itemValue = valueOrDash(detailContractResponseValue?.contractProfile?.tenantWorkPlace)
            }

            return listOf(
                tenantIdentityState01,
                tenantIdentityState02,
                tenantIdentityState03,
                tenantIdentityState04,
                tenantIdentityState05
            )
        }

    /**
     * Includes the alert text's string form, which is "null" after check-in, and the isEditable
     * result, so a change in check-in state or editability also changes the identifier.
     */
    val topSectionIdentifier: String
        get() {
            val stringBuilder = StringBuilder()

            stringBuilder.append(detailContractResponseValue?.contractProfile?.tenantName)
            stringBuilder.append(detailContractResponseValue?.contractProfile?.tenantPhoto?.medium)
            stringBuilder.append(detailContractResponseValue?.statusContract)
            stringBuilder.append(detailContractResponseValue?.contractProfile?.phoneNumber)
            stringBuilder.append(checkinDateForTopSection)
            stringBuilder.append(checkinDateForAlertInfoTopSection.toString())
            stringBuilder.append(detailContractResponseValue?.contractProfile?.roomAllotment?.name)
            stringBuilder.append(detailContractResponseValue?.contractType ?: "")
            stringBuilder.append(isEditable())

            return stringBuilder.toString()
        }

    /**
     * Null means the flag was never set, and it reads as false.
     */
    val valueIsFromConfirmTenantContractSubmission: Boolean
        get() = fromConfirmTenantContractSubmission == true

    /**
     * True only after processIntent matched the edit biodata URL.
     */
    val valueIsFromEditBiodataTenantNotif: Boolean
        get() = fromEditBiodataTenantNotif == true

    /**
     * Exposes the nullable flag as a Boolean; a null backing value reads as false, and the setter
     * writes the backing property directly.
     */
    var valueIsFromTenantRequestTerminationNotif: Boolean
        get() = isFromTenantRequestTerminationNotif == true
        set(value) {
            isFromTenantRequestTerminationNotif = value
        }

    /**
     * The label text is always the server's status label; only the pill colour depends on the
     * status key, and a status matching none of the listed keys, or a missing detail, returns a
     * default LabelCV.State with neither text nor style set.
     */
    fun determineLabelType(): LabelCV.State {
        val labelState = LabelCV.State()

        when (detailContractResponseValue?.statusContract) {
            ContractFilterEnum.ACTIVE.key -> {
                labelState.labelText = detailContractResponseValue?.statusContractLabel
                labelState.labelStyle = LabelCV.LabelStyle.PILL_GREEN
            }
            ContractFilterEnum.UPCOMING.key -> {
                labelState.labelText = detailContractResponseValue?.statusContractLabel
                labelState.labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
            }
            ContractFilterEnum.STOPPING.key -> {
                labelState.labelText = detailContractResponseValue?.statusContractLabel
                labelState.labelStyle = LabelCV.LabelStyle.PILL_RED
            }
            ContractFilterEnum.EXTEND.key -> {
                labelState.labelText = detailContractResponseValue?.statusContractLabel
                labelState.labelStyle = LabelCV.LabelStyle.PILL_BLUE
            }
            ContractFilterEnum.STOPPED.key, ContractFilterEnum.TERMINATE.key -> {
                labelState.labelText = detailContractResponseValue?.statusContractLabel
                labelState.labelStyle = LabelCV.LabelStyle.PILL_GREY
            }
        }

        return labelState
    }

    @VisibleForTesting
    fun getSuccessOwnerSuccessExtendContract(response: ApiResponse): OwnerExtendContractResponse {
        // Uses the already decoded dataResponse when it is non-blank, decodes baseResponse.data
        // otherwise, and falls back to an empty string when baseResponse has no data.
        val gson = if (response.baseResponse?.data != null) {
            if (response.dataResponse?.isNotBlank() == true) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
            }
        } else {
            ""
        }

        val jsonObject = JSONObject(gson)
        // The request URL path from the response's first element is passed to GSONManager
        // alongside the JSON.
        val urlModel = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, OwnerExtendContractResponse::class.java, urlModel)
    }

    /**
     * The request is sent as POST, and its disposable is kept in the base class's disposables.
     */
    fun ownerAcceptExtendContract(contractId: String) {
        disposables.add(
            OwnerContractDataSource(ApiMethod.POST).ownerAcceptExtendContract(
                contractId, ownerAcceptExtendContractApiResponse
            )
        )
    }

    /**
     * Handle request response. For example: Show loading indicator
     */
    fun handleBillingListApiResponse(response: ApiResponse) {
        // LOADING shows the spinner; SUCCESS stores the list only when its status flag is true and
        // otherwise toasts the meta message if present; a response that cannot be extracted is
        // dropped silently.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val respondData = extractBillingListResponse(response)

                respondData?.also { data ->
                    if (data.status) {
                        billingListResponse.value = data
                    } else {
                        data.meta?.message?.also { message ->
                            toastCVMessage.value = message
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to the core failed-loading string when the response carries no error
                // message.
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    fun handleConfirmTenantTerminationRequestApiResponse(response: ApiResponse) {
        // Parsing and the choice between success message and toast are left to
        // onSuccessfulConfirmTenantTerminationRequestApiResponse.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                onSuccessfulConfirmTenantTerminationRequestApiResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    /**
     * Handle request response. For example: Show loading indicator
     */
    fun handleContractStatusApiResponse(response: ApiResponse) {
        // Unlike the other handlers, a successful response whose status is not true neither
        // replaces the stored value nor shows a message.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val respondData = extractContractStatusResponse(response)

                if (respondData?.status == true) {
                    contractTerminationStatusResponse.value = respondData
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    /**
     * Handle request response. For example: Show loading indicator
     */
    fun handleDetailContractApiResponse(response: ApiResponse) {
        // On a status-true response the billing years are set up before the detail is published,
        // so observers of detailContractResponse already see selectedBillingYear and
        // billingYearList for the new contract.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val respondData = extractContractDetailResponse(response)

                respondData?.also { data ->
                    if (data.status) {
                        setupBillingYearList(
                            data.contractProfile?.startDateRaw,
                            data.contractProfile?.endDateRaw,
                        )
                        detailContractResponse.value = data
                    } else {
                        data.meta?.message?.also { message ->
                            toastCVMessage.value = message
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    /**
     * Handle selection from dropdown items
     * @param yearString Selected year represented as a String, which will be persisted to selectedBillingYear
     */
    fun handleOnBillingYearSelected(yearString: String) {
        // Stored first because loadBillingList reads selectedBillingYear when it builds the
        // request.
        selectedBillingYear = yearString
        loadBillingList()
    }

    fun handleRejectTenantTerminationRequestApiResponse(response: ApiResponse) {
        // On success the shared confirmation LiveData receives the reject result, through
        // onSuccessfulRejectTenantTerminationRequestApiResponse.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                onSuccessfulRejectTenantTerminationRequestApiResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    /**
     * Handle request response. For example: Show loading indicator
     */
    fun handleRoomDetailApiResponse(response: ApiResponse) {
        // On success the parsed room detail is stored only if its status is true; see
        // onSuccessfulRoomDetailApiResponse.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                onSuccessfulRoomDetailApiResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    /**
     * Handler for the send check-in reminder API response
     * @param context Used for tracker
     */
    fun handleSendCheckInReminderToTenantApiResponse(
        context: Context,
        response: com.weldelin.dabang.lib.core.network.v3.ApiResponse
    ) {
        // The tracker runs on both outcomes: without a fail reason on success and with the error
        // message on failure; LOADING does not track.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The payload is the first component of the second element of the v3 response
                // data, parsed into SendReminderModel.
                val reminderResponse = GSONManager.fromJson(
                    response.data?.second?.component1()!!,
                    SendReminderModel::class.java
                )
                sendCheckInReminderToTenantResponse.value = reminderResponse
                trackTenantReminderCheckInSubmitted(context)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The toast gets the v3 error message directly, with no fallback text.
                toastCVMessage.value = response.error?.message
                trackTenantReminderCheckInSubmitted(
                    context,
                    response.error?.message
                )
            }
        }
    }

    fun handleSendReminderApiResponse(response: ApiResponse) {
        // A successful reminder refreshes the billing list, see
        // onSuccessfulSendReminderApiResponse.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                onSuccessfulSendReminderApiResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                toastCVMessage.value = response.errorMessage ?: ApplicationProvider.getContext().getString(com.weldelin.dabang.core.R.string.msg_failed_loading_api)
            }
        }
    }

    fun handleAcceptExtendContract(response: ApiResponse) {
        // Drives the base class's isLoading and message LiveData rather than showLoading and
        // toastCVMessage; SUCCESS delegates to handleSuccessOwnerExtendContract, which clears
        // isLoading, and any other status is ignored.
        when (response.status) {
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.SUCCESS -> handleSuccessOwnerExtendContract(response)
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A fixed text is shown for any error, whatever the server returned.
                message.value = "Terjadi Kesalahan Perpanjang Kontrak"
            }
            else -> {

            }
        }
    }

    /**
     * Helper method to check whether currentTab is BIODATA
     */
    fun isCurrentlyBiodataTab(): Boolean {
        return currentTab == ContractDetailTabEnum.BIODATA
    }

    /**
     *  Businees Rules
     *  Is editable when it has status not stop. otherwise not to edit contract
     */
    fun isEditable(): Boolean {
        // Returns false when no detail is loaded, and also for a blank status or a STOPPED or
        // TERMINATE key compared without case; any other status, including one not in
        // ContractFilterEnum, counts as editable.
        val status = detailContractResponseValue?.statusContract ?: return false

        if (status.isBlank()) {
            return false
        }

        if (status.equals(ContractFilterEnum.STOPPED.key, true)) {
            return false
        }

        if (status.equals(ContractFilterEnum.TERMINATE.key, true)) {
            return false
        }

        return true
    }

    fun isNeedToLoadRoomDetail(): Boolean {
        // Stays true after a failed or status-false room detail response, since only a successful
        // one fills roomDetailResponse.
        return roomDetailResponse.value == null
    }

    /**
     * Hide text request termination if there is data on contract termination status
     * This happen when there is request termination
     * Show case owner has requesting termination
     */
    fun isShowTerminateContractButton(): Boolean {
        // With no termination status data the button is shown; once data exists it is shown only
        // when that data reports a rejected checkout.
        if (contractTerminationStatusResponseLiveData.value?.data != null) {
            return contractTerminationStatusResponseLiveData.value?.data?.isCheckoutRejected() == true
        }

        return true
    }

    /*
    * method to decide if we want toh display the check in date text view
    * we display it if it is  booking from app else not
    * */
    val isShowingAlert: Boolean
        get() {
            // Shows the alert only before check-in, when the alert text is non-blank, and only for
            // contracts the detail reports as coming from the booking funnel.
            if (!checkinDateForAlertInfoTopSection.isNullOrBlank() && detailContractResponseValue != null) {
                return detailContractResponseValue?.isFromBookingFunnel() == true
            }

            return false
        }

    /**
     * True when at least one of the ID card or tenant photo medium URLs is non-blank.
     */
    val isShowingDocument: Boolean
        get() = !detailContractResponseValue?.contractProfile?.tenantPhotoIdentifier?.medium.isNullOrBlank() || !detailContractResponseValue?.contractProfile?.tenantPhoto?.medium.isNullOrBlank()

    /**
     * True when either the guardian name or the guardian phone number is non-blank.
     */
    val isShowingEmergencyContact: Boolean
        get() = !detailContractResponseValue?.contractProfile?.parentName.isNullOrBlank() || !detailContractResponseValue?.contractProfile?.parentPhoneNumber.isNullOrBlank()

    /**
     * Sends contractId and selectedBillingYear; contractId must be set by processIntent first,
     * since toString turns a null id into the text "null".
     */
    fun loadBillingList() {
        /**
         * Trigger API call to get billing list response
         */
        disposables.add(
            OwnerContractDataSource().billingList(
                contractId.toString(),
                selectedBillingYear,
                billingListApiResponse
            )
        )
    }

    /**
     * Requires contractId to be set; the result goes to contractTerminationStatusApiResponse for
     * handleContractStatusApiResponse.
     */
    fun loadContractTerminationStatus() {
        disposables.add(
            OwnerContractDataSource().contractTerminationStatus(
                contractId.toString(),
                contractTerminationStatusApiResponse
            )
        )
    }

    /**
     * The first load after processIntent; its success path also prepares the billing years that
     * loadBillingList relies on.
     */
    fun loadDetailContract() {
        /**
         * Trigger API call to get contract detail response
         */
        disposables.add(
            OwnerContractDataSource().detailContract(
                contractId.toString(),
                detailContractApiResponse
            )
        )
    }

    /**
     * Takes the room id from the loaded detail's billing rule, so it must follow a successful
     * detail load.
     */
    fun loadRoomDetail() {
        disposables.add(
            OwnerContractDataSource().roomDetail(
                detailContractResponseValue?.billingRule?.roomId.toString(),
                roomDetailApiResponse
            )
        )
    }

    @VisibleForTesting
    fun onSuccessfulConfirmTenantTerminationRequestApiResponse(response: ApiResponse) {
        // A status-true response posts its meta message as the success message; any other parsed
        // response toasts its meta message if one exists.
        val respondData = extractStatusResponse(response)

        if (respondData?.status == true) {
            successfulConfirmTerminationRequestMessage.value = respondData.meta?.message
        } else {
            respondData?.meta?.message?.also {
                toastCVMessage.value = it
            }
        }
    }

    @VisibleForTesting
    fun onSuccessfulRejectTenantTerminationRequestApiResponse(response: ApiResponse) {
        // Posts to the same LiveData as the confirm path, so observers cannot tell confirm and
        // reject apart by the LiveData alone.
        val respondData = extractStatusResponse(response)

        if (respondData?.status == true) {
            successfulConfirmTerminationRequestMessage.value = respondData.meta?.message
        } else {
            respondData?.meta?.message?.also {
                toastCVMessage.value = it
            }
        }
    }

    @VisibleForTesting
    fun onSuccessfulRoomDetailApiResponse(response: ApiResponse) {
        // Storing the room detail here is what makes isNeedToLoadRoomDetail return false
        // afterwards.
        val respondData = extractRoomDetailResponse(response)

        if (respondData?.status == true) {
            roomDetailResponse.value = respondData
        } else {
            respondData?.meta?.message?.also {
                toastCVMessage.value = it
            }
        }
    }

    @VisibleForTesting
    fun onSuccessfulSendReminderApiResponse(response: ApiResponse) {
        // On status true the meta message is toasted and the billing list is requested again for
        // the current contract and selected year.
        val respondData = extractStatusResponse(response)

        if (respondData?.status == true) {
            toastCVMessage.value = respondData.meta?.message

            /*
            * call to update data if present
            * */
            loadBillingList()
        } else {
            respondData?.meta?.message?.also {
                toastCVMessage.value = it
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessOwnerExtendContract(response: ApiResponse) {
        // Clears loading before parsing, and a response whose meta code is not HTTP 200 gets the
        // same fixed error text as the ERROR state.
        isLoading.value = false
        val extendResponse =
            getSuccessOwnerSuccessExtendContract(response)

        if (extendResponse != null) {
            if (extendResponse.meta?.responseCode == HttpURLConnection.HTTP_OK) {
                ownerAcceptExtendContractResponse.value = extendResponse
            } else {
                toastCVMessage.value = "Terjadi Kesalahan Perpanjang Kontrak"
            }
        }
    }

    fun processIntent(context: Context, intent: Intent) {
        // Open detail page screen with a specific tab, mostly for Tab Contract
        intent.data?.getQueryParameter("current_tab")?.also {
            if (it.equals(ContractDetailTabEnum.CONTRACT.key, ignoreCase = true)) currentTab = ContractDetailTabEnum.CONTRACT
        }

        /**
         * Handle refresh data & auto scroll screen scenario,
         * 1)isFromTenantRequestTerminationNotif for Tenant Termination Notification
         * 2) isFromEditBiodataTenantNotif for Tenant Edit Biodata Notification
         * 3) isFromAcceptContractSubmission for Owner after accept Contract Submission sent by Tenant
         *
         * Data need to be extracted from intent.data which will be used for refetch flows
         */
        if (isFromTenantRequestTerminationNotif(intent)) {
            // The branches are tested in order and only the first match applies: the detail_tenant
            // host reads the "contract" query parameter, the edit URL reads "contractId", the
            // accept-flow extra reads the id from extras, and otherwise the id comes from extras
            // too.
            contractId = intent.data?.getQueryParameter(KEY_QUERY_CONTRACT)
            valueIsFromTenantRequestTerminationNotif = true

        } else if (isFromEditBiodataTenantNotif(intent)) {
            contractId = intent.data?.getQueryParameter(KEY_QUERY_CONTRACT_ID)
            fromEditBiodataTenantNotif = true

        } else if (isFromAcceptContractSubmission(intent)) {
            contractId = intent.getStringExtra("feature_manage_contract_extra_contract_id")
            // getBoolean returns false when the key has no boolean, and a null extras bundle also
            // yields false.
            fromConfirmTenantContractSubmission = intent.extras?.getBoolean("feature_manage_contract_extra_from_accept_contract_flow") ?: false

        } else {
            /**
             * Data need to be extracted from intent.extras which will be used for early-on flows
             */
            contractId = intent.getStringExtra("feature_manage_contract_extra_contract_id")
        }

        // The source comes from the "source" query first, then the redirect-source extra, and
        // defaults to "push_notification".
        val redirectSource = intent.data?.getQueryParameter(KEY_QUERY_SOURCE)
            ?: intent.extras?.getString("feature_manage_contract_extra_from_redirect_source")
            ?: "push_notification"

        // Runs on every call, so calling processIntent twice tracks the visit twice.
        sendDetailTracker(context, redirectSource)
    }

    @VisibleForTesting
    fun sendDetailTracker(context: Context, redirectSource: String) {
        // Sends the owner's id, name, email and phone from DormeLorSession together with the
        // redirect source.
        ManageContractTracker.trackTenantDetailVisited(
            context,
            DormeLorSession.ownerId.toString(),
            DormeLorSession.ownerName,
            DormeLorSession.ownerEmail,
            DormeLorSession.ownerPhone,
            redirectSource
        )
    }

    /**
     * Sends the termination request id from the loaded detail, which is null if no detail or no
     * termination info is loaded.
     */
    fun confirmTenantTerminationRequest() {
        disposables.add(
            OwnerContractDataSource().confirmTenantTerminationRequest(
                detailContractResponse.value?.terminationInfo?.requestId,
                confirmTenantTerminationRequestApiResponse
            )
        )
    }

    /**
     * Same request id source as confirm, but sent as a POST.
     */
    fun rejectTenantTerminationRequest() {
        disposables.add(
            OwnerContractDataSource(ApiMethod.POST).rejectTenantTerminationRequest(
                detailContractResponse.value?.terminationInfo?.requestId,
                rejectTenantTerminationRequestApiResponse
            )
        )
    }

    /**
     * The billing id comes from the caller and may be null; the result is handled by
     * handleSendReminderApiResponse.
     */
    fun sendReminderToTenant(billingId: Int?) {
        disposables.add(
            OwnerContractDataSource(ApiMethod.POST).sendPaymentReminderToTenant(
                billingId,
                sendReminderApiResponse
            )
        )
    }

    /**
     * Used only for v3 endpoints
     * @param contractId Used as endpoint parameter
     */
    fun sendCheckInReminderToTenant(contractId: String) {
        // The result lands in sendCheckInReminderToTenantApiResponseV3, which
        // handleSendCheckInReminderToTenantApiResponse takes.
        disposables.add(
            OwnerContractDataSourceV3(ApiMethod.POST).sendCheckInReminderToTenant(
                contractId,
                sendCheckInReminderToTenantApiResponseV3
            )
        )
    }

    /**
     * Generate values for Riwayat Tagihan year dropdown
     * @param startDate String representation of start date to get initial year value
     * @param endDate String representation of end date to get end date year value
     */
    @VisibleForTesting
    fun setupBillingYearList(startDate: String?, endDate: String?) {
        // The current year is clamped into the contract's year range: for a contract from year 10
        // to 12, a current year of 14 selects 12, 8 selects 10, and 11 selects 11.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val yearStart = DateHelper.getCalendarDateServer(startDate).get(Calendar.YEAR)
        val yearEnd = DateHelper.getCalendarDateServer(endDate).get(Calendar.YEAR)

        selectedBillingYear = when {
            currentYear <= yearStart -> yearStart.toString()
            currentYear >= yearEnd -> yearEnd.toString()
            else -> currentYear.toString()
        }

        // The list holds every year from start to end inclusive, so 10 to 12 gives three entries;
        // if the end year is before the start year the range is empty.
        billingYearList = (yearStart..yearEnd).toList()
    }

    /**
     * Track check-in reminder submission
     * @param context Used for event tracking parameter
     * @param failReason Used for event tracking parameter
     */
    @VisibleForTesting
    fun trackTenantReminderCheckInSubmitted(context: Context, failReason: String? = null) {
        // Nothing is tracked when no contract detail is loaded.
        detailContractResponse.value?.also {
            ManageContractTracker.trackTenantReminderCheckInSubmitted(
                context,
                it.billingRule?.roomId?.toString(),
                it.billingRule?.roomName,
                it.formattedContractTypeValue,
                getDateTimeNowISO8601(),
                it.contractProfile?.tenantName,
                it.contractProfile?.contractId?.toString(),
                DormeLorSession.ownerId.toString(),
                failReason,
                DormeLorSession.ownerName
            )
        }
    }

    fun updateCurrentTab(key: String) {
        // Any key other than BIODATA's, including an unknown one, selects the CONTRACT tab.
        currentTab = if (key == ContractDetailTabEnum.BIODATA.key) {
            ContractDetailTabEnum.BIODATA
        } else {
            ContractDetailTabEnum.CONTRACT
        }
    }

    /**
     * Update billing list API response LiveData with a testable method
     * used only for unit testing purpose to provide both success and failure scenarios
     * @param value ApiResponse
     */
    @VisibleForTesting
    fun updateBillingListApiResponseLiveData(value: ApiResponse) {
        billingListApiResponse.value = value
    }

    /**
     * Update detail contract API response LiveData with a testable method
     * used only for unit testing purpose to provide both success and failure scenarios
     * @param value ApiResponse
     */
    @VisibleForTesting
    fun updateDetailContractApiResponseLiveData(value: ApiResponse) {
        detailContractApiResponse.value = value
    }

    @VisibleForTesting
    fun extractBillingListResponse(response: ApiResponse): OwnerBillingListResponse? {
        // Returns null when baseResponse has no data; otherwise uses dataResponse if it is
        // non-blank, or decodes baseResponse.data.
        val data =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse?.isNotBlank() == true) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
                }
            } else {
                return null
            }

        val jsonObject = JSONObject(data)
        val urlModel = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, OwnerBillingListResponse::class.java, urlModel)
    }

    @VisibleForTesting
    fun extractContractDetailResponse(response: ApiResponse): OwnerContractDetailResponse? {
        val data =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse?.isNotBlank() == true) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
                }
            } else {
                return null
            }

        val jsonObject = JSONObject(data)
        val urlModel = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, OwnerContractDetailResponse::class.java, urlModel)
    }

    @VisibleForTesting
    fun extractContractStatusResponse(response: ApiResponse): OwnerContractTerminationStatusResponse? {
        val data =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse?.isNotBlank() == true) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
                }
            } else {
                return null
            }

        val jsonObject = JSONObject(data)
        val urlModel = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonObject,
            OwnerContractTerminationStatusResponse::class.java,
            urlModel,
        )
    }

    @VisibleForTesting
    fun extractRoomDetailResponse(response: ApiResponse): DetailRoomResponse? {
        val data =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse?.isNotBlank() == true) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
                }
            } else {
                return null
            }

        val jsonObject = JSONObject(data)
        val urlModel = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, DetailRoomResponse::class.java, urlModel)
    }

    @VisibleForTesting
    fun extractStatusResponse(response: ApiResponse): StatusResponse? {
        val data =
            if (response.baseResponse?.data != null) {
                if (response.dataResponse?.isNotBlank() == true) {
                    response.dataResponse
                } else {
                    ApiResponse.decodeDataResponse(response.baseResponse?.data ?: "")
                }
            } else {
                return null
            }

        val jsonObject = JSONObject(data)
        val urlModel = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, StatusResponse::class.java, urlModel)
    }

    @VisibleForTesting
    fun isFromAcceptContractSubmission(intent: Intent): Boolean {
        return intent.hasExtra("feature_manage_contract_extra_from_accept_contract_flow")
    }

    @VisibleForTesting
    fun isFromEditBiodataTenantNotif(intent: Intent): Boolean {
        return intent.data?.toString()?.contains(KEY_HOST_EDIT_TENANT, true) ?: false
    }

    fun isFromTenantRequestTerminationNotif(intent: Intent): Boolean {
        // Compares the URI host with "detail_tenant" ignoring case; a missing URI or host compares
        // as null and gives false.
        return intent.data?.host.equals(KEY_HOST_DETAIL_TENANT, true)
    }


    companion object {
        /**
         * Query parameter names and hosts read by processIntent and the intent checks.
         */
        const val KEY_QUERY_CONTRACT = "contract"
        const val KEY_HOST_DETAIL_TENANT = "detail_tenant"
        const val KEY_QUERY_SOURCE = "source"
        const val KEY_QUERY_CONTRACT_ID = "contractId"
        const val KEY_HOST_EDIT_TENANT = "tenant/edit"

        /**
         * helpers to convert empty value to "-"
         */
        fun valueOrDash(value: String?): String {
            // Null, empty and whitespace-only values all become "-"; for example "  " gives "-"
            // while "a" stays "a".
            return value.takeUnless { it.isNullOrBlank() } ?: "-"
        }
    }
}
