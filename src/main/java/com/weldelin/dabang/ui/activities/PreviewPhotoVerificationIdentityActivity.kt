/*
 * Shows a preview of the identity photo just taken and lets the owner retake it or continue.
 * Continuing from the card photo returns to the verification screen with the model, while
 * continuing from the selfie uploads the card photo first and then the selfie. The observers drive
 * that sequence: once the card upload is flagged, the photo type switches and uploadPhoto runs
 * again, and once the selfie upload is flagged, the completion screen opens. All branches read and
 * write the shared verificationIdentityModel held by the view model.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.asset.R as AssetR
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView
import com.weldelin.dabang.enums.PhotoVerificationIdentityEnum
import com.weldelin.dabang.models.VerificationIdentityModel
import com.weldelin.dabang.viewModels.OwnerVerificationIdentityViewModel
import com.weldelin.dabang.views.LoadingStateView
import com.dormelor.pay.helpers.byteToMegabyte
import com.dormelor.pay.helpers.loadImageBitmapWithPlaceHolder
import com.weldelin.dabang.core.dabang.helpers.MediaHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PreviewIdentitySetupCoroutine
import com.weldelin.dabang.databinding.ActivityPreviewPhotoVerificationIdentityBinding

class PreviewPhotoVerificationIdentityActivity : BaseActivity<OwnerVerificationIdentityViewModel, ActivityPreviewPhotoVerificationIdentityBinding>(OwnerVerificationIdentityViewModel::class, ActivityPreviewPhotoVerificationIdentityBinding::inflate){

    internal fun setupView() {
        binding.run {
            if (viewModel.isPhotoIdentityCard()) {
                messagePreviewTextView.text = getString(R.string.msg_preview_photo_identity_card)
            } else {
                messagePreviewTextView.text = getString(R.string.msg_preview_photo_with_identity_card)

                // The card preview keeps the layout's own ratio, while the selfie preview is
                // forced square, with its height derived from its width.
                val layoutParams = photoImageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "H, 1:1"
                photoImageView.layoutParams = layoutParams
                photoImageView.requestLayout()
            }
        }
    }

    internal fun compressPhotoIdentity() {
        // Replaces the stored path for the current photo type with the compressed file. If
        // currentPhotoPath is null or compressFile returns null, both stored paths stay as they
        // were.
        viewModel.verificationIdentityModel?.currentPhotoPath?.let {path ->
            MediaHelper.compressFile(this, File(path),50)?.let { photoFile ->
                if (viewModel.isPhotoIdentityCard()){
                    viewModel.verificationIdentityModel?.photoIdentityCardPath = photoFile.absolutePath
                }else{
                    viewModel.verificationIdentityModel?.photoWithIdentityCardPath = photoFile.absolutePath
                }
            }
        }
    }

    internal fun setupViewClickListener() {
        binding.run {
            retakePhotoButton.setOnClickListener {
                launchTakePhotoVerification()
            }
            nextButton.setOnClickListener {
                // The card photo waits on the intro's second step; both go up from the selfie's preview.
                if (viewModel.isPhotoIdentityCard()) {
                    // The model is passed along so the verification screen keeps the card path.
                    // Finishing here keeps this preview off the back stack.
                    startActivity(OwnerVerificationIdentityActivity.newIntent(this@PreviewPhotoVerificationIdentityActivity, viewModel.verificationIdentityModel))
                    finish()
                    return@setOnClickListener
                }
                // Reached only from the selfie preview. The first call uploads the card photo,
                // because the card has not yet been flagged as uploaded.
                uploadPhoto()
            }
        }
    }

    internal fun setupToolbarView() {
        binding.previewToolbarView.run {
            setToolbarBackImage(AssetR.drawable.ic_basic_back)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(CoreR.dimen.dabang_16dp))
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(false)
            setOnBackPressed {
                onBackPressed()
            }
        }
    }

    internal fun registerObserver() {
        viewModel.run {
            isLoading.observe(this@PreviewPhotoVerificationIdentityActivity) { isLoading ->
                binding.loadingStateView.state =
                    if (isLoading) LoadingStateView.State.LOADING else LoadingStateView.State.NONE
            }

            uploadPhotoIdentityCardApiResponse.observe(this@PreviewPhotoVerificationIdentityActivity) { response ->
                handleUploadPhotoIdentityCardResponse(response)
            }

            // Chains the second upload. When the card upload succeeds while previewing the selfie,
            // the type is set again and uploadPhoto now picks the selfie path.
            isUploadedPhotoIdentityCard.observe(this@PreviewPhotoVerificationIdentityActivity) { isUploaded ->
                if (isUploaded && !isPhotoIdentityCard()) {
                    takePhotoVerification(PHOTO_WITH_IDENTITY_CARD)
                }
            }

            // Fires after the selfie upload. This screen stays open behind the completion screen
            // because nothing finishes it here.
            isUploadedPhotoWithIdentityCard.observe(this@PreviewPhotoVerificationIdentityActivity) { isUploaded ->
                if (isUploaded) {
                    launchActivity(UploadPhotoVerificationIdentityCompleteActivity::class.java) {}
                }
            }
        }
    }

    internal fun loadPreviewPhoto() {
        val photoPath = if (viewModel.isPhotoIdentityCard()) {
            viewModel.verificationIdentityModel?.photoIdentityCardPath
        } else {
            viewModel.verificationIdentityModel?.photoWithIdentityCardPath
        }

        // A null path skips loading, and the image view keeps whatever it already shows.
        photoPath?.run {
            val previewBitmap = MediaHelper.getBitmapByExif(this)
            binding.photoImageView.loadImageBitmapWithPlaceHolder(previewBitmap)
        }
    }

    /**
     * Reopens the camera for the current photo type and closes this preview.
     */
    private fun launchTakePhotoVerification() {
        startActivity(CameraVerificationIdentityActivity.newIntent(this, viewModel.verificationIdentityModel))
        finish()
    }

    /**
     * Switches the model to the given photo type, then uploads that photo (the card is up).
     */
    private fun takePhotoVerification(photoType: PhotoVerificationIdentityEnum) {
        viewModel.verificationIdentityModel?.photoType = photoType
        uploadPhoto()
    }

    /**
     * Starts the given screen; init adds extras or flags to its intent.
     */
    private fun launchActivity(cls: Class<out Activity>, init: Intent.() -> Unit) {
        startActivity(Intent(this, cls).apply(init))
    }

    fun uploadPhoto() {
        val isUploadedPhotoIdentity = viewModel.isUploadedPhotoIdentityCard.value ?: false
        // The upload target depends on the upload flag, not the photo type: card first, then the
        // selfie once the card is flagged. A null flag counts as not uploaded.
        val photoPath = if (isUploadedPhotoIdentity){
            viewModel.verificationIdentityModel?.photoWithIdentityCardPath
        }else{
            viewModel.verificationIdentityModel?.photoIdentityCardPath
        }

        // The chosen path must be non-null, or this line throws before any upload starts.
        val photoFile = File(photoPath!!)
        val photoSizeInMB = photoFile.length().byteToMegabyte()
        val maxPhotoSizeInMb = RemoteConfig.getLong("max_owner_photo_size_in_mb")

        // The size limit comes from remote config, and a file over it is rejected with a toast.
        // For example, a 7 MB file against a limit of 5 shows the message with 5 and sends
        // nothing.
        if (photoSizeInMB > maxPhotoSizeInMb) {
            showToast(getString(R.string.msg_image_size_not_allowed_more_than_mb_format, maxPhotoSizeInMb.toInt()))
            return
        }

        // Both photos go through this same view model call; only the file differs.
        viewModel.uploadPhotoIdentityCard(photoFile)
    }

    /**
     * Runs the setup coroutine on the main thread, so the setup work it does on views runs on the
     * UI thread.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = PreviewIdentitySetupCoroutine(this))

    companion object{
        /** The second photo: the owner holding the identity card. */
        val PHOTO_WITH_IDENTITY_CARD = PhotoVerificationIdentityEnum.SELFIE_IDENTITY

        // The model travels under the "extra_verification_identity" key; passing null still adds
        // the key.
        fun newIntent(context: Context, verificationIdentityModel: VerificationIdentityModel?) = Intent(context, PreviewPhotoVerificationIdentityActivity::class.java)
            .putExtra("extra_verification_identity",verificationIdentityModel)
    }
}
