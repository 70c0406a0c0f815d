/*
 * Collects a tenant's personal details for a room booking and returns them to the calling screen
 * as an activity result. On load it reads the launch intent into the view model, requests the room
 * detail and wires observers, click listeners and input fields. Each field change re-validates
 * that field, stores a validity flag on the view model and calls viewModel.validateForm().
 * LiveData updates from the room response drive the job labels, the renter counter, the gender
 * disclaimer and the married check box. Back navigation and saveOnClick both finish with result
 * code KEY_PREVIEW_CODE and put the preview data in the result intent.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.text.InputType
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityPersonalBookingBinding
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.helper.extensions.isEnoughDigits
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.viewModels.PersonalBookingViewModel
import com.weldelin.dabang.views.StatusCancelBookingDialog
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.interfaces.EventListener
import com.dormelor.pay.ui.views.InputFieldCV
import kotlinx.android.synthetic.main.activity_personal_booking.*

class PersonalBookingActivity :
    DabangActivity<ActivityPersonalBookingBinding, PersonalBookingViewModel>(
        PersonalBookingViewModel::class
    ) {
    override val layoutResource: Int
        get() = R.layout.activity_personal_booking

    override val bindingVariable: Int
        get() = 16

    companion object {
        /**
         * Job values sent to updateJob by the three job selectors; setDataJob matches them without
         * regard to case.
         */
        const val PADDING_TOOLBAR = 16
        const val EXTRA_IS_ON_BACK_PRESSED = "extra_is_on_back_pressed"
        const val EXTRA_MODEL_TRACKER = "extra_booking_model"

        const val MAHASISWA = "mahasiswa"
        const val KARYAWAN = "karyawan"
        const val LAINNYA = "lainnya"

        const val LENGTH_CHAR_DESCRIPION = "200"

        /**
         * Starts the screen with an empty intent, so processIntent gets no extras from this path.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonalBookingActivity::class.java))
        }
    }

    // Each state object is bound to one input view in the setup methods and carries its title,
    // hint, limits and change listener.
    private val tenantNameState = InputFieldCV.State()

    private val phoneState = InputFieldCV.State()

    private val descriptionState = InputFieldCV.State()

    // processIntent runs on the launch intent before viewModel.roomId is read for the room detail
    // request. Observers are registered before the input setup steps.
    override fun viewDidLoad() {
        binding.activity = this
        setupToolbar()
        viewModel.processIntent(intent)
        viewModel.getRoomDetailBooking(roomId = viewModel.roomId)
        observeViewModel()
        setupClickListeners()
        setupIdentityInfoAlert()
        setupTenantNameInput()
        setupPhoneNumInput()
        setupDescriptionInput()
        setupTenantWorkPlaceInputView()
        setupGenderButtons()
        setupTenantCounter()
    }

    // Uses KEY_PREVIEW_CODE as the result code, not RESULT_OK, and sends back the current room
    // booking response so the caller keeps its preview data; it may be null.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_IS_ON_BACK_PRESSED, true)
        intent.putExtra(
            InputBookingViewModel.EXTRA_PREVIEW_DATA,
            viewModel.roomBookingResponse.value as Parcelable?
        )
        setResult(InputBookingViewModel.KEY_PREVIEW_CODE, intent)
        super.onBackPressed()
    }

    // Hides the renter counter and its label unless the room allows more than one renter. A
    // missing max counts as 0, so max 0 or 1 hides both and max 2 shows them.
    private fun updateRenterCountVisibility() {
        val maxRenters =
            viewModel.roomBookingResponse.value?.data?.room?.maxRenter?.max ?: 0
        val isVisible = maxRenters > 1
        personalBookingCounterTenantLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        personalBookingCounterRenterView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupTenantWorkPlaceInputView() {
        detailStatusInputView.bind {
            inputTitle = getString(R.string.title_collage_name_bracket)
            inputHint = getString(R.string.title_input_college_name)
        }
    }

    private fun setupIdentityInfoAlert() {
        showIdentityCardViewIdentityCardView.bind {
            alertDescription = getString(R.string.title_show_id)
            alertType = AlertType.INFO_ALERT
            alertTypeSize = AlertTypeSize.MEDIUM
        }
    }

    private fun setupPersonalBookingInfoGender(infoMessage: String) {
        personalBookingInfoGender.bind {
            alertDescription = infoMessage
            alertType = AlertType.INFO_ALERT
            alertTypeSize = AlertTypeSize.MEDIUM
        }
    }

    // Sets length limits from integer resources and validates on every change, then asks the view
    // model to revalidate the whole form.
    private fun setupTenantNameInput() {
        tenantNameState.apply {
            inputTitle = getString(R.string.title_renter_name)
            inputHint = getString(R.string.hint_renter_name)
            inputMaxLength = resources
                .getInteger(R.integer.key_booking_form_tenant_name_max_chars)
            isInputRequired = true
            inputType = InputType.TYPE_CLASS_TEXT
            isAlphaOnly = true
            onInputChangeListener = { input, editTextView ->
                validateTenantNameInput(input, editTextView)
                viewModel.validateForm()
            }
        }

        profileNameEditText.bind(tenantNameState)
    }

    // The name counts as valid only when isEnoughDigits passes for the configured minimum and the
    // text is not blank. The failing check picks the warning: the minimum-length message,
    // formatted with the minimum from resources, takes priority over the empty-name message.
    fun validateTenantNameInput(input: String, editTextView: View) {
        val inputEditText = editTextView as InputFieldCV
        val isInvalid = input.isEnoughDigits(
            resources.getInteger(R.integer.key_booking_form_tenant_name_min_chars)
        ).not()
        // Written to the view model before validateForm is called in the change listener.
        viewModel.isInputNameValid = !isInvalid && input.isNotBlank()

        if (viewModel.isInputNameValid) {
            inputEditText.hideWarning()
        } else {
            val inputErrorMessage = if (isInvalid) {
                val maxNameChars = resources
                    .getInteger(R.integer.key_booking_form_tenant_name_min_chars)
                String.format(getString(R.string.msg_validation_name_booking), maxNameChars)
            } else {
                getString(R.string.msg_name_cannot_empty)
            }

            inputEditText.displayWarning(inputErrorMessage)
        }
    }

    private fun setupPhoneNumInput() {
        phoneState.apply {
            inputTitle = getString(R.string.title_renter_phone)
            inputHint = getString(R.string.hint_renter_phone)
            inputMaxLength = resources
                .getInteger(R.integer.key_booking_form_phone_num_max_chars)
            isInputRequired = true
            inputType = InputType.TYPE_CLASS_PHONE
            onInputChangeListener = { input, editTextView ->
                validatePhoneNumInput(input, editTextView)
                viewModel.validateForm()
            }
        }

        phoneEditText.bind(phoneState)
    }

    // The phone is valid only when isValidPhone passes, the text is not blank and
    // isEnoughDigits(10) passes. Warnings are chosen in order: invalid format first, then too
    // short, then empty.
    fun validatePhoneNumInput(input: String, editTextView: View) {
        val inputEditText = editTextView as InputFieldCV
        val isInvalid = input.isEnoughDigits(10).not()
        viewModel.isInputPhoneValid = input.isValidPhone() && input.isNotBlank() && !isInvalid

        if (viewModel.isInputPhoneValid) {
            inputEditText.hideWarning()
        } else {
            val inputErrorMessage = if (input.isValidPhone().not()) {
                getString(R.string.message_booking_form_invalid_phone)
            } else if (isInvalid) {
                getString(R.string.msg_validation_phone_booking)
            } else {
                getString(R.string.msg_phone_number_cannot_empty)
            }

            inputEditText.displayWarning(inputErrorMessage)
        }
    }

    // Optional field, so unlike the name and phone fields it gets no change listener and no
    // validity flag.
    private fun setupDescriptionInput() {
        descriptionState.apply {
            inputTitle = getString(R.string.title_hint_description_self)
            inputSubtitle = getString(R.string.message_optional_input)
            inputHint = getString(R.string.hint_tenant_booking_description)
            isInputMultiLine = true
            isAlphaNumeric = true
            inputMaxLength = resources
                .getInteger(R.integer.key_booking_form_self_desc_max_chars)
        }

        userIntroductionEditText.bind(descriptionState)
    }

    // A tap is ignored when the room's gender rule excludes that gender. Otherwise the chosen
    // gender string goes to the view model, and the backgrounds swap so only the chosen button has
    // bg_mine_shaft_rounded.
    private fun setupGenderButtons() {
        femaleKostRadionButton.setOnClickListener {
            if (this.viewModel.isAllGenderKost() || this.viewModel.isFemaleGenderKost()) {
                this.viewModel.updateGender(getString(R.string.msg_female))
                femaleKostRadionButton.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
                maleKostRadionButton.setBackgroundResource(R.drawable.bg_mercury_rounded)
            }
        }
        maleKostRadionButton.setOnClickListener {
            if (this.viewModel.isAllGenderKost() || this.viewModel.isMaleGenderKost()) {
                this.viewModel.updateGender(getString(R.string.msg_male))
                femaleKostRadionButton.setBackgroundResource(R.drawable.bg_mercury_rounded)
                maleKostRadionButton.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            }
        }
    }

    // On each counter change the married check box visibility is refreshed first and then
    // tenantCount is updated. The refresh reads the counter view's own number, not tenantCount.
    private fun setupTenantCounter() {
        personalBookingCounterRenterView.clickEvent = object :
            EventListener<Int> {
            override fun onEvent(value: Int?) {
                value?.let {
                    refreshMarriageCounterState()
                    viewModel.tenantCount.value = it
                }
            }
        }
    }

    // The married check box is only shown for couple-friendly rooms with 2..max renters
    private fun refreshMarriageCounterState() {
        // Example: with a couple-friendly room, max 3 and a counter of 2, the box is shown. A
        // counter of 1, or a room that is not couple-friendly, hides it.
        val roomAbleForMarriage = viewModel.isRoomAbleForMarriage.value ?: false
        val maxRenter = viewModel.roomBookingResponse.value?.data?.room?.maxRenter?.max ?: 0
        val showCheckBox = if (roomAbleForMarriage) {
            val countOfRenters = personalBookingCounterRenterView.currentNumber
            countOfRenters in 2..maxRenter
        } else {
            false
        }
        // The visibility change is posted 100 ms later instead of being applied in the click
        // callback.
        Handler().postDelayed({
            personalBookingCounterRenterView.setVisiblemarriedCheckBox(showCheckBox)
        }, 100)
    }


    // Handles the return from the identity card form started with KEY_PREVIEW_CODE. RESULT_OK
    // marks the cached user profile complete and sets photo verification to WAITING; any other
    // result goes to the superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == InputBookingViewModel.KEY_PREVIEW_CODE
            && resultCode == Activity.RESULT_OK
        ) {
            viewModel.roomBookingResponse.value?.data?.user?.completeProfile = true
            viewModel.updateStatusPhotoVerification(IdentityStatusEnum.WAITING)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    // Registers all LiveData observers with this activity as lifecycle owner, so they stop when it
    // is destroyed.
    private fun observeViewModel() {
        viewModel.roomBookingApiResponse.observe(this) {
            if (it != null) {
                viewModel.handleRoomBookingApiResponse(it)
            }
        }

        viewModel.roomBookingResponse.observe(this) {
            if (it == null) return@observe

            // Restores the job selection from the view model; orEmpty turns null into an empty
            // string, which matches no job and leaves the job views unchanged.
            setDataJob(viewModel.getWorkData().orEmpty())
            val room = it.data.room
            // The disclaimer is shown for a room that is not open to all genders or that accepts
            // married couples. With no room it stays hidden.
            val showWarningRoom =
                room != null && (!room.isGeneralGender() || room.isMarriedCouple == true)
            viewModel.isVisibleDisclaimerView.value = showWarningRoom
            personalBookingMaxRenterTextView.text = getString(
                R.string.msg_maximum_renter,
                it.data.room?.maxRenter?.max ?: 0
            )

            updateRenterCountVisibility()
        }

        viewModel.isRoomAbleForMarriage.observe(this) {
            // The disclaimer is built from previewBookingEntity, not from roomBookingResponse. A
            // couple-friendly room gets the couple text, a male-only or female-only room gets the
            // matching text, and any other room gets an empty description.
            val data = viewModel.previewBookingEntity.value?.data
            val room = data?.room
            val roomNameAddress = "${room?.name}, ${room?.city} ${room?.province}"

            val warningDisclaimer = if (viewModel.isRoomAbleForMarriage.value == true) {
                String.format(getString(R.string.msg_couple_disclaimer), roomNameAddress)
            } else {
                val localRoom = viewModel.previewBookingEntity.value?.data?.room
                when {
                    localRoom?.isMaleGender() == true -> {
                        String.format(getString(R.string.msg_kost_for_male), roomNameAddress)
                    }

                    localRoom?.isFemaleGender() == true -> {
                        String.format(getString(R.string.msg_kost_for_female), roomNameAddress)
                    }
                    else -> ""
                }
            }

            setupPersonalBookingInfoGender(warningDisclaimer)
        }

        // A null preview entity means there is no user data, so the screen shows a toast and
        // closes itself.
        viewModel.previewBookingEntity.observe(this) {
            if (it != null) {
                updateGenderLabel(previewBookingEntity = it.data.user)
            } else {
                showToast(this, getString(R.string.msg_no_data_user))
                finish()
            }
        }

        // A second observer on the same LiveData runs on every emission, including null. After a
        // 1000 ms delay it loads the counter's total renters and married flag from bookingEntity.
        viewModel.roomBookingResponse.observe(this) {
            Handler()
                .postDelayed({
                    personalBookingCounterRenterView.setupFromParentView(
                        viewModel.bookingEntity.value?.totalRenter,
                        viewModel.bookingEntity.value?.isMarried
                    )
                }, 1000)
        }
    }

    // The plus/minus helpers apply no bounds here; if tenantCount is null it stays null.
    fun increaseTenantCount() {
        viewModel.tenantCount.value = viewModel.tenantCount.value?.plus(1)
    }

    fun decreaseTenantCount() {
        viewModel.tenantCount.value = viewModel.tenantCount.value?.minus(1)
    }

    // Shows the stored gender when it is non-empty and otherwise the choose-gender prompt. The
    // entity parameter is not read.
    private fun updateGenderLabel(previewBookingEntity: UserEntity?) {
        if (viewModel.getGender() != null && viewModel.getGender()!!.isNotEmpty()) {
            viewModel.genderString.value = viewModel.getGender()
        } else {
            viewModel.genderString.value = getString(R.string.action_choose_gender)
        }
    }

    private fun setupToolbar() {
        personalBookingToolbarView.alterToolbarIcon()
        personalBookingToolbarView.setToolbarTitle("")
        // The toolbar back action goes through onBackPressed, so it sets the same result as the
        // system back button.
        personalBookingToolbarView.setAlternateOnBack {
            onBackPressed()
        }
        personalBookingToolbarView.setToolbarLineVisible(true)
    }

    private fun setupClickListeners() {
        selectOtherWorkView.setOnClickListener {
            updateJob(LAINNYA)
        }

        selectStudentView.setOnClickListener {
            updateJob(MAHASISWA)
        }

        selectWorkView.setOnClickListener {
            updateJob(KARYAWAN)
        }

        plusTenantImageView.setOnClickListener {
            increaseTenantCount()
        }

        minusTenantImageView.setOnClickListener {
            decreaseTenantCount()
        }

    }

    // Clears the work-place input before relabeling it, so text typed for one job type does not
    // carry over to another.
    fun updateJob(job: String) {
        this.viewModel.updateJob(job)
        detailStatusInputView.setMainInputValue("")
        setDataJob(job)

    }

    // Changes the work-place field's title and hint to match the job and gives only the matching
    // selector bg_mine_shaft_rounded. An unrecognized value changes nothing.
    fun setDataJob(job: String) {
        if (job.equals(MAHASISWA, ignoreCase = true)) {
            detailStatusInputView.alterTitle(getString(R.string.title_collage_name_bracket))
            detailStatusInputView.alterHint(getString(R.string.title_input_college_name))

            selectStudentView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)

        } else if (job.equals(KARYAWAN, ignoreCase = true)) {
            detailStatusInputView.alterTitle(getString(R.string.title_company_name_bracket))
            detailStatusInputView.alterHint(getString(R.string.title_input_company))

            selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectWorkView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)

        } else if (job.equals(LAINNYA, ignoreCase = true)) {
            detailStatusInputView.alterTitle(getString(R.string.title_description_optional_bracket))
            detailStatusInputView.alterHint(getString(R.string.titile_hint_description))

            selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectOtherWorkView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
        }
    }


    // Continues only when the room's gender rule accepts the user; otherwise it shows a dialog
    // whose callback does nothing and the screen stays open. On success it tracks the update,
    // builds a UserEntity from the current field values, merges it with the counter's value and
    // check box state, returns booking data, preview data and goldplus status under
    // KEY_PREVIEW_CODE, and finishes.
    fun saveOnClick() {
        profileNameTextInputLayout.error = null

        if (viewModel.isRoomSuitableForUser()) {
            trackPersonalInfoUpdate()

            // The work-place input fills both lengthJob and loc; gender and job come from
            // bookingEntity, not from the views.
            val user = UserEntity(
                name = profileNameEditText.getCurrentMainInputValue(),
                gender = viewModel.bookingEntity.value?.contactGender,
                phoneNumber = phoneEditText.getCurrentMainInputValue(),
                job = viewModel.bookingEntity.value?.contactJob,
                lengthJob = detailStatusInputView.getCurrentMainInputValue(),
                loc = detailStatusInputView.getCurrentMainInputValue(),
                introduction = userIntroductionEditText.getCurrentMainInputValue()
            )

            viewModel.updateUserEntityBeforePreview(
                user,
                personalBookingCounterRenterView.getCounterTextView(),
                personalBookingCounterRenterView.isCheckBoxChecked()
            )

            val intent = Intent()
            intent.putExtra(
                InputBookingViewModel.EXTRA_BOOKING_DATA,
                viewModel.bookingEntity.value as Parcelable?
            )
            intent.putExtra(
                InputBookingViewModel.EXTRA_PREVIEW_DATA,
                viewModel.roomBookingResponse.value as Parcelable?
            )
            intent.putExtra(
                InputBookingViewModel.EXTRA_GOLDPLUS_STATUS,
                viewModel.goldplusStatus
            )

            setResult(InputBookingViewModel.KEY_PREVIEW_CODE, intent)
            finish()
        } else {
            StatusCancelBookingDialog(this).showDialog(
                message = getString(R.string.msg_gender_validation),
                imageId = Illustration.BOOKING_CANNOT.asset,
                callback = Runnable { }
            )
        }
    }

    // Runs only when a tracking model exists. It copies form values and session data into that
    // model before sending the event, so the event carries the values entered on this screen.
    private fun trackPersonalInfoUpdate() {
        viewModel.previewBookingModelForTracking?.let {
            it.tenantName = profileNameEditText.getCurrentMainInputValue()
            it.tenantGender = viewModel.bookingEntity.value?.localGender
            it.tenantJob = viewModel.bookingEntity.value?.contactJob
            it.tenantWorkPlace = detailStatusInputView.getCurrentMainInputValue()
            it.totalRenter = personalBookingCounterRenterView.getCounterTextView()
            it.tenantMaritalStatus = dabangApp.sessionManager.maritalStatusUser
            it.tenantCity = dabangApp.sessionManager.userCity
            it.tenantPhoneAdditional =
                dabangApp.sessionManager.phoneNumberAdditionalTenant

            CoreTracking.trackEvent(
                "[User] Booking Personal Information Updated",
                it.generateParams()
            )
        }
    }

    // Opens the identity card form only when the cached user has not sent an identity yet. Its
    // result returns through onActivityResult under KEY_PREVIEW_CODE.
    fun openFormIdentityCardActivity() {
        viewModel.roomBookingResponse.value?.data?.user?.let {
            if (it.isUserAlreadySendIdentity().not()) {
                startActivityForResult(
                    FormIdentityCardActivity.newIntent(
                        this, viewModel.bookingEntity.value, viewModel.previewBookingEntity.value
                    ),
                    InputBookingViewModel.KEY_PREVIEW_CODE
                )
            }
        }
    }


}
