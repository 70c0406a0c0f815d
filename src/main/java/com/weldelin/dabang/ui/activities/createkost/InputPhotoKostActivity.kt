package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityInputPhotoKostBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.StepInputPhotoView
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.InputPhotoKostInitializer
import unnamed.InputPhotoKostObserver
import unnamed.PhotoTipsSetupAction
import unnamed.ViewScrollTask

/**
 * Photo step of the create-kost flow: the building front, inside building and road view photos,
 * entered one step after the other. Opened by PreviewCreateKostActivity with request code 23.
 */
class InputPhotoKostActivity : BaseActivity<InputPhotoKostViewModel, ActivityInputPhotoKostBinding>(
    InputPhotoKostViewModel::class, ActivityInputPhotoKostBinding::inflate
) {

    companion object {
        const val TAG_PHOTO_TIPS_MODAL = "photo_tips_modal"

        // Request codes match the key_direction values stored before each launch.
        private const val REQUEST_CAMERA = 77
        private const val REQUEST_GALLERY = 78
        private const val REQUEST_MOVE_PHOTO = 79
    }

    /**
     * Shows the move-photo tooltip when the first step gets its photos; cleared once shown.
     */
    var stepperHelper: ((View) -> Unit)? = null

    var onboardingModal: OnboardingModalCV? = null

    override fun render(): Job = launch(Dispatchers.Main, block = InputPhotoKostInitializer(this))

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
        // Kost photos are step 3 of the 7-step creation form
        binding.toolbarView.setStepTitle(getString(com.dormelor.pay.R.string.title_step_form_format, 3, 7))
        binding.toolbarView.setOnBackPressed { onBackPressed() }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.toolbarView.showToolbarLineView(verticalOffset != 0)
        })
    }

    fun registerObserver() {
        viewModel.isAfterSuccessInputData.observe(this, InputPhotoKostObserver(this, 0))
        viewModel.getPhotoKostApiResponse.observe(this, InputPhotoKostObserver(this, 1))
        viewModel.photoKosEntity.observe(this, InputPhotoKostObserver(this, 2))
        viewModel.uploadPhotoKosApiResponse.observe(this, InputPhotoKostObserver(this, 3))
        viewModel.imageStepOneList.observe(this, InputPhotoKostObserver(this, 4))
        viewModel.imageStepTwoList.observe(this, InputPhotoKostObserver(this, 5))
        viewModel.imageStepThreeList.observe(this, InputPhotoKostObserver(this, 6))
        viewModel.editedPhotoStepOne.observe(this, InputPhotoKostObserver(this, 7))
        viewModel.editedPhotoStepTwo.observe(this, InputPhotoKostObserver(this, 8))
        viewModel.editedPhotoStepThree.observe(this, InputPhotoKostObserver(this, 9))
        viewModel.isLoading.observe(this, InputPhotoKostObserver(this, 10))
        viewModel.isReadyToRenderView.observe(this, InputPhotoKostObserver(this, 11))
        viewModel.errorMessage.observe(this, InputPhotoKostObserver(this, 12))
        viewModel.inputPhotoKostApiResponse.observe(this, InputPhotoKostObserver(this, 13))
    }

    private fun stepView(step: Int): StepInputPhotoView? = when (step) {
        1 -> binding.step1View
        2 -> binding.step2View
        3 -> binding.step3View
        else -> null
    }

    /**
     * Only one step circle is marked active at a time; the others keep their on or off state.
     */
    fun setActiveStep(step: Int) {
        for (number in 1..3) {
            stepView(number)?.setActiveCircleNumber(number == step)
        }
    }

    /**
     * Steps up to the current one are marked active; the step being entered is the highlighted
     * one.
     */
    fun resetStepCircles() {
        setActiveStep(viewModel.step)
    }

    /**
     * A step without photos, or with a photo that failed or is invalid, shows its error and
     * reports true to the listener; a valid step reports false.
     */
    fun checkStepImages(step: Int, view: StepInputPhotoView, listener: (Boolean, StepInputPhotoView) -> Unit) {
        val isInvalid = viewModel.getSizeImagesStep(step) == 0 || viewModel.isInvalidOrFailedUploadImage(step)
        if (isInvalid) {
            view.setErrorMessage(viewModel.isFromEdit)
            binding.contentView.post(ViewScrollTask(this, view.top, 7))
        }
        listener(isInvalid, view)
    }

    fun goToNextStep(nextStepView: StepInputPhotoView) {
        viewModel.step++
        nextStepView.setOn()
        resetStepCircles()
        binding.contentView.post(ViewScrollTask(this, nextStepView.top, 7))
    }

    /**
     * The slides come from PhotoTipsSetupAction; the last slide's button is configured remotely.
     */
    fun showPhotoTips() {
        OwnerCreateKostTracker.trackPhotoTipsViewed(
            this, viewModel.roomId, viewModel.propertyId, true, viewModel.isFromEdit
        )
        onboardingModal = OnboardingModalCV.create(
            PhotoTipsSetupAction(this, RemoteConfig.getString("create_kos_photo_tips_last_button"), 1)
        )
        onboardingModal?.showNow(supportFragmentManager, TAG_PHOTO_TIPS_MODAL)
    }

    fun navigateToEditProfile() {
        startActivity(Intent(this, FormEditProfileActivity::class.java))
    }

    /**
     * The photo is written to a file made through the view model, which keeps its path until the
     * camera returns.
     */
    fun openCamera() {
        try {
            val file = viewModel.createImageFile(
                "JPEG_${System.currentTimeMillis()}_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            )
            viewModel.currentPathPhoto = file.absolutePath
            viewModel.tempPhotoFile.value = file
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.weldelin.dabang", file))
            startActivityForResult(intent, REQUEST_CAMERA)
        } catch (e: Exception) {
            Toast.makeText(this, getString(com.weldelin.dabang.core.R.string.msg_failed_create_folder), Toast.LENGTH_SHORT).show()
        }
    }

    fun openGallery() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
    }

    /**
     * Camera and gallery photos go to the step and position stored when the choice was made; moved
     * photos go to the step whose title was picked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val step = viewModel.onAction["key_step"] as? Int ?: viewModel.step
        val position = viewModel.onAction["key_position"] as? Int ?: 0
        viewModel.isDataChanged = true
        when (requestCode) {
            REQUEST_CAMERA -> viewModel.tempPhotoFile.value?.let { viewModel.processImageFromCamera(it, step, position) }
            REQUEST_GALLERY -> viewModel.proccessImageFromGallery(data, step, position)
            REQUEST_MOVE_PHOTO -> {
                val titles = listOf(
                    getString(R.string.msg_create_photo_kos_step_1_title),
                    getString(R.string.msg_create_photo_kos_step_2_title),
                    getString(R.string.msg_create_photo_kos_step_3_title)
                )
                val toStep = titles.indexOf(data?.getStringExtra("extra_selected_section")) + 1
                viewModel.moveImage(
                    data?.getParcelableArrayListExtra<PhotoKosModel>(MovePhotoListActivity.EXTRA_SELECTED_MOVE_PHOTO),
                    step,
                    toStep.takeIf { it > 0 }
                )
            }
        }
    }

    fun finishWithResult(resultCode: Int) {
        val intent = Intent()
        viewModel.propertyId?.let { intent.putExtra("key_extra_property_id", it) }
        setResult(resultCode, intent)
        finish()
    }

    override fun onBackPressed() {
        // With unsaved photos the user must confirm before leaving; only the yes answer closes.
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
