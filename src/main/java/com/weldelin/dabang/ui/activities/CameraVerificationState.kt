package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.viewModels.OwnerVerificationIdentityViewModel
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.result.BitmapPhoto

/**
 * Results of the verification camera: an error becomes the screen's message, and a saved capture
 * is stored as the photo of the current step before the preview screen opens.
 */
class CameraVerificationState(private val activity: CameraVerificationIdentityActivity) {

    private val viewModel: OwnerVerificationIdentityViewModel
        get() = activity.viewModel

    /** Only the exception's localized message is kept; a null message sets the LiveData to null. */
    fun displayError(exception: CameraException) {
        viewModel.message.value = exception.localizedMessage
    }

    /**
     * The bitmap is not read; the saved file at [photoPath] is the photo. With no verification
     * model the path is not stored, and the preview still opens with a null model.
     */
    @Suppress("UNUSED_PARAMETER")
    fun displayImage(photo: BitmapPhoto?, photoPath: String) {
        viewModel.verificationIdentityModel?.let { model ->
            if (viewModel.isPhotoIdentityCard()) {
                model.photoIdentityCardPath = photoPath
            } else {
                model.photoWithIdentityCardPath = photoPath
            }
        }
        activity.startActivity(
            PreviewPhotoVerificationIdentityActivity.newIntent(activity, viewModel.verificationIdentityModel)
        )
    }
}
