package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivityInputDataKostBinding
import com.weldelin.dabang.dialogs.ChoosePhotoBottomView
import com.weldelin.dabang.interfaces.StepInputPhotoListener
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.viewModels.createkost.InputDataKostViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.createkos.StageInputTextCV
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ActivityInputDataKostInflater
import unnamed.AppBarOffsetListener
import unnamed.GeneralUtils
import unnamed.InputDataKostCallback
import unnamed.InputDataKostFunction
import unnamed.InputDataKostObserver
import unnamed.InputDataKostScrollLambda
import unnamed.setupInputDataKostCoroutine

/**
 * Data step of the create-kost flow: name, room type, gender, description, rules with their
 * photos, building year, manager and a note, entered section by section. Opened by
 * PreviewCreateKostActivity with request code 21, which reads back the room and property ids.
 */
class InputDataKostActivity : BaseActivity<InputDataKostViewModel, ActivityInputDataKostBinding>(
    InputDataKostViewModel::class, ActivityInputDataKostInflater.inflater
) {

    companion object {
        // Request codes match the key_direction values stored before each launch.
        private const val REQUEST_CAMERA = 77
        private const val REQUEST_GALLERY = 79

        private val specialCharacterRegex = Regex("[^A-Za-z0-9 ]")

        /**
         * Letters, digits and spaces are allowed in names; anything else counts as special.
         */
        @JvmStatic
        fun containsSpecialCharacter(value: String): Boolean = specialCharacterRegex.containsMatchIn(value)
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        setupInputDataKostCoroutine()
        setupRulesPhotoView()
    }

    fun dismissKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    fun setupAppBarListener() {
        // Edit mode hides the collapsing appbar and shows a centred edit title, as the other steps
        // do.
        if (viewModel.isFromEdit) {
            binding.appBar.isVisible = false
            binding.toolbarView.apply {
                setTitle(getString(R.string.msg_edit_kos))
                showToolbarLineView(true)
                setTitleCenter()
                setOnBackPressed { onBackPressed() }
            }
            return
        }
        // Kost data is step 1 of the 7-step creation form
        binding.toolbarView.setStepTitle(getString(com.dormelor.pay.R.string.title_step_form_format, 1, 7))
        binding.toolbarView.setOnBackPressed { onBackPressed() }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(12, binding, this))
    }

    fun registerObserver() {
        val photoViewModel = viewModel.inputPhotoViewModel
        viewModel.getRulesApiResponse.observe(this, InputDataKostObserver(this, 0))
        viewModel.kostRules.observe(this, InputDataKostObserver(this, 1))
        viewModel.isLoading.observe(this, InputDataKostObserver(this, 2))
        viewModel.isReadyToRenderView.observe(this, InputDataKostObserver(this, 3))
        viewModel.errorMessage.observe(this, InputDataKostObserver(this, 4))
        viewModel.getKostInformationApiResponse.observe(this, InputDataKostObserver(this, 5))
        viewModel.inputKostInformationApiResponse.observe(this, InputDataKostObserver(this, 6))
        viewModel.isSuccessSaveData.observe(this, InputDataKostObserver(this, 7))
        photoViewModel.errorMessage.observe(this, InputDataKostObserver(this, 8))
        viewModel.validatePropertyNameApiResponse.observe(this, InputDataKostObserver(this, 9))
        viewModel.validateRoomTypeNameApiResponse.observe(this, InputDataKostObserver(this, 10))
        viewModel.isAvailablePropertyName.observe(this, InputDataKostObserver(this, 11))
        viewModel.isAvailableRoomType.observe(this, InputDataKostObserver(this, 12))
        photoViewModel.uploadPhotoKosApiResponse.observe(this, InputDataKostObserver(this, 13))
        photoViewModel.imageStepOneList.observe(this, InputDataKostObserver(this, 14))
        photoViewModel.editedPhotoStepOne.observe(this, InputDataKostObserver(this, 15))
    }

    fun setupNextButton() {
        binding.nextButtonView.nextButton.bind(InputDataKostFunction(this, 0))
    }

    /**
     * Photos of the rules are uploaded as rules photos into the first photo list of the embedded
     * photo view model; a photo's menu removes it.
     */
    private fun setupRulesPhotoView() {
        viewModel.inputPhotoViewModel.setAndroidId(ApplicationProvider.getAndroidId())
        viewModel.inputPhotoViewModel.isUploadPhotoRules = true
        binding.rulesView.binding.inputPhotoView.setEventListener(object : StepInputPhotoListener {
            override fun onChoosePhoto(stepNumber: Int) {
                viewModel.inputPhotoViewModel.onAction["key_position"] = viewModel.inputPhotoViewModel.getSizeImagesStep(1)
                ChoosePhotoBottomView(
                    this@InputDataKostActivity,
                    InputDataKostCallback(this@InputDataKostActivity, 2),
                    InputDataKostCallback(this@InputDataKostActivity, 0)
                ).show()
            }

            override fun onMenuClicked(stepNumber: Int, position: Int, data: PhotoKosModel) {
                viewModel.setIsDataChanged()
                viewModel.inputPhotoViewModel.deleteImage(1, position)
            }
        })
    }

    fun scrollToPosition(position: Int) {
        binding.nestedScrollView.post { binding.nestedScrollView.smoothScrollTo(0, position) }
    }

    fun scrollToY(position: Int) {
        scrollToPosition(position)
    }

    /**
     * Marks the section being filled in as the active step and re-checks the sections before it.
     */
    fun updateSection(section: Int) {
        setActiveStep(section)
        validateInputs(false)
    }

    /**
     * Only one section number is highlighted; sections 5 and 7 have no number highlight.
     */
    fun setActiveStep(section: Int) = with(binding) {
        nameKosView.setActiveStepNumber(section == 1)
        inputRoomTypeCV.setOnActiveEditingView(section == 2)
        genderView.setActiveStepNumber(section == 3)
        descriptionKosView.setActiveStepNumber(section == 4)
        timeBuildKosView.setActiveStepNumber(section == 6)
        inputOtherNoteView.setActiveStepNumber(section == 8)
    }

    fun setEnableRulesView() = with(binding.rulesView.binding) {
        titleTextView.setTextColor(ColorPalette.TUNDORA)
        descTextView.setTextColor(ColorPalette.TUNDORA)
        numberStepTextView.setTextColor(ColorPalette.TUNDORA)
        bgCircleView.isEnabled = true
    }

    fun setYearKos(year: String) {
        viewModel.setIsDataChanged()
        binding.timeBuildKosView.setTextInput(year)
        validateInputs(false)
    }

    /**
     * The header shown while editing previews the name as it will be displayed.
     */
    fun onInputTextChanged(value: String) {
        if (binding.predictionView.isVisible) {
            binding.propertyNameTextView.text = listOf(
                binding.nameKosView.getInputText(), binding.inputRoomTypeCV.textValue, viewModel.shownLocation
            ).filter { it.isNotBlank() }.joinToString(" ")
        }
    }

    private fun isValidText(view: StageInputTextCV) = !view.isEmpty() && !view.isError()

    /**
     * Sections open one after the other: each valid section enables the next. A forced check
     * shows the errors, scrolls to the first one and, when every section is valid, checks the
     * names with the server before saving.
     */
    fun validateInputs(isForceCheck: Boolean) = with(binding) {
        val isFirstError = Ref.BooleanRef().apply { element = true }
        var isValid = isValidText(nameKosView)
        if (!isValid && isForceCheck) {
            if (nameKosView.isEmpty()) nameKosView.showError(getString(R.string.msg_error_empty_kos_name))
            InputDataKostScrollLambda(isFirstError, true, this@InputDataKostActivity, this, 0).invoke(true)
        }
        val isRoomTypeValid = !inputRoomTypeCV.isActiveChekbox || (inputRoomTypeCV.textValue.isNotBlank() && !inputRoomTypeCV.isError)
        if (isValid && !isRoomTypeValid && isForceCheck) {
            inputRoomTypeCV.showError(true, getString(R.string.msg_validate_error_empty_room_type))
            InputDataKostScrollLambda(isFirstError, true, this@InputDataKostActivity, this, 1).invoke(true)
        }
        isValid = isValid && isRoomTypeValid
        if (isValid) genderView.setEnableView()
        if (isValid) {
            genderView.validateError(isForceCheck) { isError ->
                if (isError && isForceCheck) scrollToPosition(genderView.top)
                isValid = !isError
            }
        }
        if (isValid) descriptionKosView.setEnableView()
        if (isValid && !isValidText(descriptionKosView)) {
            if (isForceCheck) {
                if (descriptionKosView.isEmpty()) descriptionKosView.showError(getString(R.string.msg_error_empty_kos_description))
                scrollToPosition(descriptionKosView.top)
            }
            isValid = false
        }
        // Rules, building year, manager and note are optional, so they open together.
        if (isValid) {
            setEnableRulesView()
            timeBuildKosView.setEnableView()
            infoManagerView.setEnableView()
            inputOtherNoteView.setEnableView()
        }
        val isManagerError = infoManagerView.binding.inputManagerNameCV.isError() || infoManagerView.binding.inputManagerPhoneCV.isError()
        if (isValid && isManagerError) {
            InputDataKostScrollLambda(isFirstError, isForceCheck, this@InputDataKostActivity, this, 2).invoke(true)
            isValid = false
        }
        if (isValid && isForceCheck) {
            dismissKeyboard()
            checkNamesAndSubmit()
        }
    }

    /**
     * A new or changed property name is checked first, then a new room type of an existing
     * property; the observers submit once the server reports the name available.
     */
    private fun checkNamesAndSubmit() {
        val kostName = binding.nameKosView.getInputText()
        val roomType = binding.inputRoomTypeCV.textValue
        val propertyId = viewModel.getPropertyId()
        if (!viewModel.isForceDisableInputProperty() && kostName != viewModel.shownKostName) {
            viewModel.validatePropertyName(kostName)
        } else if (binding.inputRoomTypeCV.isActiveChekbox && propertyId != null && roomType != viewModel.getRoomType()) {
            viewModel.validateRoomTypeName(propertyId, roomType)
        } else {
            submitKostInformation()
        }
    }

    /**
     * A new kos is created with POST; a kos with a room id is updated.
     */
    fun submitKostInformation() = with(binding) {
        val hasManager = infoManagerView.binding.checkBox.isChecked
        val entity = viewModel.getDataKosEntity(
            genderSelected = genderView.gender,
            kostName = nameKosView.getInputText(),
            typeName = inputRoomTypeCV.textValue.takeIf { inputRoomTypeCV.isActiveChekbox },
            kosDescription = descriptionKosView.getInputText(),
            checklist = rulesView.checklistAdapter?.getItemsChecklist(),
            buildingYear = timeBuildKosView.getInputText().toIntOrNull(),
            kosManagerName = infoManagerView.binding.inputManagerNameCV.getInputText().takeIf { hasManager },
            kosManagerPhoneNo = infoManagerView.binding.inputManagerPhoneCV.getInputText().takeIf { hasManager },
            remark = inputOtherNoteView.getInputText()
        )
        viewModel.sendInformationKost(viewModel.roomId?.toString(), entity)
    }

    fun showSnackbarMessage(message: String) {
        val snackbar = MamiSnackbarView(this, binding.mainCoordinatorLayout)
        snackbar.setTitle(message)
        GeneralUtils.showSnackbar(snackbar, SnackbarDurationEnum.SHORT, false)
    }

    /**
     * Rules photos are taken with the camera into a file made through the photo view model.
     */
    fun openPhotoInput() {
        val photoViewModel = viewModel.inputPhotoViewModel
        photoViewModel.onAction["key_step"] = 1
        try {
            val file = photoViewModel.createImageFile(
                "JPEG_${System.currentTimeMillis()}_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            )
            photoViewModel.currentPathPhoto = file.absolutePath
            photoViewModel.tempPhotoFile.value = file
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.weldelin.dabang", file))
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: Exception) {
            Toast.makeText(this, getString(com.weldelin.dabang.core.R.string.msg_failed_create_folder), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rules photos picked from the gallery.
     */
    fun openAlternatePhotoInput() {
        viewModel.inputPhotoViewModel.onAction["key_step"] = 1
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val photoViewModel = viewModel.inputPhotoViewModel
        val position = photoViewModel.onAction["key_position"] as? Int ?: 0
        viewModel.setIsDataChanged()
        when (requestCode) {
            REQUEST_CAMERA -> photoViewModel.tempPhotoFile.value?.let { photoViewModel.processImageFromCamera(it, 1, position) }
            REQUEST_GALLERY -> photoViewModel.proccessImageFromGallery(data, 1, position)
        }
    }

    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode, Intent())
        finish()
    }

    override fun onBackPressed() {
        // With unsaved changes the user must confirm before leaving; only the yes answer closes.
        if (viewModel.isDataChanged) {
            val fragment = BottomConfirmationWithImageView()
            fragment.visible(
                supportFragmentManager,
                getString(com.dormelor.pay.R.string.title_warning_back_screen),
                getString(R.string.msg_warning_back_without_save),
                getString(R.string.cancel),
                getString(R.string.action_move_page),
                object : EventListener<Int> {
                    override fun onEvent(value: Int?) {
                        if (value == BottomConfirmationWithImageView.VALUE_YES) {
                            finishWithResult(Activity.RESULT_CANCELED)
                        }
                    }
                }
            )
            fragment.setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
        } else {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }
}
