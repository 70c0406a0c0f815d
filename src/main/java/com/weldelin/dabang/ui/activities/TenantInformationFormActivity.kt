/*
 * Runs a form screen that collects a tenant's name, gender, phone, job category, workplace and
 * identity card photo, then hands them back to the caller as an activity result. render launches
 * the initializer on the main dispatcher, and processIntent prefills fields and selections from
 * the incoming extras. Gender and job choices restyle their option views and write the chosen
 * value into the view model; job changes also revalidate the form to refresh the save button. A
 * captured card photo travels from the camera view through TakePictureCaptureListener into
 * handleTakePictureView, which records it in identityCardList and the view model path, and
 * uploadCardIdImage compresses and uploads it. The observed media response then finishes the
 * screen with the uploaded URL and id.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.InputType
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.DisplayCardIdActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.views.BaseDialogView
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.databinding.ActivityTenantInformationFormBinding
import com.weldelin.dabang.entities.IdentityCardEntity
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.viewModels.TenantFormDataViewModel
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.template.app.MediaHelper
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.ui.views.InputFieldCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs

import unnamed.TenantInformationFormInitializer
import unnamed.TenantFormActions
import unnamed.TenantFormValidator
import unnamed.TenantFormValidator2
import unnamed.SendButtonStateBinder

class TenantInformationFormActivity :
    BaseActivity<TenantFormDataViewModel, ActivityTenantInformationFormBinding>(
        TenantFormDataViewModel::class,
        ActivityTenantInformationFormBinding::inflate
    ) {

    /**
     * Last captured card photo, set by handleTakePictureView.
     */
    @JvmField
    var photoCardIdFile: File? = null

    /**
     * Identity id received in the identity_id extra, defaulting to 0; it is reset to 0 whenever a
     * new photo is captured.
     */
    @JvmField
    var identityId: Int = 0

    /**
     * Each input state is configured in its setupInput method and then bound to its view through
     * bindInputView.
     */
    @JvmField
    val fullNameState = InputFieldCV.State()

    @JvmField
    val phoneNumberState = InputFieldCV.State()

    @JvmField
    val workPlaceState = InputFieldCV.State()

    /**
     * Every captured photo is added here together with the camera view's takePictureId;
     * clearCardIdPhoto removes the entry whose file path matches the view model's current path.
     */
    @JvmField
    val identityCardList = arrayListOf<IdentityCardEntity>()

    /**
     * Opens the card viewer with the local photo path when one is set, otherwise with the identity
     * value from the tenant_identity extra. For example, after clearCardIdPhoto the path is blank,
     * so the received identity is shown instead.
     */
    private fun displayCardId() {
        var str = viewModel.photIdCardPath
        if (str == null || str.isBlank()) {
            str = viewModel.identity
        } else {
            str = viewModel.photIdCardPath
        }
        DisplayCardIdActivity.startActivity(
            this,
            str,
            false,
            DisplayCardIdActivity.BACK
        )
    }

    /**
     * Prefills the form from the launching intent's extras. Absent string extras leave their
     * inputs untouched and count as empty in the completeness check.
     */
    internal fun processIntent() {
        var workPlace = ""
        val tenantName = intent?.getStringExtra("tenant_name")?.also {
            binding.inputFullNameView.setMainInputValue(it)
        } ?: ""
        // Gender defaults to Male when the extra is missing; the set_gender switch further down
        // may still override it.
        setGenderSelection(intent.getStringExtra("tenant_gender") ?: "Male")
        val tenantPhone = intent?.getStringExtra("tenant_phone")?.also {
            binding.inputPhoneNumberView.setMainInputValue(it)
        } ?: ""
        intent?.getStringExtra("tenant_work_place")?.let {
            binding.detailStatusInputView.setMainInputValue(it)
            workPlace = it
        }
        // Job defaults to mahasiswa when absent, so setJobSelection always receives a value.
        val tenantJob = intent?.getStringExtra("tenant_job") ?: MAHASISWA
        setJobSelection(intent.getStringExtra("tenant_job") ?: MAHASISWA)

        // Data passed in is already complete, so saving is allowed right away
        if (tenantName.isNotEmpty() && tenantPhone.isNotEmpty() &&
            (tenantJob == KARYAWAN || tenantJob == MAHASISWA || tenantJob == LAINNYA && workPlace.isNotBlank())
        ) {
            // Example: with a name and phone present, job karyawan enables the button even without
            // a workplace. With lainnya, the workplace must also be non-blank, because && binds
            // tighter than || inside the parentheses.
            binding.saveDataButtonView.bind(SendButtonStateBinder(this, true, 19))
        }

        intent?.getStringExtra("tenant_work_place")?.let {
            binding.detailStatusInputView.setMainInputValue(it)
        }

        // A received identity is stored in the view model for displayCardId and loaded into the
        // thumbnail with loadUrl.
        intent.getStringExtra("tenant_identity")?.let { identity ->
            viewModel.identity = identity
            binding.photoCardIdImageView.isVisible = true
            binding.photoCardIdImageView.loadUrl(identity)
        }
        // Both ids default to 0 when their extras are absent.
        identityId = intent.getIntExtra("identity_id", 0)
        viewModel.userId = intent.getIntExtra("tenant_id", 0)

        // Lock the gender option that does not apply
        when (intent.getIntExtra("set_gender", 1)) {
            // Value 1, which is also the default, locks the female option and forces Male; 2 locks
            // the male option and forces Female; any other value leaves both options selectable.
            1 -> binding.run {
                selectFemaleView.disable()
                selectFemaleView.setBackgroundResource(R.drawable.bg_mercury_rounded)
                selectFemaleTextView.setTextColor(
                    ContextCompat.getColor(
                        this@TenantInformationFormActivity,
                        com.dormelor.pay.R.color.mercury
                    )
                )
                setGenderSelection("Male")
            }
            2 -> binding.run {
                selectMaleView.disable()
                selectMaleView.setBackgroundResource(R.drawable.bg_mercury_rounded)
                selectMaleTextView.setTextColor(
                    ContextCompat.getColor(
                        this@TenantInformationFormActivity,
                        com.dormelor.pay.R.color.mercury
                    )
                )
                setGenderSelection("Female")
            }
        }

        // The title switches to the mandatory wording only when tenant_required_id is true.
        if (intent.getBooleanExtra("tenant_required_id", false)) {
            binding.titleIdentityCardTextView.text = getString(R.string.text_identity_image_mandatory)
        } else {
            binding.titleIdentityCardTextView.text = getString(R.string.text_identity_image)
        }
    }

    internal fun registerObserver() {
        // The save button is disabled only while loading is true; false or null enables it.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.saveDataButtonView.isEnabled = isLoading != true
        }
        // An upload response is handed back to the view model; the screen finishes only when
        // mediaResponse emits.
        viewModel.uploadImageResponse.observe(this, Observer {
            viewModel.onUploadCardIdSuccessResponse(it)
        })
        // Finishes with the medium URL and media id; either one is passed as null if the response
        // or any of its nested fields is null.
        viewModel.mediaResponse.observe(this, Observer { media ->
            finishWithResult(media?.media?.urls?.medium, media?.media?.id)
        })
    }

    /**
     * The disclaimer text comes from the remote config key identity_security_disclaimer and is
     * parsed by the view model; a null result leaves the alert's title and description null.
     */
    internal fun setupAlertView() {
        val disclaimer = viewModel.getIdentitySecurityDisclaimer(
            RemoteConfig.getString("identity_security_disclaimer")
        )
        binding.alertSecurityIdentityCV.bind {
            alertTitle = disclaimer?.title
            alertDescription = disclaimer?.description
        }
    }

    /**
     * verticalOffset is zero or negative while the app bar collapses, so its absolute value
     * reaching totalScrollRange means the bar is fully collapsed and the toolbar line is shown.
     */
    internal fun setupAppBarListener() {
        binding.run {
            tenantInformationAppBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    tenantInformationToolbarView.showToolbarLineView(
                        abs(verticalOffset) >= appBarLayout.totalScrollRange
                    )
                }
            )
        }
    }

    internal fun setupBackgroundUploadIdentity() {
        // Gives the upload area a stroked rounded background built in code instead of from a
        // drawable resource.
        val drawable = CornerBackgroundMedium()
        drawable.setStroke(1, ColorPalette.DUSTY_GRAY, 10f, 5f)
        binding.uploadPhotoKtpView.background = drawable
    }

    /**
     * Capture results go through TakePictureCaptureListener; flash and close events go to
     * TenantFormActions with codes 0 and 1, and the toolbar back press uses code 2.
     */
    internal fun setupEventTakePicture() {
        binding.takePictureView.eventCapture = TakePictureCaptureListener(this)
        binding.takePictureView.setEventFlash(TenantFormActions(this, 0))
        binding.takePictureView.setEventClose(TenantFormActions(this, 1))
    }

    internal fun setupGenderOptionClicked() {
        binding.selectMaleView.setOnClickListener { setGenderSelection("Male") }
        binding.selectFemaleView.setOnClickListener { setGenderSelection("Female") }
    }

    /**
     * When shouldValidate is false, the change listener ignores edits, so the workplace field is
     * not validated while typing.
     */
    internal fun setupInputCorpNameView(shouldValidate: Boolean) {
        workPlaceState.apply {
            inputTitle = getString(R.string.title_company_name)
            isInputMultiLine = false
            // The workplace field reuses the tenant-name maximum length resource.
            inputMaxLength = resources.getInteger(R.integer.key_booking_form_tenant_name_max_chars)
            onInputChangeListener = { text, view ->
                if (shouldValidate) {
                    TenantFormValidator2(this@TenantInformationFormActivity, false, 3)(text, view)
                }
            }
        }
        // The key selects which view this state is bound to; see bindInputView.
        bindInputView(KEY_UPDATE_CORP_NAME_INPUT)
    }

    internal fun setupInputFullNameView() {
        fullNameState.apply {
            inputTitle = getString(R.string.title_full_name)
            isInputMultiLine = false
            inputMaxLength = resources.getInteger(R.integer.key_booking_form_tenant_name_max_chars)
            // Name and phone share TenantFormValidator, told apart by the second argument, 0 or 1.
            onInputChangeListener = TenantFormValidator(this@TenantInformationFormActivity, 0)
        }
        bindInputView(KEY_UPDATE_TENANT_NAME_INPUT)
    }

    internal fun setupInputPhoneNumView() {
        phoneNumberState.apply {
            inputTitle = getString(R.string.title_phone_number_input)
            isInputMultiLine = false
            // Phone input type brings up the phone keypad.
            inputType = InputType.TYPE_CLASS_PHONE
            inputMaxLength = resources.getInteger(R.integer.key_booking_form_phone_num_max_chars)
            onInputChangeListener = TenantFormValidator(this@TenantInformationFormActivity, 1)
        }
        bindInputView(KEY_UPDATE_PHONE_NUMBER_INPUT)
    }

    /**
     * Each option passes its own label text, so the label must be recognised by
     * BookingPostEntity's isStudent, isWork or isOther for the click to have any effect.
     */
    internal fun setupJobOptionClicked() {
        binding.run {
            selectOtherWorkView.setOnClickListener {
                setJobSelection(selectOtherWorkTextView.text.toString())
            }
            selectStudentView.setOnClickListener {
                setJobSelection(selectStudentTextView.text.toString())
            }
            selectWorkView.setOnClickListener {
                setJobSelection(selectWorkTextView.text.toString())
            }
        }
    }

    /**
     * The toolbar line starts hidden; the app bar listener shows it once the bar is fully
     * collapsed.
     */
    internal fun setupToolbarView() {
        binding.tenantInformationToolbarView.apply {
            showToolbarLineView(false)
            setOnBackPressed(TenantFormActions(this@TenantInformationFormActivity, 2))
        }
    }

    /**
     * Asks for confirmation before the card photo is edited or deleted. On confirm, the edit code
     * reopens the camera, the delete code clears the photo, and any other code does nothing.
     */
    private fun showDialogConfirmationAction(
        viewId: Int,
        menuCode: Int,
        message: String
    ) {
        BaseDialogView(this)
            .setMessage(message)
            .setOnClickPositive {
                // The dialog dismisses itself after this listener.
                if (menuCode == BottomMenuUploadView.EDIT_PHOTO_CODE) {
                    showMainCamera()
                } else if (menuCode == BottomMenuUploadView.DELETE_PHOTO_CODE) {
                    clearCardIdPhoto()
                }
            }
            .showNegativeButton()
            .show()
    }

    /**
     * Maps a KEY_UPDATE constant to its input view and binds the matching state; unknown keys are
     * ignored.
     */
    fun bindInputView(
        inputViewType: Int
    ) {
        when (inputViewType) {
            KEY_UPDATE_TENANT_NAME_INPUT -> {
                binding.inputFullNameView.bind(
                    fullNameState
                )
            }
            KEY_UPDATE_CORP_NAME_INPUT -> {
                binding.detailStatusInputView.bind(
                    workPlaceState
                )
            }

            KEY_UPDATE_PHONE_NUMBER_INPUT -> {
                binding.inputPhoneNumberView.bind(
                    phoneNumberState
                )
            }
        }
    }

    /**
     * Hides the thumbnail, drops the matching entry from identityCardList, then blanks the view
     * model path so that displayCardId falls back to the received identity.
     */
    fun clearCardIdPhoto() = binding.run {
        photoCardIdImageView.setImageResource(0)
        photoCardIdImageView.isVisible = false

        // Only the first entry whose file path equals the current path is removed. The loop breaks
        // right after the list is modified, so the iterator is never advanced over the changed
        // list.
        val iterator: MutableIterator<IdentityCardEntity> = identityCardList.iterator()
        while (iterator.hasNext()) {
            val entity: IdentityCardEntity = iterator.next()
            if (entity.file?.getAbsolutePath() == viewModel.photIdCardPath) {
                identityCardList.remove(entity)
                break
            }
        }
        viewModel.photIdCardPath = ""
    }

    /**
     * If the file or its path is null or empty, nothing is uploaded and only a toast is shown.
     */
    fun uploadCardIdImage(
        file: File?
    ) {
        val path = file?.absolutePath
        if (path != null && path.length > 0) {
            LogHelper.log(path)
            val uri =
                Uri.fromFile(file)
            val fileResult = FileUtil.from(this, uri)
            RemoteConfig.getString("value_image_compress").toInt()
            val compressedFile = MamiMedia.compressFile(this, fileResult!!)
            // If compression yields no file, or a file that does not exist, the original file at
            // the same path is uploaded instead. In both branches the user id defaults to 0 when
            // null.
            if (compressedFile == null || !compressedFile.exists()) {
                val compressedFileResult = File(
                    file?.absolutePath
                )
                viewModel.uploadImageCardId(
                    compressedFileResult,
                    viewModel.userId ?: 0
                )
            } else {
                viewModel.uploadImageCardId(
                    compressedFile,
                    viewModel.userId ?: 0
                )
            }
        } else {
            showToast(
                getString(R.string.msg_path_camera_cant_load)
            )
        }
    }

    /**
     * Called by TakePictureCaptureListener with an existing file. It records the photo, closes the
     * camera, shows a preview and makes the photo the current card photo.
     */
    @VisibleForTesting
    fun handleTakePictureView(
        file: File?
    ) {
        identityCardList.add(
            IdentityCardEntity(
                file,
                binding.takePictureView.takePictureId
            )
        )

        photoCardIdFile = file
        binding.takePictureView.stopCamera()
        binding.takePictureView.isVisible = false

        val photoCardIdPath = photoCardIdFile?.getAbsolutePath()

        val bmOptions = BitmapFactory.Options()
        // A sample size of 4 decodes at a quarter of the width and height, so a 4000x3000 capture
        // becomes a 1000x750 preview, which keeps memory use low.
        bmOptions.inSampleSize = 4
        val photoCardIdBitmap = BitmapFactory.decodeFile(photoCardIdPath, bmOptions)

        // The decoded preview is rotated by 90 degrees before it is displayed.
        val rotatedBitmap = MediaHelper.rotateBitmap(photoCardIdBitmap, 90)
        binding.photoCardIdImageView.setImageBitmap(rotatedBitmap)
        binding.photoCardIdImageView.isVisible = true

        viewModel.photIdCardPath = photoCardIdFile?.absolutePath
        // A new local photo replaces any previously received identity, so the id is reset to 0 and
        // the validation message is hidden.
        identityId = 0
        binding.identityValidationText.isVisible = false
    }

    /**
     * Revalidates in the view model, then rebinds the button; a null isFormValid counts as
     * invalid.
     */
    fun updateSaveButton() {
        viewModel.validateForm()
        val isFormValid = viewModel.isFormValid.value == true
        binding.saveDataButtonView.bind(SendButtonStateBinder(this, isFormValid, 19))
    }

    /**
     * Returns the current field values, plus the given identity path and id, to the caller; -1 is
     * the value of Activity.RESULT_OK.
     */
    fun finishWithResult(
        path: String?,
        identityId: Int?
    ) {
        val intent = Intent()
        intent.putExtra(
            "tenant_name",
            binding.inputFullNameView.getCurrentMainInputValue()
        )
        intent.putExtra("tenant_gender", viewModel.tenantGender)
        intent.putExtra(
            "tenant_phone",
            binding.inputPhoneNumberView.getCurrentMainInputValue()
        )
        intent.putExtra("tenant_job", viewModel.tenantJob)
        intent.putExtra(
            "tenant_work_place",
            binding.detailStatusInputView.getCurrentMainInputValue()
        )
        intent.putExtra("tenant_identity", path)
        // identityId here is the parameter, not the activity field of the same name.
        intent.putExtra("identity_id", identityId)

        setResult(
            -1,
            intent
        )
        finish()
    }

    /**
     * Sets the view model's work type and retitles the workplace input for the category.
     * Unrecognised types change nothing, but the save button is still refreshed.
     */
    fun applyWorkType(
        type: String?
    ) {
        if (BookingPostEntity.isStudent(type)) {
            viewModel.workTypeView.value = "kuliah"
            binding.detailStatusInputView.alterTitle(
                getString(R.string.title_collage_name_bracket)
            )
            binding.detailStatusInputView.alterHint(
                getString(R.string.title_input_college_name)
            )
        } else if (BookingPostEntity.isWork(type)) {
            viewModel.workTypeView.value = "kerja"
            binding.detailStatusInputView.alterTitle(
                getString(R.string.title_company_name_bracket)
            )
            binding.detailStatusInputView.alterHint(
                getString(R.string.title_input_company)
            )
        } else if (BookingPostEntity.isOther(type)) {
            viewModel.workTypeView.value = "lainnya"
            binding.detailStatusInputView.alterTitle(
                getString(R.string.title_description)
            )
            binding.detailStatusInputView.alterHint(
                getString(R.string.titile_hint_description)
            )
            // Only the lainnya branch adds the mandatory star.
            binding.detailStatusInputView.addRedStarMandatory()
        }

        updateSaveButton()
    }

    /**
     * Highlights the chosen option and stores it in the view model; any value other than Male or
     * Female, including null, changes nothing.
     */
    fun setGenderSelection(
        gender: String?
    ) {
        if (gender == "Male") {
            binding.selectMaleView.setBackgroundResource(R.drawable.bg_tundora_rounded)
            binding.selectMaleTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.selectFemaleView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectFemaleTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )
            viewModel.tenantGender = "Male"
        } else if (gender == "Female") {
            binding.selectFemaleView.setBackgroundResource(R.drawable.bg_tundora_rounded)
            binding.selectFemaleTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.selectMaleView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectMaleTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )

            viewModel.tenantGender = "Female"
        }
    }

    /**
     * Each branch first applies the work type, then highlights the chosen option, resets the other
     * two, and stores that option's label text rather than the constant as tenantJob. For example,
     * processIntent passing karyawan selects the work option and stores the work label's text.
     */
    fun setJobSelection(
        job: String?
    ) {
        if (BookingPostEntity.isStudent(job)) {
            applyWorkType(MAHASISWA)
            binding.selectStudentView.setBackgroundResource(R.drawable.bg_tundora_rounded)
            binding.selectStudentTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectOtherWorkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )
            binding.selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectWorkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )

            viewModel.tenantJob = binding.selectStudentTextView.text.toString()
        } else if (BookingPostEntity.isWork(job)) {
            applyWorkType(KARYAWAN)
            binding.selectWorkView.setBackgroundResource(R.drawable.bg_tundora_rounded)
            binding.selectWorkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.selectOtherWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectOtherWorkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )
            binding.selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectStudentTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )
            viewModel.tenantJob = binding.selectWorkTextView.text.toString()
        } else if (BookingPostEntity.isOther(job)) {
            applyWorkType(LAINNYA)
            binding.selectOtherWorkView.setBackgroundResource(R.drawable.bg_tundora_rounded)
            binding.selectOtherWorkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.selectWorkView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectWorkTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )
            binding.selectStudentView.setBackgroundResource(R.drawable.bg_mercury_rounded)
            binding.selectStudentTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.weldelin.dabang.lib.ui.component.R.color.tundora_3
                )
            )
            viewModel.tenantJob = binding.selectOtherWorkTextView.text.toString()
        }
    }


    /**
     * Initialization runs in a coroutine on the main dispatcher, and the initializer receives that
     * coroutine's scope.
     */
    override fun render(): Job {
        var content = launch(Dispatchers.Main) {
            TenantInformationFormInitializer(this@TenantInformationFormActivity)(this)
        }
        return content
    }

    /**
     * Shows the bottom upload menu. Viewing opens the card viewer directly, while edit and delete
     * go through a confirmation dialog first; null or other codes are ignored.
     */
    fun showCardIdMenuDialog() {
        val id = binding.photoCardIdImageView.getId()
        val menuUpload2 = BottomMenuUploadView()
        val fm = supportFragmentManager
        menuUpload2.visibleNow(
            fm,
            object : EventListener<Int> {
                override fun onEvent(
                    value: Int?
                ) {
                    if (value != null && value == BottomMenuUploadView.SEE_PHOTO_CODE) {
                        displayCardId()
                    } else if (value != null && value == BottomMenuUploadView.EDIT_PHOTO_CODE) {
                        showDialogConfirmationAction(
                            id,
                            value,
                            this@TenantInformationFormActivity.getString(R.string.msg_edit_identity_photo)
                        )
                    } else if (value != null && value == BottomMenuUploadView.DELETE_PHOTO_CODE) {
                        showDialogConfirmationAction(
                            id,
                            value,
                            this@TenantInformationFormActivity.getString(
                                R.string.msg_delete_identity_photo
                            )
                        )
                    }
                }
            })
    }

    /**
     * Opens the in-screen camera in card-photo mode only when all camera permissions are granted;
     * otherwise it requests storage and camera permission with an explanation message.
     */
    fun showMainCamera() {
        if (PermissionHelper.isAllPermissionForCameraGranted(
                this
            )
        ) {
            binding.takePictureView.setTypePhotoView(TakePictureView.TYPE_PHOTO_CARD_ID)
            binding.takePictureView.initMainCamera()
            binding.takePictureView.isVisible = true
        } else {
            PermissionHelper.checkPermissionStorageAndCamera(
                this,
                getString(com.weldelin.dabang.core.R.string.permission_tenant_verify_access_storage_camera)
            )
        }
    }



    companion object {

        /**
         * Keys accepted by bindInputView.
         */
        const val KEY_UPDATE_TENANT_NAME_INPUT: Int = 0
        const val KEY_UPDATE_CORP_NAME_INPUT: Int = 1
        const val KEY_UPDATE_PHONE_NUMBER_INPUT: Int = 2
        /**
         * Job codes used as defaults in processIntent and passed to applyWorkType.
         */
        const val MAHASISWA: String = "mahasiswa"
        const val KARYAWAN: String = "karyawan"
        const val LAINNYA: String = "lainnya"

        /**
         * Builds a plain intent for this screen; callers add the tenant and identity extras that
         * processIntent reads.
         */
        fun onNewIntent(
            context: Context
        ): Intent {
            return Intent(
                context,
                TenantInformationFormActivity::class.java
            )
        }
    }
}
