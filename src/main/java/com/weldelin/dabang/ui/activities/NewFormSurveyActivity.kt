/*
 * Runs the survey booking form: the tenant picks today or another date, a morning, afternoon or
 * evening period, and a half-hour slot, then confirms a consent checkbox and submits. Selection
 * state lives in surveySelection plus the dateSurvey and timeSurvey strings, and every change ends
 * in updateButtonState, which re-runs isCompleteParam to enable the send button. Availability of
 * today, of each period and of each slot is recomputed from the current clock, with a three-hour
 * lead for properties that are not pillar 1. View-model LiveData drives loading, the profile card,
 * the owner's settings and the redirect to chat after a successful post.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.core.ui.components.TimePickerBottomSheetCV
import com.weldelin.dabang.core.utils.getPhoneNumberValidationV2
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityNewFormSurveyBinding
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.enums.SurveyTagType
import com.weldelin.dabang.feature.base.models.TrackerNewFormSurveyModel
import com.weldelin.dabang.feature.base.trackers.NewSurveyFormTracker
import com.weldelin.dabang.feature.chat.models.GetSurveyModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.models.SurveyDataModel
import com.weldelin.dabang.models.SurveySelectionModel
import com.weldelin.dabang.models.SurveyTagModel
import com.weldelin.dabang.models.TenantAnswerQuestionModel
import com.weldelin.dabang.viewModels.NewSurveyKosViewModel
import com.weldelin.dabang.views.components.AutoWrapTagLayout
import com.weldelin.dabang.views.modals.TenantInformationSurveyModal
import java.util.Calendar
import java.util.Locale
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SurveyActivityCallback
import unnamed.SurveyFormCallback
import unnamed.SurveySetupSuspendLambda
import com.weldelin.dabang.core.dabang.helpers.DateHelper as CoreDateHelper
import com.weldelin.dabang.feature.booking.R as BookingR

/**
 * The generic arguments tie this screen to NewSurveyKosViewModel and the inflated layout binding
 * that every binding reference below uses.
 */
class NewFormSurveyActivity :
    BaseActivity<NewSurveyKosViewModel, ActivityNewFormSurveyBinding>(
        NewSurveyKosViewModel::class,
        ActivityNewFormSurveyBinding::inflate,
    ) {

    /**
     * Selected date in the server format, written only by handleDateSelected; empty until a date
     * is chosen, and a blank value makes an other-date form incomplete.
     */
    @VisibleForTesting
    var dateSurvey: String = ""

    /**
     * Chosen slot as "HH:mm"; submitSurvey appends ":00". Cleared whenever the date, the period or
     * the slot list is reset.
     */
    @VisibleForTesting
    var timeSurvey: String = ""

    @VisibleForTesting
    var startTimeSurvey: Int = MIN_TIME_SURVEY

    @VisibleForTesting
    var isSelectToday: Boolean = false

    /**
     * Refreshed by handleDateSelected to today's date in the server format and the current hour.
     */
    @VisibleForTesting
    var dateToday: String = ""

    @VisibleForTesting
    var hourToday: Int = MIN_TIME_SURVEY

    /**
     * Request body reused between edits; submitSurvey fills the room, date and phone just before
     * posting, while the representative switch and text fields write into it earlier.
     */
    @VisibleForTesting
    var paramSubmit: SurveyDataModel = SurveyDataModel()

    @VisibleForTesting
    var dateDialog: DatePickerDialogCV = DatePickerDialogCV()

    @VisibleForTesting
    var timePicker: TimePickerBottomSheetCV = TimePickerBottomSheetCV()

    @VisibleForTesting
    var confirmDialog: TextModalCV? = null

    /**
     * While true, isCompleteParam reports the form as incomplete; the profile-update observer
     * clears it.
     */
    var isShowingErrorProfile: Boolean = false
    /**
     * Short display form of the chosen date; a blank value with the other-date type makes
     * resetTimeSelection leave the period tags without a click action.
     */
    internal var dateSurveyText: String = ""
    var tenantInfoSurveyModal: TenantInformationSurveyModal? = null
    internal var surveySelection: SurveySelectionModel = SurveySelectionModel()
    /**
     * Tag models for the two date choices and three periods, rebuilt from string resources in
     * initView.
     */
    internal val dateTagList = arrayListOf<SurveyTagModel>()
    internal val timeTagList = arrayListOf<SurveyTagModel>()
    /**
     * One tag model per slot from generateTimeSlots; populateTimeTags filters it by period.
     */
    private val specificTimeTagList = arrayListOf<SurveyTagModel>()

    // Today's date, cached in the short and the full display format
    internal var todayDateShortText: String? = null
    private var todayDateText: String? = null

    /**
     * Holds only the 250 ms delay started by selectDateType, so a new selection can cancel the
     * previous one.
     */
    internal var dateJob: Job? = null
    /**
     * Set around programmatic writes to the date input so its click listener does not open the
     * date picker.
     */
    internal var isProgrammaticChange = false
    /**
     * Result of handleSamedaySurveyAvailability: the server flag and at least one period of today
     * still open.
     */
    internal var isSamedaySurveyAvailable = true
    /**
     * Last server flag, kept so setupTimeTypeTags can re-run the availability check with it.
     */
    private var allowSamedaySurvey = true
    internal var isSurveyConfirmed = false
    /**
     * Reset to null when other date is chosen; not read elsewhere in this activity.
     */
    internal var selectedDateCalendar: Calendar? = null
    /**
     * Server-format date of the previous pick; handleDateSelected compares against it to decide
     * whether the slots must be reset.
     */
    private var lastFormattedDate: String? = null
    /**
     * Tenant answers to the owner's questions; an empty list counts as valid and is not attached
     * on submit.
     */
    internal var questionAnswers: List<TenantAnswerQuestionModel> = arrayListOf()

    companion object {
        val TAG: String = "NewFormSurveyActivity"
        // Slots run from 08:00 to 19:00 inclusive; generateTimeSlots stops before 19:30.
        const val MIN_TIME_SURVEY = 8
        const val MAX_TIME_SURVEY = 19
        const val DATE_TYPE_TODAY = "today"
        const val DATE_TYPE_OTHER = "other"
        const val TIME_TYPE_MORNING = "morning"
        const val TIME_TYPE_AFTERNOON = "afternoon"
        const val TIME_TYPE_EVENING = "evening"
        const val PARAM_STATUS_SURVEY = "param_survey_status"
        const val PARAM_ROOM_ID = "param_room_id"
        const val PARAM_KOST_NAME = "param_kost_name"
        const val PARAM_TENANT_NAME = "param_tenant_name"
        const val PARAM_OWNER_ID = "param_owner_id"
        const val PARAM_PROPERTY_CITY = "param_property_city"
        const val PARAM_GOLDPLUS = "param_goldplus"

        // Builds the launch intent; each argument goes into its own extra under the PARAM_ keys
        // above, including nulls, so the receiving side must handle missing values.
        fun onNewIntent(
            context: Context,
            isAbleSurvey: Boolean? = false,
            roomId: Int?,
            kostName: String?,
            tenantName: String?,
            ownerId: Int?,
            propertyCity: String?,
            goldPlusStatus: String?,
        ): Intent {
            return Intent(context, NewFormSurveyActivity::class.java).apply {
                putExtra(PARAM_STATUS_SURVEY, isAbleSurvey)
                putExtra(PARAM_ROOM_ID, roomId)
                putExtra(PARAM_KOST_NAME, kostName)
                putExtra(PARAM_TENANT_NAME, tenantName)
                putExtra(PARAM_OWNER_ID, ownerId)
                putExtra(PARAM_PROPERTY_CITY, propertyCity)
                putExtra(PARAM_GOLDPLUS, goldPlusStatus)
            }
        }
    }

    /**
     * Span for the privacy-policy phrase of the consent text: a click opens a web view through
     * launchReflectionActivity with the page address under "url_web", and the phrase is drawn in
     * the TUNDORA colour.
     */
    private fun createClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = mapOf(
                    "url_web" to
                            "https://help.rumahku.example/post/kebijakan-privasi-rumahku"
                )
                this@NewFormSurveyActivity.launchReflectionActivity(
                    "com.dormelor.pay.ui.activities.WebViewActivity",
                    bundle
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.apply {
                    color = ColorPalette.TUNDORA
                }
            }
        }
    }

    /**
     * Applies a date-type choice: styles both date tags, clears any period and slot, and shows the
     * period title and tag group. For other date it empties the input and stored date and leaves
     * the periods without click actions until a date is picked; for today it fills today's date,
     * enables the periods that have not passed and clears the slot layouts.
     */
    internal fun executeDateSelection(dateType: String) {
        binding.dateSurveyInputView.visible()
        surveySelection.selectedDateType = dateType
        updateDateTagStyle(binding.todaySurveyTagView, dateType == DATE_TYPE_TODAY)
        updateDateTagStyle(binding.otherDateSurveyTagView, dateType == DATE_TYPE_OTHER)
        surveySelection.selectedTimeType = null
        surveySelection.selectedSpecificTime = null
        timeSurvey = ""
        logIfDebug("Check isProperty Pillar 1: ${viewModel.isPropertyPillar1()}")
        val isPropertyPillar1 = viewModel.isPropertyPillar1()
        binding.titleTimeTypeSurveyTextView.apply {
            visible()
            // Pillar 1 properties drop the period subtitle; others keep whatever subtitle is
            // bound.
            bind {
                if (isPropertyPillar1) subtitleText = null
            }
        }
        binding.timeTypeSurveyTagGroup.visible()

        if (dateType == DATE_TYPE_OTHER) {
            // The flag brackets the programmatic clear so the input's click listener ignores it.
            isProgrammaticChange = true
            binding.dateSurveyInputView.bind {
                inputText = ""
            }
            isProgrammaticChange = false
            dateSurvey = ""
            dateSurveyText = ""
            selectedDateCalendar = null
            lastFormattedDate = null
            resetTimeSelection(false)
            return
        }

        // Today's long and short date strings are computed on each selection and stored in the
        // cached fields.
        val todayDate = DateHelper.getTodayDateString("EEEE, dd MMMM yyyy", Calendar.getInstance())
            .also { todayDateText = it }
        val todayDateShort = DateHelper.convertDateFormat(todayDate, "EEEE, dd MMMM yyyy", "EEEE, dd MMM yyyy")
            .also { todayDateShortText = it }

        isProgrammaticChange = true
        binding.dateSurveyInputView.bind {
            inputText = todayDateShort
        }
        isProgrammaticChange = false
        // Stores today's date in server format in dateSurvey; with the today type no slot reset
        // happens there.
        handleDateSelected(todayDate)
        dateSurveyText = todayDateShort
        // Enables only the periods not yet passed, then re-checks same-day availability, which may
        // switch the form to other date.
        setupTimeTypeTags(true)

        binding.surveyTimeDivider.gone()
        binding.morningTimeAutoWrapLayout.gone()
        binding.afternoonTimeAutoWrapLayout.gone()
        binding.eveningTimeAutoWrapLayout.gone()
        // Removing the slot views forces populateTimeTags to rebuild them for the new date instead
        // of only restyling old ones.
        binding.morningTimeAutoWrapLayout.removeAllViews()
        binding.afternoonTimeAutoWrapLayout.removeAllViews()
        binding.eveningTimeAutoWrapLayout.removeAllViews()
        binding.timeSurveyInputView.gone()
        timeSurvey = ""
        surveySelection.selectedTimeType = null
        surveySelection.selectedSpecificTime = null
        updateButtonState()
    }

    /**
     * One-time setup of dividers, tag models and listeners; the send button starts disabled and
     * the form layout depends on whether this is a new survey and on the pillar of the property.
     */
    internal fun initView() {
        binding.profileDividerCV.bind { dividerHeight = 1.dp() }
        binding.tenantSurveyDividerCV.bind { dividerHeight = 4.dp() }
        binding.titleDateSurveyTextView.bind {
            text = getString(R.string.today_survey)
        }
        binding.surveyTimeDivider.bind { dividerHeight = 1.dp() }
        binding.sendButtonDivider.bind { dividerHeight = 1.dp() }
        binding.phoneDividerView.bind { dividerHeight = 4.dp() }

        dateTagList.clear()
        dateTagList.addAll(
            listOf(
                SurveyTagModel(DATE_TYPE_TODAY, getString(R.string.today_survey), SurveyTagType.DATE_TODAY, DATE_TYPE_TODAY),
                SurveyTagModel(DATE_TYPE_OTHER, getString(R.string.other_date), SurveyTagType.DATE_OTHER, DATE_TYPE_OTHER)
            )
        )
        binding.todaySurveyTagView.bind {
            text = getString(R.string.today_survey)
            tagStyle = TagCV.TagStyle.INACTIVE
            onClickListener = { selectDateType(DATE_TYPE_TODAY) }
        }
        binding.otherDateSurveyTagView.bind {
            text = getString(R.string.other_date)
            tagStyle = TagCV.TagStyle.INACTIVE
            onClickListener = { selectDateType(DATE_TYPE_OTHER) }
        }

        timeTagList.clear()
        timeTagList.addAll(
            listOf(
                SurveyTagModel(TIME_TYPE_MORNING, getString(R.string.morning), SurveyTagType.TIME_MORNING, TIME_TYPE_MORNING),
                SurveyTagModel(TIME_TYPE_AFTERNOON, getString(R.string.afternoon), SurveyTagType.TIME_AFTERNOON, TIME_TYPE_AFTERNOON),
                SurveyTagModel(TIME_TYPE_EVENING, getString(R.string.evening), SurveyTagType.TIME_EVENING, TIME_TYPE_EVENING)
            )
        )
        // Before a date is chosen, every period tag is disabled and ignores clicks.
        setupTimeTypeTags(false)

        specificTimeTagList.clear()
        for (time in generateTimeSlots()) {
            specificTimeTagList.add(SurveyTagModel(time, time, SurveyTagType.SPECIFIC_TIME, time))
        }

        binding.profileKos.bind {
            titleText = viewModel.roomMetaEntity?.roomName
        }
        binding.dateSurveyInputView.bind {
            // Opens the date picker only on a user tap while other date is selected; taps with
            // today selected do nothing.
            onEditTextClickListener = {
                if (!isProgrammaticChange && surveySelection.selectedDateType == DATE_TYPE_OTHER) {
                    setupDatePicker()
                }
            }
        }
        binding.buttonDividerCV.bind { dividerHeight = 4.dp() }

        val builder = SpannableStringBuilder(
            "Dengan mengirimkan form ini, saya menyatakan data yang tercantum ini benar, dan setuju untuk membaginya dengan pemilik kos, sesuai Kebijakan Privasi Rumahku."
        )
        // end adds the phrase's 25 characters to its start. If the phrase is not found, indexOf
        // returns -1, setSpan throws IndexOutOfBoundsException, and the text is shown without the
        // link.
        val start = builder.indexOf("Kebijakan Privasi Rumahku")
        val end = start + 25
        try {
            builder.setSpan(createClickableSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        binding.checkboxView.bind {
            checkBoxDescription = builder
            // Checkbox state is kept separately from form completeness; the send button needs
            // both.
            onCheckChangedListener = { isChecked ->
                isSurveyConfirmed = isChecked
                updateButtonState()
            }
        }
        binding.sendFormButton1.bind {
            // New surveys are posted, existing ones are updated with PUT to the same endpoint
            // call.
            buttonText = getString(if (viewModel.isNewSurvey) R.string.submit_survey else R.string.send)
            isEnabled = false
            onClickListener = {
                submitSurvey(if (viewModel.isNewSurvey) ApiMethod.POST else ApiMethod.PUT)
            }
        }

        // Editing an existing survey hides the profile, phone and representative sections, trusts
        // the session phone as valid and sends the stored survey id so the update targets it.
        if (!viewModel.isNewSurvey) {
            binding.titleSurveyTextView.gone()
            binding.anotherSurveyView.gone()
            binding.phoneNumberInputField.gone()
            binding.dataSurveyCV.gone()
            binding.buttonDividerCV.gone()
            viewModel.tenantPhone = DormeLorSession.phoneNumber
            viewModel.isValidPhone = true
            paramSubmit.id = viewModel.roomMetaEntity?.tenantSurvey?.surveyId
        } else {
            binding.titleSurveyTextView.bind {
                text = viewModel.roomMetaEntity?.roomName
            }
            viewModel.tenantPhone = DormeLorSession.phoneNumber
            binding.anotherSurveyView.visibility =
                if (!viewModel.isPropertyPillar1()) View.VISIBLE else View.GONE
            binding.phoneNumberInputField.bind(SurveyFormCallback(this, 6))
            // Non pillar 1 starts with an empty, invalid phone so the tenant must type one; pillar
            // 1 validates the session phone immediately.
            if (!viewModel.isPropertyPillar1()) {
                viewModel.tenantPhone = ""
                viewModel.isValidPhone = false
            } else {
                validatePhoneNumInput(viewModel.tenantPhone ?: "")
            }
            if (!viewModel.isPropertyPillar1()) {
                binding.anotherSurveySwitch.bind {
                    // Turning the representative switch off hides the name and relation fields but
                    // leaves their typed values in paramSubmit; isCompleteParam checks them only
                    // while the switch is on.
                    onToggledListener = { isChecked ->
                        paramSubmit.isWithRepresentative = isChecked
                        binding.anotherNameSurveyInputView.visibility = if (isChecked) View.VISIBLE else View.GONE
                        binding.anotherRelationSurveyInputView.visibility = if (isChecked) View.VISIBLE else View.GONE
                        updateButtonState()
                    }
                }
                binding.anotherTenantSurveyTextView.bind(SurveyFormCallback(this, 20))
                binding.anotherNameSurveyInputView.bind(SurveyFormCallback(this, 21))
                binding.anotherRelationSurveyInputView.bind(SurveyFormCallback(this, 22))
            }
        }
    }

    /**
     * Each API response LiveData is passed to its view-model handler, which publishes a parsed
     * result on a second LiveData observed here.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            setLoading(isLoading == true)
        }
        viewModel.userProfileApiResponse.observe(this) {
            viewModel.handleUserProfileApiResponse(it)
        }
        viewModel.postSurveyApiResponse.observe(this) {
            viewModel.handlePostSurvey(it)
        }
        viewModel.postSurveyResponse.observe(this) {
            // A non-null post result means the survey was saved, so the screen moves to chat and
            // closes.
            if (it != null) {
                toChatForm()
            }
        }
        viewModel.getSurveySettingApiResponse.observe(this) {
            viewModel.handleGetSettingSurvey(it)
        }
        viewModel.getSurveySettingResponse.observe(this) { setting ->
            // The owner's questions (SurveyFormCallback case 0) show in the answer fields.
            SurveyFormCallback(this, 0).invoke(setting)
            showNote(setting?.noteTitle, setting?.noteSubtitle)
            // A missing setting or flag is treated as same-day allowed.
            handleSamedaySurveyAvailability(setting?.allowSamedaySurvey ?: true)
        }
        viewModel.updateUserProfileApiResponse.observe(this) {
            viewModel.handleUpdateUserProfileApiResponse(it)
        }
        viewModel.updateUserProfileResponse.observe(this) {
            isShowingErrorProfile = false
            updateButtonState()
        }
        viewModel.userEntity.observe(this) {
            // The tenant's data card; its edit opens the tenant information modal.
            binding.dataSurveyCV.bind {
                userEntity = it
                rightButtonClickListener = { SurveyActivityCallback(this@NewFormSurveyActivity, 2).invoke() }
            }
            updateButtonState()
        }
    }

    /**
     * Back in the toolbar asks for confirmation instead of closing directly.
     */
    internal fun setToolbar() {
        binding.surveyToolbarView.bind {
            titleToolbar = getString(if (viewModel.isNewSurvey) R.string.kos_survey_form else R.string.manage_survey)
            onBackListener = { dialogConfirmationCancelSurvey() }
        }
    }

    /**
     * Missing room data is tracked as empty strings and room id 0.
     */
    internal fun trackVisitSurveyForm() {
        val roomMetaEntity = viewModel.roomMetaEntity
        val model = TrackerNewFormSurveyModel(
            viewModel.redirectionSource,
            roomMetaEntity?.kostLevel ?: "",
            roomMetaEntity?.roomId ?: 0,
            roomMetaEntity?.subdistrict ?: ""
        )
        NewSurveyFormTracker.trackingVisitSurveyForm(this, model)
    }

    @VisibleForTesting
    fun dialogConfirmationCancelSurvey() {
        confirmDialog = TextModalCV.create {
            // The texts and "Tutup" (SurveyFormCallback case 2). Its confirm calls
            // super.finish directly, so leaving never takes the reschedule redirect in finish.
            SurveyFormCallback(this@NewFormSurveyActivity, 2).invoke(this)
            rightButtonOnClickListener = { super.finish() }
        }
        confirmDialog?.show(supportFragmentManager, DetailReviewActivityV2.TAG)
    }

    /**
     * Hides the note card when both texts are blank; otherwise shows it with a white rounded
     * background and shows the title and subtitle each only when non-blank.
     */
    fun showNote(title: String?, subtitle: String?) {
        if (title.isNullOrBlank() && subtitle.isNullOrBlank()) {
            binding.noteSurveyItemView.visibility = View.GONE
        } else {
            binding.noteSurveyItemView.visibility = View.VISIBLE
            binding.noteSurveyItemView.background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), ColorPalette.MERCURY)
            }
            binding.noteSurveyIcon.bind {
                it.imageDrawable = BasicIcon.INFORMATION
            }

            if (title.isNullOrBlank()) {
                binding.noteSurveyTitle.visibility = View.GONE
            } else {
                binding.noteSurveyTitle.visibility = View.VISIBLE
                binding.noteSurveyTitle.bind {
                    text = title
                }
            }

            if (subtitle.isNullOrBlank()) {
                binding.noteSurveySubtitle.visibility = View.GONE
            } else {
                binding.noteSurveySubtitle.visibility = View.VISIBLE
                binding.noteSurveySubtitle.bind {
                    text = subtitle
                }
            }
        }
    }

    /**
     * After a successful reschedule, closing goes to the chat channel once; the flag is cleared
     * first so the finish called from toChatForm reaches super.finish.
     */
    override fun finish() {
        if (viewModel.isSucceedReschedule) {
            viewModel.isSucceedReschedule = false
            toChatForm()
        } else {
            super.finish()
        }
    }

    /**
     * Clears slot selection and removes all slot views so they are rebuilt for the current date.
     * With preserveSelectedTime the highlighted period stays active and its slots are shown again;
     * without it the period is cleared too.
     */
    private fun resetTimeSelection(preserveSelectedTime: Boolean) {
        val markTipeSebelumTanggal = surveySelection.selectedDateType == DATE_TYPE_OTHER && dateSurveyText.isBlank()
        val currentSelectedTime = if (preserveSelectedTime) surveySelection.selectedTimeType else null
        // No click action on the period tags while other date is selected but no date text is set.
        val clickListener: ((String?) -> Unit)? = if (markTipeSebelumTanggal) null
        else { type -> selectTimeType(type) }
        binding.morningTimeTagView.bind {
            tagStyle = if (preserveSelectedTime && currentSelectedTime == TIME_TYPE_MORNING) TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
            onClickListener = { clickListener?.invoke(TIME_TYPE_MORNING) }
        }
        binding.afternoonTimeTagView.bind {
            tagStyle = if (preserveSelectedTime && currentSelectedTime == TIME_TYPE_AFTERNOON) TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
            onClickListener = { clickListener?.invoke(TIME_TYPE_AFTERNOON) }
        }
        binding.eveningTimeTagView.bind {
            tagStyle = if (preserveSelectedTime && currentSelectedTime == TIME_TYPE_EVENING) TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
            onClickListener = { clickListener?.invoke(TIME_TYPE_EVENING) }
        }

        binding.surveyTimeDivider.gone()
        binding.morningTimeAutoWrapLayout.gone()
        binding.afternoonTimeAutoWrapLayout.gone()
        binding.eveningTimeAutoWrapLayout.gone()
        binding.morningTimeAutoWrapLayout.removeAllViews()
        binding.afternoonTimeAutoWrapLayout.removeAllViews()
        binding.eveningTimeAutoWrapLayout.removeAllViews()

        binding.timeSurveyInputView.gone()
        timeSurvey = ""
        if (!preserveSelectedTime) {
            surveySelection.selectedTimeType = null
        }
        surveySelection.selectedSpecificTime = null
        if (preserveSelectedTime && currentSelectedTime != null) {
            showTimeTagsForType(currentSelectedTime)
        }
        updateButtonState()
    }

    /**
     * Produces 23 half-hour slots, "08:00" to "19:00": hours 8 to 18 give two each and hour 19
     * gives only "19:00" because the inner loop breaks at 19:30.
     */
    internal fun generateTimeSlots(): List<String> {
        val slots = mutableListOf<String>()
        for (hour in MIN_TIME_SURVEY until MAX_TIME_SURVEY + 1) {
            for (minute in intArrayOf(0, 30)) {
                if (hour == 19 && minute == 30) break
                val timeStr = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
                slots.add(timeStr)
            }
        }
        return slots
    }

    /**
     * A slot is unavailable if its time has passed or, outside pillar 1, if it is earlier than now
     * plus three hours. Example at 13:10: the limit is 16:10, so 16:00 is unavailable and 16:30 is
     * open.
     */
    private fun isTimeSlotUnavailable(time: String): Boolean {
        // Only slots of today can be unavailable
        val dateType = surveySelection.selectedDateType
        // A null date type is treated like today and still checked against the clock.
        if (dateType != null && surveySelection.selectedDateType != DATE_TYPE_TODAY) {
            return false
        }
        val timePassed = isTimePassed(time)
        if (viewModel.isPropertyPillar1()) return timePassed
        // Not pillar 1: slots within the next 3 hours are unavailable too
        val notLast3Hourly = try {
            val split = time.split(":")
            val hour = split[0].toInt()
            val minute = split[1].toInt()
            val now = Calendar.getInstance()
            // Adding three hours can wrap past midnight to a small hour, but by then every slot
            // has already passed and timePassed covers it.
            now.add(Calendar.HOUR_OF_DAY, 3)
            val hh3 = now.get(Calendar.HOUR_OF_DAY)
            val mm3 = now.get(Calendar.MINUTE)
            hour < hh3 || (hour == hh3 && minute < mm3)
        } catch (e: Exception) {
            false
        }
        return timePassed || notLast3Hourly
    }

    /**
     * Takes a date in "EEEE, dd MMMM yyyy" form, converts it to the server format and stores it in
     * dateSurvey. For other date, picking a different day than last time resets the slots but
     * keeps the chosen period, since slot availability is date dependent.
     */
    @VisibleForTesting
    fun handleDateSelected(date: String) {
        val selectedDateCalendar =
            CoreDateHelper.convertStringToCalendar(date, "EEEE, dd MMMM yyyy")
        val formattedDate = DateHelper.convertDateFormat(
            date,
            "EEEE, dd MMMM yyyy",
            DateHelper.ARG_DATE_FORMAT_SERVER
        )
        dateToday = DateHelper.getTodayDateString(
            DateHelper.ARG_DATE_FORMAT_SERVER,
            Calendar.getInstance()
        )
        hourToday = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // This check runs before dateSurvey is updated below, so it uses the previous date.
        updateButtonState()
        // RESET TIMES IF DATE CHANGED
        if (surveySelection.selectedDateType == DATE_TYPE_OTHER && lastFormattedDate != formattedDate) {
            resetTimeSelection(true)
        }
        lastFormattedDate = formattedDate
        dateSurvey = formattedDate
    }

    /**
     * Disables the today tag when the server forbids same-day surveys or when all three periods of
     * today have passed, and moves a today selection to other date in that case.
     */
    internal fun handleSamedaySurveyAvailability(allowSamedaySurvey: Boolean) {
        this.allowSamedaySurvey = allowSamedaySurvey

        // At least one period of today has not passed yet
        val hasAnyTimeSlotAvailable = !(isTimePeriodPassed(TIME_TYPE_MORNING) &&
                isTimePeriodPassed(TIME_TYPE_AFTERNOON) &&
                isTimePeriodPassed(TIME_TYPE_EVENING))

        // Sameday is available only if the server allows it and a period is still open
        isSamedaySurveyAvailable = allowSamedaySurvey && hasAnyTimeSlotAvailable

        logIfDebug("Sameday survey availability - Server: $allowSamedaySurvey, Time periods: $hasAnyTimeSlotAvailable, Final: $isSamedaySurveyAvailable")
        val isTodaySelected = surveySelection.selectedDateType == DATE_TYPE_TODAY
        binding.todaySurveyTagView.bind {
            tagStyle = when {
                !isSamedaySurveyAvailable -> TagCV.TagStyle.DISABLE
                isTodaySelected -> TagCV.TagStyle.ACTIVE
                else -> TagCV.TagStyle.INACTIVE
            }
            icon = if (isTodaySelected && isSamedaySurveyAvailable) BasicIcon.CHECKMARK else null
        }

        // Today is selected but no longer available: switch to another date
        if (!isSamedaySurveyAvailable && surveySelection.selectedDateType == DATE_TYPE_TODAY) {
            selectDateType(DATE_TYPE_OTHER)
        }
    }

    /**
     * Decides whether a period of today can no longer be booked, using the current time and,
     * outside pillar 1, the time three hours ahead. Example outside pillar 1 at 08:20: ahead is
     * 11:20, so morning has passed; at 11:40 ahead is 14:40, so afternoon has passed too. Other
     * dates never have passed periods.
     */
    private fun isTimePeriodPassed(timeType: String): Boolean {
        val formSurvey = surveySelection.selectedDateType
        if (formSurvey == null || formSurvey == DATE_TYPE_TODAY) {
            val now = Calendar.getInstance()
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            val currentMinute = now.get(Calendar.MINUTE)

            // Before 08:00 no period of today has passed yet.
            if (currentHour >= 8) {
                val skipInstantTime = !viewModel.isPropertyPillar1()
                val planned = Calendar.getInstance()
                planned.add(Calendar.HOUR_OF_DAY, if (skipInstantTime) 3 else 0)
                val now3Hour = planned.get(Calendar.HOUR_OF_DAY)
                val now3Minute = planned.get(Calendar.MINUTE)

                return when (timeType) {
                    TIME_TYPE_MORNING -> {
                        // Morning closes at 11:00, or when the lead time goes past 10:30; pillar 1
                        // with no lead closes it from 10:31.
                        currentHour >= 11 || now3Hour >= 11 || (now3Hour == 10 && now3Minute > 30)
                    }

                    TIME_TYPE_AFTERNOON -> {
                        currentHour >= 15 || (currentHour == 14 && currentMinute > 30) ||
                                now3Hour >= 15 || (now3Hour == 14 && now3Minute > 30)
                    }

                    TIME_TYPE_EVENING -> {
                        // Evening closes once now or the lead time reaches 19:00; outside pillar 1
                        // that is from 16:00.
                        currentHour >= 19 || now3Hour >= 19
                    }

                    else -> false
                }
            }
            return false
        }
        return false
    }

    /**
     * The form is complete when a slot is chosen (and for other date a date is stored), any
     * representative name and relation are valid, no profile error is showing, every question
     * answer is valid and the phone is valid.
     */
    @VisibleForTesting
    fun isCompleteParam(): Boolean {
        val formSurvey = surveySelection.selectedDateType
        val isTimePass: Boolean = if (formSurvey == DATE_TYPE_TODAY) {
            surveySelection.selectedSpecificTime?.isNotBlank() ?: false
        } else if (formSurvey == DATE_TYPE_OTHER && dateSurvey.isNotBlank()) {
            surveySelection.selectedSpecificTime?.isNotBlank() ?: false
        } else {
            false
        }

        logIfDebug("isCompleteParam() = '${surveySelection.selectedDateType}'")
        logIfDebug("isCompleteParam() = '${surveySelection.selectedSpecificTime}'")
        logIfDebug("isCompleteParam() = '$dateSurvey'")

        return if (isTimePass) {
            val name = paramSubmit.surveyorName?.trim() ?: ""
            val relation = paramSubmit.surveyorRelationship?.trim() ?: ""

            // With a representative, the trimmed name and relation must each be 3–50 characters,
            // the same rule as those fields' own limits and inline errors (SurveyFormCallback 21
            // and 22).
            return if (paramSubmit.isWithRepresentative == true &&
                (name.isEmpty() || name.length < 3 || name.length > 50 || relation.isEmpty() || relation.length < 3 || relation.length > 50)
            ) {
                false
            } else {
                !isShowingErrorProfile && areQuestionAnswersValid() && viewModel.isValidPhone
            }
        } else {
            false
        }
    }

    /**
     * Compares "HH:mm" with the current time; a slot equal to the current minute counts as passed,
     * e.g. 10:30 at 10:30. Unparsable input counts as not passed.
     */
    internal fun isTimePassed(timeString: String): Boolean {
        return try {
            val now = Calendar.getInstance()
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            val currentMinute = now.get(Calendar.MINUTE)

            val timeParts = timeString.split(":")
            val slotHour = timeParts[0].toInt()
            val slotMinute = timeParts[1].toInt()

            slotHour < currentHour || (slotHour == currentHour && slotMinute <= currentMinute)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each answer must be 3 to 100 characters, counted without trimming; no questions means valid.
     */
    internal fun areQuestionAnswersValid(): Boolean {
        if (questionAnswers.isEmpty()) return true
        val invalidAnswers = questionAnswers.filter { answer ->
            answer.answer.isEmpty() ||
                    answer.answer.length < 3 ||
                    answer.answer.length > 100
        }
        return invalidAnswers.isEmpty()
    }

    /**
     * Ignores null and repeated choices. Loading disables both date tags while the selection runs,
     * and the tags are re-enabled when executeDateSelection finishes; the selection runs in its
     * own coroutine, independent of dateJob's 250 ms delay.
     */
    internal fun selectDateType(selectedType: String?) {
        if (selectedType == null || surveySelection.selectedDateType == selectedType) return
        dateJob?.cancel()
        setLoading(true)
        dateJob = launch {
            delay(250)
        }
        launch {
            executeDateSelection(selectedType)
            setLoading(false)
        }
    }

    /**
     * Stores the slot, restyles the slots in all three layouts (only the visible one has children
     * after a reset), copies it into timeSurvey and refreshes the button.
     */
    internal fun selectSpecificTime(time: String?) {
        if (time == null) return
        surveySelection.selectedSpecificTime = time

        // Update the selection in every time tag layout
        updateTimeTagSelection(binding.morningTimeAutoWrapLayout, time)
        updateTimeTagSelection(binding.afternoonTimeAutoWrapLayout, time)
        updateTimeTagSelection(binding.eveningTimeAutoWrapLayout, time)

        if (!surveySelection.selectedSpecificTime.isNullOrEmpty()) {
            timeSurvey = surveySelection.selectedSpecificTime.orEmpty()
            logIfDebug("Updated timeSurvey: $timeSurvey")
        }

        updateButtonState()
    }

    // Forms of the two time-tag checks that the time tag binders call.
    internal fun isDateNotSame(time: String): Boolean = isTimeSlotUnavailable(time)

    internal fun selectChosenTimeOnActivity(time: String, timeId: String) = selectSpecificTime(timeId)

    /**
     * Ignores a repeat of the current period. Restyles the three period tags with their passed
     * state, shows the slots of the new period and clears any slot chosen in the previous one.
     */
    internal fun selectTimeType(type: String?) {
        if (type == null || surveySelection.selectedTimeType == type) return
        surveySelection.selectedTimeType = type
        val isMorningPassed = isTimePeriodPassed(TIME_TYPE_MORNING)
        val isAfternoonPassed = isTimePeriodPassed(TIME_TYPE_AFTERNOON)
        val isEveningPassed = isTimePeriodPassed(TIME_TYPE_EVENING)

        updateTimeTagStyle(binding.morningTimeTagView, type == TIME_TYPE_MORNING, isMorningPassed)
        updateTimeTagStyle(binding.afternoonTimeTagView, type == TIME_TYPE_AFTERNOON, isAfternoonPassed)
        updateTimeTagStyle(binding.eveningTimeTagView, type == TIME_TYPE_EVENING, isEveningPassed)
        showTimeTagsForType(type)
        surveySelection.selectedSpecificTime = null
        timeSurvey = ""
        updateButtonState()
    }

    /**
     * Creates one TagCV per slot of the period, with the slot time as the view tag so
     * updateTimeTagSelection can read it back. Morning gets 6 slots, afternoon 8, evening 9. An
     * already filled layout is only restyled, with no slot active.
     */
    private fun populateTimeTags(layout: AutoWrapTagLayout, type: String) {
        // Tags already created: only refresh their state
        if (layout.childCount != 0) {
            updateTimeTagSelection(layout, null)
            return
        }

        val tagModels = when (type) {
            TIME_TYPE_MORNING -> specificTimeTagList.filter { model ->
                val value = model.value ?: return@filter false
                val split = value.split(":")
                val hour = split[0].toIntOrNull() ?: 0
                hour in MIN_TIME_SURVEY until 11 // 08:00 to 10:30
            }

            TIME_TYPE_AFTERNOON -> specificTimeTagList.filter { model ->
                val value = model.value ?: return@filter false
                val split = value.split(":")
                val hour = split[0].toIntOrNull() ?: 0
                hour in 11 until 15 // 11:00 to 14:30
            }

            TIME_TYPE_EVENING -> specificTimeTagList.filter { model ->
                val value = model.value ?: return@filter false
                val split = value.split(":")
                val hour = split[0].toIntOrNull() ?: 0
                val minute = split[1].toIntOrNull() ?: 0
                (hour in 15 until 19) || (hour == 19 && minute == 0) // 15:00 to 19:00
            }

            else -> emptyList()
        }
        tagModels.forEach { model ->
            val tagView = TagCV(this).apply {
                tag = model.value
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bind {
                    text = model.text
                    // Availability is computed when the tag is built and captured by its click
                    // guard; later refreshes in updateTimeTagSelection change the style only.
                    val isUnavailable = isTimeSlotUnavailable(model.value.orEmpty())
                    tagStyle = when {
                        isUnavailable -> TagCV.TagStyle.DISABLE
                        model.value == surveySelection.selectedSpecificTime -> TagCV.TagStyle.ACTIVE
                        else -> TagCV.TagStyle.INACTIVE
                    }
                    onClickListener = {
                        if (!isUnavailable) selectSpecificTime(model.value)
                    }
                }
            }
            layout.addView(tagView)
        }
    }

    /**
     * A period is clickable only when a date is chosen and the period has not passed for today;
     * the closing call then refreshes the today tag from the stored server flag.
     */
    private fun setupTimeTypeTags(isDateSelected: Boolean) {
        val isMorningPassed = isTimePeriodPassed(TIME_TYPE_MORNING)
        val isAfternoonPassed = isTimePeriodPassed(TIME_TYPE_AFTERNOON)
        val isEveningPassed = isTimePeriodPassed(TIME_TYPE_EVENING)
        binding.morningTimeTagView.bind {
            text = getString(R.string.morning)
            tagStyle = if (isMorningPassed || !isDateSelected) TagCV.TagStyle.DISABLE else TagCV.TagStyle.INACTIVE
            onClickListener = { if (!isMorningPassed && isDateSelected) selectTimeType(TIME_TYPE_MORNING) }
        }
        binding.afternoonTimeTagView.bind {
            text = getString(R.string.afternoon)
            tagStyle = if (isAfternoonPassed || !isDateSelected) TagCV.TagStyle.DISABLE else TagCV.TagStyle.INACTIVE
            onClickListener = { if (!isAfternoonPassed && isDateSelected) selectTimeType(TIME_TYPE_AFTERNOON) }
        }
        binding.eveningTimeTagView.bind {
            text = getString(R.string.evening)
            tagStyle = if (isEveningPassed || !isDateSelected) TagCV.TagStyle.DISABLE else TagCV.TagStyle.INACTIVE
            onClickListener = { if (!isEveningPassed && isDateSelected) selectTimeType(TIME_TYPE_EVENING) }
        }
        handleSamedaySurveyAvailability(allowSamedaySurvey)
    }

    /**
     * Receives the city picked for the tenant information modal from the "city_selected" extra,
     * using the typed getter on API 33 and above; without an open modal the result is dropped.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.apply {
            val result: CityAreaEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("city_selected", CityAreaEntity::class.java)
            } else {
                getParcelableExtra("city_selected")
            }
            result?.let {
                tenantInfoSurveyModal?.onAreaSelected(it)
            }
        }
    }

    override fun onCreate(savedStateInstance: Bundle?) {
        // The soft input mode is set before the base class creates the views, so the keyboard pans
        // the window instead of resizing it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedStateInstance)
    }

    /**
     * Besides the overlay, the two date tags are disabled so no new date choice starts while one
     * is running.
     */
    internal fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingView.visible()
            binding.todaySurveyTagView.isEnabled = false
            binding.otherDateSurveyTagView.isEnabled = false
        } else {
            binding.loadingView.gone()
            binding.todaySurveyTagView.isEnabled = true
            binding.otherDateSurveyTagView.isEnabled = true
        }
    }

    /**
     * Shows only the slot layout of the given period, filling it if empty, and the divider above
     * it; an unknown type leaves all layouts hidden but still shows the divider.
     */
    private fun showTimeTagsForType(type: String) {
        binding.surveyTimeDivider.gone()
        binding.morningTimeAutoWrapLayout.gone()
        binding.afternoonTimeAutoWrapLayout.gone()
        binding.eveningTimeAutoWrapLayout.gone()
        when (type) {
            TIME_TYPE_MORNING -> {
                binding.morningTimeAutoWrapLayout.visible()
                populateTimeTags(binding.morningTimeAutoWrapLayout, TIME_TYPE_MORNING)
            }
            TIME_TYPE_AFTERNOON -> {
                binding.afternoonTimeAutoWrapLayout.visible()
                populateTimeTags(binding.afternoonTimeAutoWrapLayout, TIME_TYPE_AFTERNOON)
            }
            TIME_TYPE_EVENING -> {
                binding.eveningTimeAutoWrapLayout.visible()
                populateTimeTags(binding.eveningTimeAutoWrapLayout, TIME_TYPE_EVENING)
            }
        }
        binding.surveyTimeDivider.visible()
    }

    /**
     * Styles a date tag: today is disabled whenever same-day surveys are unavailable, and the
     * active tag gets a checkmark. The view tag caches "style|icon|flag" so the tag is rebound
     * only when one of these changes.
     */
    private fun updateDateTagStyle(
        tagView: TagCV,
        isActive: Boolean
    ) {
        val isTodayTagView = tagView == binding.todaySurveyTagView
        // Today is disabled when sameday survey is not available
        val isDisabledNLastHourTimeNotSet = isTodayTagView && !isSamedaySurveyAvailable
        val tagStyle = when {
            isDisabledNLastHourTimeNotSet -> TagCV.TagStyle.DISABLE
            isActive -> TagCV.TagStyle.ACTIVE
            else -> TagCV.TagStyle.INACTIVE
        }

        val icon = when {
            !isActive -> null
            isTodayTagView && isSamedaySurveyAvailable -> BasicIcon.CHECKMARK
            !isTodayTagView -> BasicIcon.CHECKMARK
            else -> null
        }

        val hasSpesificDay = surveySelection.selectedSpecificTime?.isNotBlank() == true &&
                (surveySelection.selectedDateType == DATE_TYPE_TODAY || dateSurvey.isNotBlank())
        val currentTag = "$tagStyle|$icon|$hasSpesificDay"
        if (tagView.tag != currentTag) {
            tagView.tag = currentTag
            tagView.bind {
                this.tagStyle = tagStyle
                this.icon = icon
                // selectDateType ignores a repeat of the current type, so tapping the active
                // other-date tag after a full selection only reopens the date picker.
                onClickListener = {
                    selectDateType(if (isTodayTagView) DATE_TYPE_TODAY else DATE_TYPE_OTHER)
                    if (!isTodayTagView && hasSpesificDay) setupDatePicker()
                }
            }
        }
    }

    /**
     * Setup runs on the main dispatcher because it binds views.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        // The intent first (the later steps read the view model's state), then the toolbar, views
        // and observers; a new survey then loads the profile and the owner's settings.
        SurveySetupSuspendLambda(this@NewFormSurveyActivity).setUp()
    }

    /**
     * Restyles every TagCV child from its view tag: unavailable slots are disabled, the slot equal
     * to selectedTime is active, others inactive. A null selectedTime leaves no slot active.
     */
    private fun updateTimeTagSelection(layout: AutoWrapTagLayout, selectedTime: String?) {
        layout.apply {
            for (i in 0 until childCount) {
                val slotView = getChildAt(i) as? TagCV ?: continue
                val slotTime = slotView.tag as? String
                slotView.bind {
                    tagStyle = when {
                        isTimeSlotUnavailable(slotTime.orEmpty()) -> TagCV.TagStyle.DISABLE
                        slotTime != null && slotTime == selectedTime -> TagCV.TagStyle.ACTIVE
                        else -> TagCV.TagStyle.INACTIVE
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun setLatestData(model: GetSurveyModel) {
        val binding = binding
        binding.dateSurveyInputView.bind {
            inputText = model.surveyDate
        }
        binding.timeSurveyInputView.bind {
            inputText = model.surveyTime
        }
    }

    @VisibleForTesting
    fun setupDatePicker() {
        // The picker is configured by SurveyFormCallback case 1; its select listener is wrapped so
        // that listener runs first and the date is then formatted in the Indonesian locale with
        // the pattern handleDateSelected parses.
        dateDialog = DatePickerDialogCV.create {
            SurveyFormCallback(this@NewFormSurveyActivity, 1)(this)
            val fillDate = onAfterSelectDateListener
            onAfterSelectDateListener = { date ->
                fillDate?.invoke(date)
                handleDateSelected(SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id")).format(date))
            }
        }
        dateDialog.show(supportFragmentManager, TAG)
    }

    @VisibleForTesting
    fun showTimePicker() {
        // showNow adds the sheet synchronously; the picked time goes through selectSpecificTime
        // like a slot tap.
        timePicker = TimePickerBottomSheetCV.create {
            onAfterSelectTimeListener = { time ->
                selectSpecificTime(time)
            }
        }
        timePicker.showNow(supportFragmentManager, TAG)
    }

    @VisibleForTesting
    fun submitSurvey(method: ApiMethod) {
        if (viewModel.isPropertyPillar1()) {
            //pillar1
            paramSubmit.apply {
                roomId = viewModel.roomMetaEntity?.roomId ?: 0
                surveyDate = "$dateSurvey $timeSurvey:00"
                surveyorPhoneNumber = viewModel.tenantPhone
                isWithRepresentative = null
            }
        } else {
            //pillar0
            paramSubmit.apply {
                roomId = viewModel.roomMetaEntity?.roomId ?: 0
                surveyDate = "$dateSurvey $timeSurvey:00"
                surveyorPhoneNumber = viewModel.tenantPhone
                if (isWithRepresentative == null) {
                    isWithRepresentative = false
                }
                if (questionAnswers.isNotEmpty()) {
                    questionAnswer = questionAnswers
                }
            }
        }
        viewModel.postDataSurvey(method, paramSubmit)
    }

    /**
     * Styles a period tag: a passed period is disabled without icon, the active one gets a
     * checkmark. Tapping the active period once a slot is chosen opens the time picker; tapping
     * another open period selects it. As with date tags, the view tag caches the state to skip
     * redundant rebinds.
     */
    private fun updateTimeTagStyle(
        tagView: TagCV,
        isActive: Boolean,
        isDisabled: Boolean
    ) {
        val tagStyle = when {
            isDisabled -> TagCV.TagStyle.DISABLE
            isActive -> TagCV.TagStyle.ACTIVE
            else -> TagCV.TagStyle.INACTIVE
        }
        val icon = when {
            !isActive -> null
            isDisabled -> null
            else -> BasicIcon.CHECKMARK
        }

        val hasFormatTimeStamp =
            isActive && surveySelection.selectedSpecificTime?.isNotBlank() == true
        val currentTag = "$tagStyle|$icon|$hasFormatTimeStamp"

        if (tagView.tag != currentTag) {
            tagView.tag = currentTag
            tagView.bind {
                this.tagStyle = tagStyle
                this.icon = icon
                onClickListener = {
                    if (!isDisabled && hasFormatTimeStamp) showTimePicker()
                    else if (!isDisabled) selectTimeType(
                        when (tagView) {
                            binding.morningTimeTagView -> TIME_TYPE_MORNING
                            binding.afternoonTimeTagView -> TIME_TYPE_AFTERNOON
                            else -> TIME_TYPE_EVENING
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens the chat channel from the view model marked as coming from the survey form, then
     * closes through the overridden finish.
     */
    @VisibleForTesting
    fun toChatForm() {
        ChannelManager.openChannel(
            this@NewFormSurveyActivity,
            channelUrl = viewModel.channelUrl,
            redirectionSource = RedirectionSourceEnum.SURVEY_FORM
        )
        finish()
    }

    /**
     * Shows a minimum message under 3 characters and a maximum message over 100, otherwise clears
     * the error; length is counted as typed.
     */
    internal fun validateTextLength(inputText: InputFieldCV, text: String) {
        inputText.bindErrorText(
            when {
                text.length < 3 -> getString(
                    R.string.format_minimum_character, 3
                )
                text.length > 100 -> getString(R.string.format_maximum_character, 100)
                else -> null
            }
        )
    }

    /**
     * isValidToSubmit mirrors form completeness alone, while the button also requires the consent
     * checkbox.
     */
    internal fun updateButtonState() {
        val isFormComplete = isCompleteParam()
        logIfDebug("isFormComplete: $isFormComplete")
        logIfDebug("isFormComplete: ${isSurveyConfirmed && isFormComplete}")
        viewModel.isValidToSubmit.value = isFormComplete
        binding.sendFormButton1.bind {
            isEnabled = isFormComplete && isSurveyConfirmed
        }
    }

    /**
     * A blank number gets the booking error message; otherwise the phone validation extension
     * supplies an error or a blank result. A blank or null error marks the phone valid and clears
     * the field error.
     */
    internal fun validatePhoneNumInput(input: String) {
        val error = when {
            input.isBlank() -> getString(BookingR.string.feature_booking_msg_error_phone)
            else -> input.getPhoneNumberValidationV2(this)
        }

        if (error.isNullOrBlank()) {
            binding.phoneNumberInputField.bindErrorText("")
            viewModel.isValidPhone = true
        } else {
            binding.phoneNumberInputField.bindErrorText(error)
            viewModel.isValidPhone = false
        }

        updateButtonState()
    }
}
