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
import com.weldelin.dabang.databinding.ActivityInputPhotoRoomBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.PhotoTipsAlertModel
import com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.StepInputPhotoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityInputPhotoRoomInflater
import unnamed.AppBarOffsetListener
import unnamed.PhotoRoomObserver
import unnamed.PhotoTipsAlertBinder
import unnamed.PhotoTipsAlertClickListener
import unnamed.ViewScrollTask
import unnamed.initPhotoRoom

/**
 * Room photo step of the create-kost flow: room front, inside room, bathroom and other photos,
 * entered one step after the other. Opened by PreviewCreateKostActivity with request code 24.
 */
class InputPhotoRoomActivity : BaseActivity<InputPhotoKostViewModel, ActivityInputPhotoRoomBinding>(
    InputPhotoKostViewModel::class, ActivityInputPhotoRoomInflater
) {

    companion object {
        const val TAG_PHOTO_TIPS_MODAL = "photo_tips_modal"

        // Request codes match the key_direction values stored before each launch.
        private const val REQUEST_CAMERA = 77
        private const val REQUEST_GALLERY = 78
        private const val REQUEST_MOVE_PHOTO = 79
    }

    var photoTipsModal: OnboardingModalCV? = null

    override fun render(): Job = launch(Dispatchers.Main) { initPhotoRoom() }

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
        // Room photos are step 4 of the 7-step creation form
        binding.toolbarView.setStepTitle(getString(com.dormelor.pay.R.string.title_step_form_format, 4, 7))
        binding.toolbarView.setOnBackPressed { onBackPressed() }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(14, binding, this))
    }

    /**
     * The tips bar and its button are shown only when the remote config holds the tips alert.
     */
    fun setupAlertCV() {
        val tipsAlertString = RemoteConfig.getString("create_kos_photo_tips_alert")
        binding.photoRoomAlertCV.isVisible = tipsAlertString.isNotBlank()
        binding.showTipsButtonCV.isVisible = tipsAlertString.isNotBlank()
        if (tipsAlertString.isNotBlank()) {
            val tipsAlertModel = GSONManager.fromJson(tipsAlertString, PhotoTipsAlertModel::class.java)
            binding.photoRoomAlertCV.bind(PhotoTipsAlertClickListener(tipsAlertModel, 0))
            binding.showTipsButtonCV.bind(PhotoTipsAlertBinder(tipsAlertModel, this))
        }
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this, PhotoRoomObserver(this, 0))
        viewModel.isReadyToRenderView.observe(this, PhotoRoomObserver(this, 1))
        viewModel.errorMessage.observe(this, PhotoRoomObserver(this, 2))
        viewModel.getPhotoRoomApiResponse.observe(this, PhotoRoomObserver(this, 3))
        viewModel.editedPhotoStepFour.observe(this, PhotoRoomObserver(this, 4))
        viewModel.photoRoomEntity.observe(this, PhotoRoomObserver(this, 5))
        viewModel.uploadPhotoKosApiResponse.observe(this, PhotoRoomObserver(this, 6))
        viewModel.imageStepOneList.observe(this, PhotoRoomObserver(this, 7))
        viewModel.imageStepTwoList.observe(this, PhotoRoomObserver(this, 8))
        viewModel.imageStepThreeList.observe(this, PhotoRoomObserver(this, 9))
        viewModel.imageStepFourList.observe(this, PhotoRoomObserver(this, 10))
        viewModel.editedPhotoStepOne.observe(this, PhotoRoomObserver(this, 11))
        viewModel.editedPhotoStepTwo.observe(this, PhotoRoomObserver(this, 12))
        viewModel.editedPhotoStepThree.observe(this, PhotoRoomObserver(this, 13))
        viewModel.inputPhotoRoomApiResponse.observe(this, PhotoRoomObserver(this, 14))
        viewModel.isAfterSuccessInputData.observe(this, PhotoRoomObserver(this, 15))
    }

    private fun stepViews(): List<StepInputPhotoView> =
        listOf(binding.step1View, binding.step2View, binding.step3View, binding.step4View)

    /**
     * Only the circle of the current step is highlighted.
     */
    fun refreshStepper() {
        stepViews().forEachIndexed { index, view -> view.setActiveCircleNumber(index + 1 == viewModel.step) }
    }

    fun moveToStep(nextStepView: StepInputPhotoView) {
        viewModel.step++
        nextStepView.setOn()
        refreshStepper()
        binding.contentView.post(ViewScrollTask(this, nextStepView.top, 8))
    }

    /**
     * Checks one step before submitting: a step without photos, with a failed or invalid photo,
     * or the inside-room step without a cover, shows its error and reports true to the listener;
     * a ready step reports nothing, since the save button's listener keeps the last value told.
     */
    fun bindStepPhoto(step: Int, view: StepInputPhotoView, pendingPhotoListener: (Boolean) -> Unit) {
        val isPending = viewModel.getSizeImagesStep(step) == 0 ||
                viewModel.isInvalidOrFailedUploadImage(step) ||
                (step == 2 && !viewModel.isHaveImageCover())
        if (isPending) {
            view.setErrorMessage(viewModel.isFromEdit)
            binding.contentView.post(ViewScrollTask(this, view.top, 8))
            pendingPhotoListener(true)
        }
    }

    /**
     * The photo is written to a file made through the view model, which keeps it until the camera
     * returns.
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
                    getString(R.string.msg_create_photo_room_step_1_title),
                    getString(R.string.msg_create_photo_room_step_2_title),
                    getString(R.string.msg_create_photo_room_step_3_title),
                    getString(R.string.msg_more_photo)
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
