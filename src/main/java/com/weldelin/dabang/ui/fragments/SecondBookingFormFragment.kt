/*
 * Drives the second step of a booking form, where the tenant enters their name, phone, gender,
 * job, workplace, description and number of renters. Each input writes into a LiveData on the
 * shared InputBookingViewModel. The observers in observeTenantFields copy those values into the
 * session manager and re-run validatingModelForm2, but only while the fragment is visible. When
 * the view model sets idValidatingForm to 1, validateAndPreview copies every field into
 * bookingPostEntity, sends a tracking event and opens the preview screen for a result.
 * onActivityResult then restores state from the preview or identity-card screens, or leaves the
 * form when a flash sale has ended.
 */
package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.weldelin.dabang.PreviewBookingActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentSecondBookingFormBinding
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.TrackingHelper
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.ui.activities.FormIdentityCardActivity
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.dormelor.pay.helpers.convertDateToISO8601
import com.dormelor.pay.helpers.convertStringToDateFormat
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.interfaces.EventListener
import com.dormelor.pay.ui.views.InputFieldCV
import kotlinx.android.synthetic.main.fragment_second_booking_form.*

import java.io.Serializable

/**
 * Also implements EventListener<String>, so an instance can be handed out as a listener whose
 * onEvent stores a gender key directly into tenantLocalGender.
 */
class SecondBookingFormFragment :
    DabangFragment<FragmentSecondBookingFormBinding, InputBookingViewModel>(
        InputBookingViewModel::class
    ),
    EventListener<String> {

    /**
     * Position keys for bindInputField. Any value other than the first two binds the description
     * field.
     */
    companion object {
        const val KEY_UPDATE_TENANT_NAME_INPUT = 0
        const val KEY_UPDATE_PHONE_NUM_INPUT = 1
        const val KEY_UPDATE_DESCRIPTION_INPUT = 2
    }

    override val layoutResource: Int
        get() = R.layout.fragment_second_booking_form

    /**
     * Fixed variable id for the data binding, as required by DabangFragment.
     */
    override val bindingVariable: Int
        get() = 16

    /**
     * Each State is configured once in its setup method and then bound to its view. The
     * onInputChangeListener set on a State is what pushes typed text into the view model.
     */
    private val renterNameState = InputFieldCV.State()
    private val phoneNumberState = InputFieldCV.State()
    private val descriptionState = InputFieldCV.State()

    /**
     * Mirrors the last value passed to setUserVisibleHint. Most tenant-field observers skip
     * persisting and revalidating while it is false.
     */
    private var isVisibleFragment = false

    /**
     * The order matters: the binding and observers are in place before the input views are
     * configured. Configuring an input can fire its change listener, which writes into LiveData
     * that is already being observed.
     */
    override fun viewDidLoad() {
        // Exposes this fragment to the layout binding, which is why openFormIdentityCardActivity
        // is public.
        binding.fragment = this
        additionalClickListener()
        observeViewModel()
        // Runs on every counter change: it recomputes whether the married checkbox may show and
        // writes the new count into bookingPostEntity. If the entity is null, nothing is stored.
        counterRenterView.clickEvent = object : EventListener<Int> {
            override fun onEvent(value: Int?) {
                value?.let {
                    updateMarriedCheckBox()
                    viewModel.bookingPostEntity.value?.totalRenter = it
                }
            }
        }
        setupIdentityInfoAlert()
        setupGenderClickListeners()
        setupTenantNameInputView()
        setupPhoneNumInputView()
        setupTenantDescInputView()
        setupTenantWorkPlaceInputView()
    }

    private fun setupTenantWorkPlaceInputView() {
        detailStatusInputView.bind {
            inputTitle = getString(R.string.title_collage_name_bracket)
            inputHint = getString(R.string.title_input_college_name)
        }
    }

    /**
     * Shows the renter counter only for rooms that allow more than one renter. A null room or
     * limit counts as 0, so with max 1 or no data both views are GONE, and with max 2 they are
     * VISIBLE.
     */
    private fun updateRenterNumberVisibility() {
        val maxRenter = viewModel.roomBookingResponse.value?.data?.room?.maxRenter?.max ?: 0
        val shouldShow = maxRenter > 1
        titleRenterNumberTextView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        counterRenterView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun setupIdentityInfoAlert() {
        showIdentityCardView.bind {
            alertDescription = getString(R.string.title_show_id)
            alertType = AlertType.INFO_ALERT
            alertTypeSize = AlertTypeSize.MEDIUM
        }
    }

    private fun setupGenderInfoAlert(infoMsg: String) {
        disclaimerGenderView.bind {
            alertDescription = infoMsg
            alertType = AlertType.INFO_ALERT
            alertTypeSize = AlertTypeSize.MEDIUM
        }
    }

    /**
     * The EventListener<String> callback. The key is stored as given, and the tenantLocalGender
     * observer recolours the gender buttons.
     */
    override fun onEvent(genderKey: String?) {
        viewModel.tenantLocalGender.value = genderKey
    }

    /**
     * Becoming visible triggers a fresh form-2 validation, so the view model's result reflects
     * values entered while this page was hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleFragment = isVisibleToUser
        if (isVisibleToUser) {
            viewModel.validatingModelForm2()
        }
    }

    /**
     * section form tenant name
     */
    private fun setupTenantNameInputView() {
        with(renterNameState) {
            inputTitle = getString(R.string.title_renter_name)
            inputHint = getString(R.string.hint_renter_name)
            inputMaxLength = resources.getInteger(R.integer.key_booking_form_tenant_name_max_chars)
            isInputRequired = true
            inputType = InputType.TYPE_CLASS_TEXT
            isAlphaOnly = true
            onInputChangeListener = { text, mainView ->
                validateTenantName(text, mainView)
                viewModel.tenantName.value = text
            }
        }
        // Binding happens after the State is filled, so the view receives the complete
        // configuration in one pass.
        bindInputField(KEY_UPDATE_TENANT_NAME_INPUT)
    }

    private fun bindInputField(position: Int) {
        when (position) {
            KEY_UPDATE_TENANT_NAME_INPUT -> {
                valueRenterNameView.bind(renterNameState)
            }
            KEY_UPDATE_PHONE_NUM_INPUT -> {
                phoneNumberInputView.bind(phoneNumberState)
            }
            else -> {
                multiLineInputText.bind(descriptionState)
            }
        }
    }

    /**
     * Blank text, whitespace included, shows the "required" warning. Non-blank text shorter than
     * the resource minimum shows the formatted too-few-chars warning. Anything else clears the
     * warning. With a minimum of 3: "" and "  " are required, "Al" is too short, and "Ali" passes.
     */
    private fun validateTenantName(text: String, mainView: View) {
        with(mainView as InputFieldCV) {
            val minNameChars =
                    this@SecondBookingFormFragment.resources.getInteger(R.integer.key_booking_form_tenant_name_min_chars)
            val isNameTooShort = text.length < minNameChars && text.isNotBlank()
            if (!isNameTooShort && text.isNotBlank()) {
                hideWarning()
                // Leaves only the with block, so the warning code below is skipped for a valid
                // name.
                return@with
            }

            val warning = if (isNameTooShort) {
                val errorText = getString(R.string.message_booking_form_too_few_chars)
                String.format(errorText, minNameChars)
            } else {
                getString(R.string.message_booking_form_required)
            }
            displayWarning(warning)
        }
    }

    /**
     * section form tenant phone
     */
    private fun setupPhoneNumInputView() {
        with(phoneNumberState) {
            inputTitle = getString(R.string.title_renter_phone)
            inputHint = getString(R.string.hint_renter_phone)
            inputMaxLength =
                    resources.getInteger(R.integer.key_booking_form_phone_num_max_chars)
            isInputRequired = true
            inputType = InputType.TYPE_CLASS_PHONE
            onInputChangeListener = { text, mainView ->
                validatePhoneNumber(text, mainView)
                viewModel.tenantPhone.value = text
            }
        }
        bindInputField(KEY_UPDATE_PHONE_NUM_INPUT)
    }

    /**
     * A valid, non-blank number clears the warning. A number failing isValidPhone gets the
     * invalid-phone message. The insert-phone message is used only when the text passes
     * isValidPhone but is blank.
     */
    private fun validatePhoneNumber(text: String, mainView: View) {
        with(mainView as InputFieldCV) {
            if (text.isValidPhone() && text.isNotBlank()) {
                hideWarning()
                return@with
            }
            val warning = if (!text.isValidPhone()) {
                getString(R.string.message_booking_form_invalid_phone)
            } else {
                getString(R.string.msg_please_insert_phone)
            }
            displayWarning(warning)
        }
    }


    /**
     * section form tenant description
     */
    private fun setupTenantDescInputView() {
        with(descriptionState) {
            inputTitle = getString(R.string.title_hint_description_self)
            inputSubtitle = getString(R.string.message_optional_input)
            inputHint = getString(R.string.hint_tenant_booking_description)
            isInputMultiLine = true
            inputMaxLength =
                    resources.getInteger(R.integer.key_booking_form_self_desc_max_chars)
            isAlphaNumeric = true
            // The description is optional, so it has no validation and only forwards text to the
            // view model.
            onInputChangeListener = { text, _ ->
                viewModel.tenantDescription.value = text
            }
        }
        bindInputField(KEY_UPDATE_DESCRIPTION_INPUT)
    }


    /**
     * Leaves the screen through the activity's back handling, then publishes KEY_FLASH_SALE_OFF on
     * restartCodeFormBooking.
     */
    private fun exitOnFlashSaleOff() {
        activity?.onBackPressed()
        viewModel.restartCodeFormBooking.setValue(InputBookingViewModel.KEY_FLASH_SALE_OFF)
    }

    /**
     * Both the preview and identity-card screens are started with KEY_PREVIEW_CODE, so the result
     * code alone tells the cases apart. RESULT_OK marks the profile complete and the identity
     * status WAITING. A result equal to KEY_PREVIEW_CODE restores the booking sent back from the
     * preview. KEY_FLASH_SALE_OFF exits the form. All other results go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == InputBookingViewModel.KEY_PREVIEW_CODE && resultCode == Activity.RESULT_OK) { //of form identity card
            viewModel.roomBookingResponse.value?.data?.user?.completeProfile = true
            viewModel.updateStatusPhotoVerification(IdentityStatusEnum.WAITING)
        } else if (requestCode == InputBookingViewModel.KEY_PREVIEW_CODE && resultCode == InputBookingViewModel.KEY_PREVIEW_CODE) { //of preivew
            viewModel.isFromPreviewBooking = true
            // Replaces the whole entity with the one returned by the preview. The
            // bookingPostEntity observer then re-applies its renter count and married flag to the
            // counter.
            viewModel.bookingPostEntity.value = data?.getParcelableExtra(InputBookingViewModel.EXTRA_BOOKING_DATA)
            var identityStatus = data?.getStringExtra(InputBookingViewModel.EXTRA_USER_IDENTITY_VERIFICATION_STATUS)
            // Maps the returned status string to the enum by its value. A missing or unknown
            // string looks up null, and null is what gets passed on.
            viewModel.updateStatusPhotoVerification(IdentityStatusEnum.values().associateBy{it.value}[identityStatus])
        } else if (requestCode == InputBookingViewModel.KEY_PREVIEW_CODE && resultCode == InputBookingViewModel.KEY_FLASH_SALE_OFF) { //flashsale is off
            exitOnFlashSaleOff()
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checks that a gender is chosen, then tracks and opens the booking preview
     */
    private fun validateAndPreview() {
        val localGender: String? = viewModel.tenantLocalGender.value
        if (localGender.isNullOrBlank()) {
            // Stops before anything is copied or tracked, so no preview opens without a gender.
            Toast.makeText(requireActivity(), "Silahkan pilih jenis kelamin Anda", Toast.LENGTH_SHORT).show()
        } else {
            fillBookingPostEntity()
            trackBookingPersonal()
            openPreviewBooking()
        }
    }

    /**
     * Copies the view-model LiveData values into the shared entity in place. Nothing is copied
     * when the entity is null. Gender is converted to server format here, and the renter count and
     * married flag are read straight from the counter view rather than from LiveData.
     */
    private fun fillBookingPostEntity() {
        viewModel.bookingPostEntity.value?.apply {
            contactName = viewModel.tenantName.value
            contactPhone = viewModel.tenantPhone.value
            contactGender =
                    BookingPostEntity.convertGenderToServerFormat(viewModel.tenantLocalGender.value)
            contactJob = viewModel.tenantJob.value
            contactIntroduction = viewModel.tenantDescription.value
            // The workplace is read from the input view itself, not from tenantWorkPlace.
            contactWorkPlace = detailStatusInputView.getCurrentMainInputValue()
            totalRenter = counterRenterView.getCounterTextView()
            isMarried = counterRenterView.isCheckBoxChecked()
        }
    }

    /**
     * Sends the personal-data booking event only when a room booking response exists. Check-in is
     * parsed from the server date format into "dd MMM yyyy" and then converted to ISO 8601. The
     * birthday comes from the session.
     */
    private fun trackBookingPersonal() {
        viewModel.roomBookingResponse.value?.run {
            val room = data?.room
            val checkIn =
                convertStringToDateFormat(DateHelper.ARG_DATE_FORMAT_SERVER, "dd MMM yyyy", viewModel.bookingPostEntity.value?.checkin)
            val ckeckIn = convertDateToISO8601(checkIn)
            val gender = viewModel.bookingPostEntity.value?.localGender
            val roomId = viewModel.bookingPostEntity.value?.roomId

            var tempUserBirthday = dabangApp.sessionManager.birthdayUser
            val birthday = convertDateToISO8601(tempUserBirthday)
            val array = com.weldelin.dabang.feature.base.trackers.TrackingHelper.generateDefaultTrackParam(
                dabangApp.sessionManager.userId,
                roomId,
                room?.name,
                tenantGender = gender,
                city = room?.city,
                subdistrict = room?.subdistrict
            )
            // tempUser is the same object held inside roomBookingResponse, so the session-based
            // fallbacks below also change the user data in the view model.
            var tempUser = if (data != null && data!!.user != null) data!!.user else null
            // Each missing field, marital status, city and additional phone, is filled from the
            // session only when null, so values already sent by the server are kept.
            if (tempUser != null &&
                tempUser!!.maritalStatus == null) {
                tempUser!!.maritalStatus = dabangApp.sessionManager.maritalStatusUser
            }
            if (tempUser != null && tempUser!!.city == null) {
                tempUser!!.city = dabangApp.sessionManager.userCity
            }
            if (tempUser != null && tempUser!!.phoneNumberAdditional == null) {
                tempUser!!.phoneNumberAdditional = dabangApp.sessionManager.phoneNumberAdditionalTenant
            }
            TrackingHelper(requireContext()).trackUserBookingPersonal(
                ckeckIn,
                birthday,
                viewModel.bookingPostEntity.value,
                tempUser,
                array,
                viewModel.isUserTesting
            )
        }
    }

    /**
     * Converts the gender to server format only if it is still in local form. This guards against
     * converting twice when fillBookingPostEntity has already done it.
     */
    private fun openPreviewBooking() {
        viewModel.bookingPostEntity.value
            ?.takeIf { BookingPostEntity.isLocalGender(it.contactGender) }
            ?.let {
                it.contactGender = BookingPostEntity.convertGenderToServerFormat(it.contactGender)
            }
        // Copies the rent count type so the tracking model sent below matches the booking entity.
        viewModel.dataBookingModel.value.let {
            it?.rentCountType = viewModel.bookingPostEntity.value?.rentCountType
        }
        val goToPreviewBooking = Intent(context, PreviewBookingActivity::class.java)
        goToPreviewBooking.putExtra(
            InputBookingViewModel.EXTRA_PRICE_TYPE,
            viewModel.priceType.value
        )
        goToPreviewBooking.putExtra(
            InputBookingViewModel.EXTRA_BOOKING_DATA,
            viewModel.bookingPostEntity.value as Parcelable?
        )
        goToPreviewBooking.putExtra(
            InputBookingViewModel.EXTRA_PREVIEW_DATA,
            viewModel.roomBookingResponse.value as Parcelable?
        )
        goToPreviewBooking.putExtra(
            InputBookingViewModel.EXTRA_BOOKING_DATA_TRACKING,
            viewModel.dataBookingModel.value as Parcelable?
        )
        goToPreviewBooking.putExtra(
            InputBookingViewModel.EXTRA_GOLDPLUS_STATUS,
            viewModel.goldplusStatus
        )
        goToPreviewBooking.putExtra(
            InputBookingV2Activity.EXTRA_IS_USER_TESTING,
            viewModel.isUserTesting
        )
        goToPreviewBooking.putExtra(
            InputBookingV2Activity.EXTRA_ROOM_ID_FACILITY,
            viewModel.facRoomId as Serializable
        )
        goToPreviewBooking.putExtra(
            InputBookingV2Activity.EXTRA_IS_MAMIROOMS,
            viewModel.isMamiRooms
        )

        // KEY_PREVIEW_CODE is also the result code onActivityResult expects back from the preview
        // screen.
        startActivityForResult(goToPreviewBooking, InputBookingViewModel.KEY_PREVIEW_CODE)
    }


    /**
     * Does nothing when there is no user in the response or the user has already sent an identity.
     * Otherwise it opens the identity form with the current booking and response.
     */
    fun openFormIdentityCardActivity() {
        viewModel.roomBookingResponse.value?.data?.user?.let {
            if (!it.isUserAlreadySendIdentity()) {
                startActivityForResult(
                    FormIdentityCardActivity.newIntent(
                        requireActivity(),
                        viewModel.bookingPostEntity.value,
                        viewModel.roomBookingResponse.value
                    ), InputBookingViewModel.KEY_PREVIEW_CODE)
            }
        }
    }

    /**
     * Only the value 1 on idValidatingForm starts validateAndPreview. Null and any other value are
     * ignored.
     */
    private fun observeViewModel() {
        viewModel.idValidatingForm.observe(viewLifecycleOwner, Observer {
            if (it != null && it == 1) validateAndPreview()
        })
        viewModel.disclaimerText.observe(viewLifecycleOwner, Observer {
            setupGenderInfoAlert(it)
        })
        viewModel.bookingPostEntity.observe(viewLifecycleOwner, Observer {
            // Restores the counter one second later, and only when both the count and the married
            // flag are set. The safe call covers the case where the view is gone by then.
            Handler().postDelayed({
                if (it?.totalRenter != null && it.isMarried != null)
                    counterRenterView?.setupFromParentView(it.totalRenter!!, it.isMarried!!)
            }, 1000)
        })
        // Re-runs the visibility check whenever the room data changes, since the max renter limit
        // comes from it.
        viewModel.roomBookingResponse.observe(viewLifecycleOwner, Observer { response ->
            updateRenterNumberVisibility()
        })

        observeTenantFields()
    }

    /**
     * Name, phone and description are all handled the same way. Each non-null value is saved to
     * the session for the booking form and the form is revalidated, but only while the fragment is
     * visible. Values arriving while hidden update nothing here.
     */
    private fun observeTenantFields() {
        viewModel.tenantName.observe(viewLifecycleOwner, Observer { name ->
            if (name != null && isVisibleFragment) {
                val bookingPostEntity = viewModel.bookingPostEntity.value
                dabangApp.sessionManager?.tenantNameBookingForm = name
                viewModel.validatingModelForm2()
            }
        })

        viewModel.tenantPhone.observe(viewLifecycleOwner, Observer { phone ->
            if (phone != null && isVisibleFragment) {
                val bookingPostEntity = viewModel.bookingPostEntity.value
                dabangApp.sessionManager?.tenantPhoneBookingForm = phone
                viewModel.validatingModelForm2()
            }
        })

        viewModel.tenantLocalGender.observe(viewLifecycleOwner, Observer { localGender ->
            if (localGender != null && isVisibleFragment) {
                updateGenderButtons(localGender)
            }
        })

        // The job selection is redrawn even while hidden, so restored jobs show up correctly.
        // Saving to the session and revalidating still wait for visibility.
        viewModel.tenantJob.observe(viewLifecycleOwner, Observer { job ->
            if (job != null) {
                updateWorkStatusView(job)
                if (isVisibleFragment) {
                    val bookingPostEntity = viewModel.bookingPostEntity.value
                    dabangApp.sessionManager.tenantJobBookingForm = job
                    viewModel.validatingModelForm2()
                }
            }
        })

        viewModel.tenantDescription.observe(viewLifecycleOwner, Observer { description ->
            if (description != null && isVisibleFragment) {
                val bookingPostEntity = viewModel.bookingPostEntity.value
                dabangApp.sessionManager?.tenantDescriptionBookingForm = description
                viewModel.validatingModelForm2()
            }
        })

        // The workplace is only saved to the session. Unlike the other fields, it does not trigger
        // revalidation.
        viewModel.tenantWorkPlace.observe(viewLifecycleOwner, Observer { workplace ->
            if (workplace != null && isVisibleFragment) {
                dabangApp.sessionManager?.tenantWorkplaceBookingForm = workplace
            }
        })

        // Pre-fills blank fields from the session once the response load flag is set.
        // isPassed24Hours must be exactly false, so a null value skips the pre-fill.
        viewModel.isLoadedRoomBookingResponse.observe(viewLifecycleOwner, Observer { isLoaded ->
            if (isLoaded != null && viewModel.isPassed24Hours.value == false) {
                fillBlankContactFields()
            }
        })
    }

    /**
     * Taps are ignored when isNotMixGenderKos is true for the room's gender id, which defaults to
     * 0 when unset. Otherwise the localized gender string is stored, and its observer redraws the
     * buttons.
     */
    private fun setupGenderClickListeners() {
        maleRadioButton.setOnClickListener {
            if (!viewModel.isNotMixGenderKos(viewModel.tenantIdGender.value ?: 0)) {
                viewModel.tenantLocalGender.value = getString(R.string.msg_male)
            }
        }

        femaleRadioButton.setOnClickListener {
            if (!viewModel.isNotMixGenderKos(viewModel.tenantIdGender.value ?: 0)) {
                viewModel.tenantLocalGender.value = getString(R.string.msg_female)
            }
        }
    }

    /**
     * Highlights male only when the value converts to the server string "male". Any other value,
     * including an unrecognised one, highlights female. It then revalidates the form.
     */
    private fun updateGenderButtons(localGender: String) {
        if (BookingPostEntity.convertGenderToServerFormat(localGender) == "male") {
            maleRadioButton.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            femaleRadioButton.setBackgroundResource(R.drawable.bg_mercury_rounded)
        } else {
            maleRadioButton.setBackgroundResource(R.drawable.bg_mercury_rounded)
            femaleRadioButton.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
        }

        val bookingPostEntity = viewModel.bookingPostEntity.value

        viewModel.validatingModelForm2()
    }

    /**
     * For every contact field that is null or blank in the entity, the matching LiveData gets the
     * value saved in the session. The tenant-field observers then pick these up as if the user had
     * typed them.
     */
    private fun fillBlankContactFields() {
        viewModel.bookingPostEntity.value?.let {
            val sessionManager = dabangApp.sessionManager

            val contactName = it.contactName ?: ""
            val contactPhone = it.contactPhone ?: ""
            val contactIntroduction = it.contactIntroduction ?: ""
            val contactJob = it.contactJob ?: ""
            val contactWorkPlace = it.contactWorkPlace ?: ""

            if (contactName.isBlank()) {
                viewModel.tenantName.value = sessionManager?.tenantNameBookingForm
            }
            if (contactPhone.isBlank()) {
                viewModel.tenantPhone.value = sessionManager?.tenantPhoneBookingForm
            }
            if (contactIntroduction.isBlank()) {
                viewModel.tenantDescription.value = sessionManager?.tenantDescriptionBookingForm
            }
            if (contactJob.isBlank()) {
                viewModel.tenantJob.value = sessionManager?.tenantJobBookingForm
            }
            if (contactWorkPlace.isBlank()) {
                viewModel.tenantWorkPlace.value = sessionManager?.tenantWorkplaceBookingForm
            }

        }
    }

    private fun updateMarriedCheckBox() {
        // the married check box depends on room facility 60
        val facility =
            viewModel.facRoomId.contains(60)
        val maxRenterNumber = viewModel.roomBookingResponse.value?.data?.room?.maxRenter?.max

        // Shown only when the room has the facility, at least 2 renters are selected, and the
        // count does not exceed the room limit (a null limit counts as 0). With max 3: a count of
        // 2 or 3 shows the checkbox, and 1 hides it.
        val visibleCondition = facility &&
                counterRenterView.currentNumber >= 2 &&
                maxRenterNumber ?: 0 >= counterRenterView.currentNumber

        // Applied after a short delay on the main looper. The safe call covers the view being
        // destroyed before the delay ends.
        Handler().postDelayed({
            counterRenterView?.setVisiblemarriedCheckBox(visibleCondition)
        }, 100)
    }

    /**
     * Each job option stores its server-format job, clears the workplace, updates the detail
     * input's title and hint, and highlights only the tapped option.
     */
    fun additionalClickListener() {
        selectOtherWorkTextView.setOnClickListener {
            selectJobStatus("lainnya")
            updateWorkStatusView("lainnya")
            selectOtherWorkView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
        }
        selectStudentView.setOnClickListener {
            selectJobStatus("mahasiswa")
            updateWorkStatusView("mahasiswa")
            selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectStudentView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
        }
        selectWorkView.setOnClickListener {
            selectJobStatus("karyawan")
            updateWorkStatusView("karyawan")
            selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            selectWorkView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
        }
    }

    /**
     * Clearing tenantWorkPlace means a workplace entered for one job type is not carried over when
     * the user switches type.
     */
    private fun selectJobStatus(status: String) {
        viewModel.tenantJob.value = BookingPostEntity.convertJobToServerFormat(status)
        viewModel.tenantWorkPlace.value = ""
    }

    /**
     * Sets the detail input's title and hint and highlights the matching option. It accepts both
     * local and server job strings, as far as the BookingPostEntity checks allow. A string that
     * matches none of the checks leaves the view unchanged.
     */
    private fun updateWorkStatusView(jobStatus: String) {
        when {
            BookingPostEntity.isStudent(jobStatus) -> {
                detailStatusInputView.alterTitle(getString(R.string.title_collage_name_bracket))
                detailStatusInputView.alterHint(getString(R.string.title_input_college_name))
                selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
                selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
                selectStudentView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
            }
            BookingPostEntity.isWork(jobStatus) -> {
                detailStatusInputView.alterTitle(getString(R.string.title_company_name_bracket))
                detailStatusInputView.alterHint(getString(R.string.title_input_company))
                selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
                selectWorkView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
                selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            }
            BookingPostEntity.isOther(jobStatus) -> {
                detailStatusInputView.alterTitle(getString(R.string.title_description_optional_bracket))
                detailStatusInputView.alterHint(getString(R.string.titile_hint_description))
                selectOtherWorkView.setBackgroundResource(R.drawable.bg_mine_shaft_rounded)
                selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
                selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
