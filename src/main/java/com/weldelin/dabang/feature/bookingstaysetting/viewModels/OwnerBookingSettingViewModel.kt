/*
 * Holds the editable state of an owner's booking-stay settings screen: it loads a settings
 * response, spreads it into rent counts, check-in limits, tenant criteria and document flags, lets
 * the UI edit those flags, and sends them back as a submit request. Data enters through
 * processIntent or loadBookingStaySettingAPI, which hand settingResponse to the data source.
 * handleResponseSetting decodes the ApiResponse with getSettingResponse and runs the four loaders
 * in a fixed order. The setOnChange methods keep each companion flag and its document consistent,
 * re-pick the capacity option and raise showResetDialog when they apply a change. saveSetting
 * builds a RequestSubmitSettingModel from the same state, and handleResponseSubmit reloads from
 * the returned data and sends a tracker event.
 */
package com.weldelin.dabang.feature.bookingstaysetting.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingCriteriaEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStaySettingsRedirectionEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingCriteriaModel
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingCriteriaRulesModel
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.weldelin.dabang.feature.bookingstaysetting.models.OwnerConfigModel
import com.weldelin.dabang.feature.bookingstaysetting.models.RequestSubmitSettingModel
import com.weldelin.dabang.feature.bookingstaysetting.networks.BookingStaySettingDataSource
import com.weldelin.dabang.feature.bookingstaysetting.networks.BookingStaySettingResponse
import com.weldelin.dabang.feature.bookingstaysetting.trackers.BSSTracker
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject
import unnamed.NoOpDismissListener

class OwnerBookingSettingViewModel : MamiViewModel() {

    // THIS VARIABLE USED TO BIND THE DATA
    val isRenderComponent: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()
    /**
     * Passed to the data source by loadBookingStaySettingAPI as the destination of the settings
     * request.
     */
    val settingResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Destination of the POST started in saveSettingAPI.
     */
    val submitResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * Set to true only after a successful submit has been reloaded and tracked in
     * handleResponseSubmit.
     */
    val isSuccess: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()
    /**
     * Criteria key to tagId, filled from every criteria value of each settings response, storing
     * -1 when a value has no tagId, so a stored entry is never null. It is never cleared, so keys
     * from an earlier load persist, and getTagIdsForSave uses the companion defaults only when a
     * key is absent.
     */
    private val tagIdMap = kotlin.collections.HashMap<String, Int?>()

    /**
     * Built on first access by invoking NoOpDismissListener(this) and casting the result; the cast
     * throws ClassCastException if the result is of another type.
     */
    val ownerConfig: OwnerConfigModel by lazy { NoOpDismissListener(this)() as OwnerConfigModel }

    // for tracker event
    private var isFirstVisit = true
    /**
     * Sent with the visited tracker event; processIntent replaces this default.
     */
    private var redirectionSource: String = BookingStaySettingsRedirectionEnum.OWNER_BOOKING_LIST.trackerValue

    // this variable initialized when take response from api

    var staySetting: BookingStaySettingModel? = null
        private set

    /**
     * Options of the job_status rule, rebuilt by loadEmployeeOrStudentCriteria.
     */
    var employeeOrStudentList: ArrayList<BookingCriteriaModel> = arrayListOf()
    /**
     * Options of the capacity rule, rebuilt by loadMaxTenantCriteria.
     */
    var maxTenantList: ArrayList<BookingCriteriaModel> = arrayListOf()
    /**
     * Document rules taken from bookingDocumentRules by setupRequireDocument.
     */
    var requireDocs: ArrayList<BookingCriteriaModel> = arrayListOf()

    //  this value will filled by default data selected kos
    @VisibleForTesting
    var songId: Int? = null
    /**
     * Rebuilt from roomId, roomName and roomCity on load; saveSetting does nothing while it is
     * null.
     */
    var selectedKos: RoomModel? = null
        private set

    // JADWAL CHECKIN
    var minCheckInDate: Pair<String?, Int?>? = null
    /**
     * minCheckInDate above and this pair each hold a unit key and a count; each stays null until a
     * response carries a non-blank unit, and a later response with a blank unit leaves the earlier
     * pair in place.
     */
    var maxCheckInDate: Pair<String?, Int?>? = null


    // JumlahStepper
    private var rentCountMap: HashMap<String?, Int?> = HashMap()

    // SYARAT PENYEWA
    var isEmployeeOrStudentActive = false
    /**
     * tagId of the chosen job_status option, 0 meaning none; the switch above is turned on at load
     * exactly when a selected option exists.
     */
    var selectedEmployeeOrStudent: Int = 0
    var isWithSpouseActive = false
    var isWithChildActive = false
    /**
     * tagId of the chosen capacity option; getMaxRenter and getTagIdsForSave both treat 0 as
     * unset.
     */
    var selectedMaxTenant: Int = 0
    var isIDDocActive = false
    var isMarriedDocActive = false
    var isFamilyDocActive = false

    // ANIMATION
    var showResetDialog = false
    var rentCountAccordionExpanded: Boolean = false
    var settingReviewAccordionExpanded: Boolean = false
    var prospectiveTenantExpanded: Boolean = false


    /**
     * showResetDialog is raised by every applied edit and lowered only when loadStaySettingFields
     * runs with a non-null rentCount.
     */
    fun activateShowResetDialog() {
        showResetDialog = true
    }

    /**
     * Copies rent counts, check-in limits and the room from staySetting. A duration of 0 is
     * replaced by that unit's minBookingDuration, so a monthly entry of 0 stores
     * MONTHLY.minBookingDuration, while a null duration is stored as null. Everything after the
     * loop sits inside rentCount?.let, so when rentCount is null the check-in pairs, selectedKos
     * and showResetDialog keep their previous values.
     */
    private fun loadStaySettingFields() {
        // Maps a duration unit string to its minimum count; replaced before reading, so units
        // missing from the new response disappear and a null staySetting leaves the map empty.
        rentCountMap = HashMap()
        staySetting?.apply {
            rentCount?.let {
                it.forEach { data ->
                    data.durationUnit?.let { durationUnit ->
                        val durationNumberValue = if (data.duration == 0) {
                            // A unit matching none of the named types takes DAILY's minimum.
                            getBookingStayEnum(durationUnit).minBookingDuration
                        } else data.duration

                        rentCountMap[durationUnit] = durationNumberValue
                    }
                }

                if (staySetting?.minCheckinDateUnit.isNullOrBlank().not()) {
                    minCheckInDate = Pair(staySetting?.minCheckinDateUnit, staySetting?.minCheckinDate)
                }

                if (staySetting?.maxCheckinDateUnit.isNullOrBlank().not()) {
                    maxCheckInDate = Pair(staySetting?.maxCheckinDateUnit, staySetting?.maxCheckinDate)
                }


                // roomId falls back to 0, a non-null id, so saveSetting still submits in that
                // case.
                selectedKos = RoomModel(
                    id = staySetting?.roomId ?: 0,
                    roomTitle = staySetting?.roomName.toString(),
                    areaCity = staySetting?.roomCity.toString(),
                )

                // A fresh load counts as unedited.
                showResetDialog = false
            }
        }

    }


    /**
     * Picks the first job_status option when the switch is on but nothing is chosen; with an empty
     * list the value stays 0. At load the switch is on only when a selection exists, so this
     * default takes effect after the UI turns the switch on.
     */
    fun checkDefaultChangeEmployeeOrStudentOnly() {
        if (isEmployeeOrStudentActive) {
            if (selectedEmployeeOrStudent == 0) {
                selectedEmployeeOrStudent = employeeOrStudentList.getOrNull(0)?.tagId ?: 0
            }
        }
    }


    /**
     * Keeps the capacity choice above the number of companion switches on. With spouse and child
     * on the count is 2: a selected option with maxRenter 3 is kept, but one with maxRenter 2 is
     * replaced by the first option whose maxRenter exceeds 2, counting a null maxRenter as 1, or
     * by 0 when none does. With nothing selected the lookup gives 0, so the first qualifying
     * option is chosen.
     */
    @VisibleForTesting
    fun checkDefaultMaxTenant() {

        val existingNumberSelected = getMaxRenterSelected()

        val selectedMaxRenter = maxTenantList.firstOrNull {
            it.tagId == selectedMaxTenant
        }?.maxRenter ?: 0

        if (selectedMaxRenter > existingNumberSelected) return

        selectedMaxTenant = maxTenantList.filter { data ->
            (data.maxRenter ?: 1) > existingNumberSelected
        }.getOrNull(0)?.tagId ?: 0

    }

    /**
     * Finds the job_status rule by case-insensitive key and takes the tagId of its first selected
     * option, or 0.
     */
    private fun loadEmployeeOrStudentCriteria() {
        employeeOrStudentList = (staySetting?.bookingCriteriaRules?.firstOrNull { data ->
            KEY_JOB_STATUS.equals(data.key, ignoreCase = true)
        })?.values ?: arrayListOf()

        selectedEmployeeOrStudent = employeeOrStudentList.firstOrNull {
            it.selected
        }?.tagId ?: 0


        isEmployeeOrStudentActive = selectedEmployeeOrStudent != 0

        checkDefaultChangeEmployeeOrStudentOnly()

    }


    /**
     * Loads the capacity options and their selected tagId, then lets checkDefaultMaxTenant adjust
     * it against the spouse and child flags, which is why this loader must run after
     * setupRequireDocument.
     */
    private fun loadMaxTenantCriteria() {
        maxTenantList = (staySetting?.bookingCriteriaRules?.firstOrNull { data ->
            KEY_CAPACITY.equals(data.key, ignoreCase = true)
        })?.values ?: arrayListOf()
        selectedMaxTenant = maxTenantList.firstOrNull { it.selected }?.tagId ?: 0

        checkDefaultMaxTenant()

    }

    /**
     * Concatenates both formatted limits with no separator; an unset side contributes an empty
     * string.
     */
    fun generateCheckinDateSettingsPreviewIdentifier(): String {
        return "${getFormattedCheckInDate(minCheckInDate)}${getFormattedCheckInDate(maxCheckInDate)}"
    }

    /**
     * Matches the type string exactly; null and unknown strings give DAILY.
     */
    fun getBookingStayEnum(type: String?): BookingStayEnum {

        return when (type) {
            BookingStayEnum.YEARLY.type -> BookingStayEnum.YEARLY
            BookingStayEnum.SEMIANNUALLY.type -> BookingStayEnum.SEMIANNUALLY
            BookingStayEnum.QUARTERLY.type -> BookingStayEnum.QUARTERLY
            BookingStayEnum.MONTHLY.type -> BookingStayEnum.MONTHLY
            BookingStayEnum.WEEKLY.type -> BookingStayEnum.WEEKLY
            else ->
                BookingStayEnum.DAILY
        }
    }


    /**
     * Snapshot of the check-in limits; an unset side keeps a null unit and a count of 0.
     */
    fun getCurrentCheckinDateSettings(): BookingStaySettingModel {

        val request = BookingStaySettingModel()
        // pair will be nullable when user not choose the min,max checkin date
        request.minCheckinDateUnit = minCheckInDate?.first
        request.minCheckinDate = minCheckInDate?.second ?: 0
        request.maxCheckinDateUnit = maxCheckInDate?.first
        request.maxCheckinDate = maxCheckInDate?.second ?: 0

        return request
    }

    /**
     * Returns 0 for a null key and for a unit with no entry or a null entry.
     */
    fun getCurrentValueByKey(key: String?): Int {
        return key?.let { rentCountMap[key] ?: 0 } ?: 0
    }

    /**
     * Exact match on the key; anything else, including null, is DAY.
     */
    @VisibleForTesting
    fun getDateTypeEnum(key: String?): DateTypeEnum {
        return when (key) {
            DateTypeEnum.YEAR.key -> DateTypeEnum.YEAR
            DateTypeEnum.MONTH.key -> DateTypeEnum.MONTH
            DateTypeEnum.WEEK.key -> DateTypeEnum.WEEK
            else -> DateTypeEnum.DAY
        }
    }

    /**
     * Lists the active document codes for the tracker in KTP, marriage, family order.
     */
    @VisibleForTesting
    fun getDocumentRequiredInfo(): ArrayList<String> {
        return arrayListOf<String>().apply {

            if (isIDDocActive) {
                add("doc_ktp")
            }

            if (isMarriedDocActive) {
                add("doc_bukunikah")

            }

            if (isFamilyDocActive) {
                add("doc_kk")
            }
        }
    }

    /**
     * Returns an empty string when the pair, its count or its unit is null. A count of 0 yields
     * "di " plus the unit's value and " H"; otherwise the count comes first, so a pair with the
     * WEEK key and 2 gives "2 " followed by WEEK's value.
     */
    fun getFormattedCheckInDate(data: Pair<String?, Int?>?): String {

        data?.let {
            val durationValue = data.second
            durationValue?.let {

                val durationType = data.first ?: return ""

                return if (durationValue == 0) {
                    "di ${getDateTypeEnum(durationType).value} H"
                } else {
                    "$durationValue ${getDateTypeEnum(durationType).value}"
                }
            }
        }
        return ""
    }

    /**
     * Falls back to the choose-kos resource string from the application context when no room title
     * is set.
     */
    fun getFormattedSelectedKos(): String {
        return selectedKos?.roomTitle
                ?: ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_msg_choose_kos)
    }

    /**
     * Returns 1 when no capacity is chosen, when the chosen tagId is not in the list, or when its
     * maxRenter is null.
     */
    @VisibleForTesting
    fun getMaxRenter(): Int {
        if (selectedMaxTenant == 0) return 1
        return maxTenantList.firstOrNull {
            it.tagId == selectedMaxTenant
        }?.maxRenter ?: 1
    }

    /**
     * Counts the companion switches that are on, giving 0, 1 or 2.
     */
    @VisibleForTesting
    fun getMaxRenterSelected(): Int {

        var result = 0
        if (isWithSpouseActive) result++
        if (isWithChildActive) result++

        return result
    }

    @VisibleForTesting
    fun getRedirectionSource() = redirectionSource

    /**
     * Case-insensitive lookup in requireDocs; null when no rule has the key.
     */
    @VisibleForTesting
    fun getRequireDocModel(key: String): BookingCriteriaModel? {
        return requireDocs.firstOrNull { data ->
            key.equals(data.key, ignoreCase = true)
        }
    }

    /**
     * Maps the job_status choice to a tracker label; null when the switch is off or the tagId is
     * neither of the two companion constants.
     */
    @VisibleForTesting
    fun getSpecialKosInfo(): String? {

        if (isEmployeeOrStudentActive.not()) return null

        return when (selectedEmployeeOrStudent) {
            TAG_ID_ONLY_STUDENT -> {
                "only_mahasiswa"
            }
            TAG_ID_ONLY_EMPLOYEE -> {
                "only_karyawan"
            }
            else ->
                null
        }
    }

    /**
     * Collects tagIds in this order: job status, spouse, child, KTP, family and marriage
     * documents, then capacity. Spouse and child use tagIdMap, which may hold -1 from the
     * response; document ids are skipped when requireDocs lacks the rule or its tagId.
     */
    @VisibleForTesting
    fun getTagIdsForSave(): ArrayList<Int> {
        val requiredIds = arrayListOf<Int>().apply {


            if (isEmployeeOrStudentActive) {
                add(selectedEmployeeOrStudent)
            }

            if (isWithSpouseActive) {
                add(tagIdMap[KEY_IS_MARRIED] ?: TAG_ID_IS_MARRIED)

            }

            if (isWithChildActive) {
                add(tagIdMap[KEY_IS_BRING_CHILD] ?: TAG_ID_IS_BRING_CHILD)
            }

            if (isIDDocActive) {
                getRequireDocModel(BookingCriteriaEnum.KTP.key)?.tagId?.let {
                    add(it)
                }
            }

            if (isFamilyDocActive) {
                getRequireDocModel(BookingCriteriaEnum.FAMILY.key)?.tagId?.let {
                    add(it)
                }
            }

            if (isMarriedDocActive) {
                getRequireDocModel(BookingCriteriaEnum.MARRIAGE.key)?.tagId?.let {
                    add(it)
                }
            }

            if (selectedMaxTenant != 0) {
                add(selectedMaxTenant)
            }

        }

        return requiredIds
    }

    /**
     * Case-insensitive lookup of the is_bring_child rule; setupRequireDocument reads its selected
     * option when the family document is off.
     */
    fun getWithChildModel(): BookingCriteriaRulesModel? {
        return staySetting?.bookingCriteriaRules?.firstOrNull {
            KEY_IS_BRING_CHILD.equals(it.key, ignoreCase = true)
        }
    }

    /**
     * Counterpart of getWithChildModel for the is_married rule, read when the marriage document is
     * off.
     */
    fun getWithSpouseModel(): BookingCriteriaRulesModel? {
        return staySetting?.bookingCriteriaRules?.firstOrNull {
            KEY_IS_MARRIED.equals(it.key, ignoreCase = true)
        }
    }

    /**
     * A body with isStatus false only surfaces its meta message; on SUCCESS with a body that can't
     * be decoded, only the loading indicator changes.
     */
    fun handleResponseSetting(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val settingResponse = getSettingResponse(response)

                if (settingResponse?.isStatus == false) {
                    settingResponse.meta?.message?.let {
                        message.value = it
                    }
                } else if (settingResponse != null) {

                    staySetting = settingResponse.data

                    // SIMPAN OBJECT TAGID BERDASARKAN KEY
                    staySetting?.bookingCriteriaRules?.forEach { data ->
                        data.values.forEach { criteria ->
                            criteria.key?.let {
                                tagIdMap[it] = criteria.tagId ?: -1
                            }
                        }
                    }

                    // This order matters: loadMaxTenantCriteria calls checkDefaultMaxTenant, which
                    // reads the spouse and child flags that setupRequireDocument sets just before.
                    loadStaySettingFields()
                    loadEmployeeOrStudentCriteria()
                    setupRequireDocument()
                    loadMaxTenantCriteria()

                    // FOR TRACKER
                    if (isFirstVisit) {
                        BSSTracker.trackOwnerBookingSettingVisited(context, redirectionSource)
                    }
                    // Cleared after the first successful load so the visited event is sent once
                    // per ViewModel instance.
                    isFirstVisit = false
                    // Raised only after every field is loaded.
                    isRenderComponent.value = true
                }


            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // Falls back to the companion message when the error carries none.
                message.value = response.errorMessage ?: DEFAULT_FAILED_MSG
            }
        }
    }

    /**
     * Handles the POST result like handleResponseSetting, then reloads from the returned data so
     * the tracker event reports what was saved.
     */
    fun handleResponseSubmit(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val settingResponse = getSettingResponse(response)

                if (settingResponse?.isStatus == false) {
                    settingResponse.meta?.message?.let {
                        message.value = it
                    }
                } else if (settingResponse != null) {

                    // SIMPAN SETTING YG PALING BARU
                    staySetting = settingResponse.data

                    loadStaySettingFields()
                    loadEmployeeOrStudentCriteria()
                    setupRequireDocument()
                    loadMaxTenantCriteria()

                    // FOR TRACKER
                    val minCheckInDuration = toDurationInDays(minCheckInDate?.first, minCheckInDate?.second)
                    // Both limits are converted to days; an unset limit gives 0.
                    val maxCheckInDuration = toDurationInDays(maxCheckInDate?.first, maxCheckInDate?.second)
                    var dailyValue: Int? = null
                    var weeklyValue: Int? = null
                    var monthlyValue: Int? = null
                    var quarterlyValue: Int? = null
                    var semiAnnualValue: Int? = null
                    var annualValue: Int? = null

                    // Spreads rent counts into per-unit tracker fields; any key other than the
                    // five named types, DAILY's included, lands in dailyValue, and units absent
                    // from the map stay null.
                    rentCountMap.forEach { entry ->
                        when (entry.key) {
                            BookingStayEnum.WEEKLY.type -> {
                                weeklyValue = entry.value
                            }
                            BookingStayEnum.MONTHLY.type -> {
                                monthlyValue = entry.value
                            }
                            BookingStayEnum.QUARTERLY.type -> {
                                quarterlyValue = entry.value
                            }
                            BookingStayEnum.SEMIANNUALLY.type -> {
                                semiAnnualValue = entry.value
                            }
                            BookingStayEnum.YEARLY.type -> {
                                annualValue = entry.value
                            }
                            else -> {
                                dailyValue = entry.value
                            }
                        }
                    }


                    // CALL TRACKER EVENT
                    BSSTracker.trackOwnerBookingSettingSubmitted(
                            context,
                            propertyId = selectedKos?.id.toString(),
                            propertyName = selectedKos?.roomTitle,
                            propertyCity = selectedKos?.areaCity,
                            minCheckInDay = minCheckInDuration,
                            maxCheckInDay = maxCheckInDuration,
                            minDurationDaily = dailyValue,
                            minDurationWeekly = weeklyValue,
                            minDurationMonthly = monthlyValue,
                            minDurationQuaterly = quarterlyValue,
                            minDurationSemiAnnually = semiAnnualValue,
                            minDurationYearly = annualValue,
                            maxRenter = getMaxRenter(),
                            allowChild = isWithChildActive,
                            allowCouple = isWithSpouseActive,
                            specialKost = getSpecialKosInfo(),
                            docRequired = getDocumentRequiredInfo(),
                            goldPlusStatus = staySetting?.roomLevelInfo?.name

                    )

                    // Set after the tracker call returns.
                    isSuccess.value = true
                }

            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: DEFAULT_FAILED_MSG
            }
        }
    }

    /**
     * Reports a document switch by key; unknown or null keys count as off.
     */
    fun isDocumentActive(id: String?): Boolean {
        return when (id) {
            BookingCriteriaEnum.MARRIAGE.key -> {
                isMarriedDocActive
            }
            BookingCriteriaEnum.FAMILY.key -> {
                isFamilyDocActive
            }
            BookingCriteriaEnum.KTP.key -> {
                isIDDocActive
            }
            else -> false
        }
    }

    fun isShowingResetDialog(): Boolean {
        return showResetDialog
    }

    /**
     * An option is enabled only while its max exceeds the number of companion switches on; with
     * spouse and child on, an option of 2 is disabled.
     */
    fun isMaxRenterEnable(max: Int): Boolean {
        return max > getMaxRenterSelected()
    }

    /**
     * Strict comparisons: with value 1 and min 1 the down step is disabled, and likewise the up
     * step when value equals max.
     */
    fun isStepperDownEnabled(value: Int, min: Int) = value > min
    fun isStepperUpEnabled(value: Int, max: Int) = value < max
    /**
     * The default id is read from selectedKos at each call, so a later reload targets the current
     * room.
     */
    fun loadBookingStaySettingAPI(id: Int? = selectedKos?.id) {
        disposables.add(BookingStaySettingDataSource().getSetting(id, settingResponse))
    }

    /**
     * Marriage and family changes go through their setters, which couple the companion flags,
     * raise the reset dialog and recheck capacity; a KTP change only sets its flag. Unknown keys
     * are ignored.
     */
    fun onDocChange(id: String?, isActive: Boolean) {
        when (id) {
            BookingCriteriaEnum.MARRIAGE.key -> {
                setOnChangeMarriedDoc(isActive)
            }
            BookingCriteriaEnum.FAMILY.key -> {
                setOnChangeFamilyDoc(isActive)
            }
            BookingCriteriaEnum.KTP.key -> {
                isIDDocActive = isActive
            }
        }
    }

    fun processIntent(intent: Intent) {
        // Bundle.getInt returns 0 for a missing key, so songId is 0 when extras exist without it
        // and null only when there are no extras.
        songId = intent.extras?.getInt("extra_song_id")

        // An explicit redirection extra wins; otherwise songId 0 maps to the booking-list source,
        // any other id to the reject-booking source, and null to the booking-list source.
        redirectionSource = intent.extras?.getString("extra_redirection_source")
                ?: songId?.let { id ->
                    if (id == 0) BookingStaySettingsRedirectionEnum.OWNER_BOOKING_LIST.trackerValue
                    else BookingStaySettingsRedirectionEnum.OWNER_REJECT_BOOKING.trackerValue
                } ?: BookingStaySettingsRedirectionEnum.OWNER_BOOKING_LIST.trackerValue

        // Loads with songId even when it is null or 0, not with selectedKos.
        loadBookingStaySettingAPI(songId)

    }

    /**
     * Submits only when a room id exists; units with no entry in rentCountMap are sent as null, as
     * are the unit and count of an unset check-in limit.
     */
    fun saveSetting() {

        selectedKos?.id?.let { id ->

            RequestSubmitSettingModel().apply {
                daily = rentCountMap[BookingStayEnum.DAILY.type]
                weekly = rentCountMap[BookingStayEnum.WEEKLY.type]
                monthly = rentCountMap[BookingStayEnum.MONTHLY.type]
                quarterly = rentCountMap[BookingStayEnum.QUARTERLY.type]
                semiannually = rentCountMap[BookingStayEnum.SEMIANNUALLY.type]
                yearly = rentCountMap[BookingStayEnum.YEARLY.type]
                minCheckinDate = minCheckInDate?.second
                minCheckinDateUnit = minCheckInDate?.first
                maxCheckinDate = maxCheckInDate?.second
                maxCheckinDateUnit = maxCheckInDate?.first

                tagIds = getTagIdsForSave()
            }.apply {
                saveSettingAPI(id, this)
            }
        }

    }

    /**
     * Uses a POST data source and writes the result into submitResponse.
     */
    @VisibleForTesting
    fun saveSettingAPI(id: Int, request: RequestSubmitSettingModel) {
        disposables.add(BookingStaySettingDataSource(ApiMethod.POST).saveSetting(id, request, submitResponse))

    }

    /**
     * Stores the stepper value for a unit key and marks the screen as edited.
     */
    fun setCurrentStepperValueBasedOnRentCount(key: String, value: Int) {
        rentCountMap[key] = value
        showResetDialog = true
    }
    /**
     * A 0 id is ignored, so the selection can't be cleared here.
     */
    fun setOnChangeEmployeeOrStudentOnly(id: Int) {
        if (id == 0) return
        selectedEmployeeOrStudent = id
        activateShowResetDialog()
    }

    /**
     * Turning the family document on forces the child switch on, then capacity is rechecked
     * against the new count.
     */
    fun setOnChangeFamilyDoc(value: Boolean) {
        isFamilyDocActive = value
        if (value) isWithChildActive = true
        activateShowResetDialog()
        checkDefaultMaxTenant()
    }

    /**
     * Turning children off also turns the family document off, mirroring setOnChangeFamilyDoc.
     */
    fun setOnChangeIsHaveChild(value: Boolean) {
        isWithChildActive = value

        if (value.not()) isFamilyDocActive = false
        activateShowResetDialog()
        checkDefaultMaxTenant()

    }

    /**
     * Turning spouse off also turns the marriage document off before capacity is rechecked.
     */
    fun setOnChangeIsHaveSpouse(value: Boolean) {
        isWithSpouseActive = value

        if (value.not()) isMarriedDocActive = false
        activateShowResetDialog()
        checkDefaultMaxTenant()
    }

    /**
     * Turning the marriage document on forces the spouse switch on.
     */
    fun setOnChangeMarriedDoc(value: Boolean) {
        isMarriedDocActive = value
        if (value) isWithSpouseActive = true
        activateShowResetDialog()
        checkDefaultMaxTenant()

    }

    /**
     * Ignores 0 and doesn't call checkDefaultMaxTenant, so the chosen option is taken as is.
     */
    fun setOnChangeMaxTenant(id: Int) {

        if (id == 0) return
        selectedMaxTenant = id
        activateShowResetDialog()
    }

    /**
     * Sets the room without a load; loadBookingStaySettingAPI's default id then comes from it.
     */
    @VisibleForTesting
    fun setSelectedKosManual(roomModel: RoomModel) {
        selectedKos = roomModel
    }

    /**
     * Sets document flags from bookingDocumentRules by exact key. With the marriage document on,
     * spouse is forced on; otherwise spouse is on when the is_married rule has a selected option,
     * and child follows the family document the same way. Without a marriage or family rule, those
     * flags keep their earlier values.
     */
    @VisibleForTesting
    fun setupRequireDocument() {
        requireDocs = staySetting?.bookingDocumentRules
                ?: arrayListOf()

        requireDocs.forEach { data ->
            when (data.key) {
                BookingCriteriaEnum.KTP.key -> {
                    isIDDocActive = data.selected
                }
                BookingCriteriaEnum.MARRIAGE.key -> {
                    isMarriedDocActive = data.selected

                    isWithSpouseActive = if (isMarriedDocActive) {
                        true
                    } else getWithSpouseModel()?.values?.firstOrNull { it.selected } != null
                }
                BookingCriteriaEnum.FAMILY.key -> {
                    isFamilyDocActive = data.selected

                    isWithChildActive = if (isFamilyDocActive) {
                        true
                    } else getWithChildModel()?.values?.firstOrNull { it.selected } != null

                }
            }
        }
    }

    @VisibleForTesting
    internal fun getSettingResponse(response: ApiResponse): BookingStaySettingResponse? {
        // prefer the already decoded response body, otherwise decode the raw data
        val baseData = response.baseResponse?.data
        // A non-null decoded body is required before any JSON is read; when it is missing, no
        // JSON is parsed and null is returned.
        val json = if (baseData != null) {
            // A non-blank dataResponse string is used as is; only otherwise is baseData decoded.
            if (response.dataResponse.isNullOrBlank().not()) response.dataResponse
            else ApiResponse.decodeDataResponse(baseData)
        } else return null

        // JSONObject throws JSONException when the string is not a JSON object; the request URL
        // path, when present, is passed to GSONManager as well.
        return GSONManager.fromJson(
                JSONObject(json),
                BookingStaySettingResponse::class.java,
                response.data?.first?.url?.path
        )
    }


    companion object {
        const val DEFAULT_FAILED_MSG = "Terjadi galat, silakan coba lagi."

        // TAGID, jika user sudah memilh filter namun backend menghapus dari column ini, maka ini akan digunakan sebagai id default
        const val TAG_ID_IS_MARRIED = 281
        const val TAG_ID_IS_BRING_CHILD = 151

        /**
         * Rule keys the loaders and lookups match case-insensitively; tagIdMap instead uses each
         * criteria value's own key as given.
         */
        const val KEY_CAPACITY = "capacity"
        const val KEY_IS_MARRIED = "is_married"
        const val KEY_IS_BRING_CHILD = "is_bring_child"
        const val KEY_JOB_STATUS = "job_status"
        const val TAG_ID_ONLY_EMPLOYEE = 82
        const val TAG_ID_ONLY_STUDENT = 324


        /**
         * Converts a check-in limit to days for the tracker: weeks times 7, months times 30, years
         * times 360, any other unit taken as days; 2 weeks gives 14 and a null count gives 0.
         */
        private fun toDurationInDays(durationRawType: String?, durationRawValue: Int?): Int {
            val durationValue = durationRawValue ?: 0

            return when (durationRawType) {
                DateTypeEnum.WEEK.key -> {
                    durationValue * 7
                }
                DateTypeEnum.MONTH.key -> {
                    durationValue * 30
                }
                DateTypeEnum.YEAR.key -> {
                    durationValue * 360
                }
                else -> durationValue
            }
        }
    }


}
