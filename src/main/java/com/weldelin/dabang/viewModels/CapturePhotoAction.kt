/*
 * Takes a photo with Fotoapparat, waits for it to be saved to a new media file, then stops the
 * camera. It runs the file through the view model's processBitmap with 90, publishes the result to
 * capturedFile and switches state to RETAKE_CAMERA.
 */
package com.weldelin.dabang.viewModels

import android.content.Context

import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity
import com.weldelin.template.app.MediaHelper

import io.fotoapparat.Fotoapparat

class CapturePhotoAction(
    private val fotoapparat: Fotoapparat,
    private val context: Context,
    private val viewModel: TakeIdentifierPhotoViewModel
) {
    suspend fun execute() {
        val photoResult = fotoapparat.takePicture()
        val file = MediaHelper.getOutputMediaFile(context, 1, "dabang")!!
        // await suspends until the file is fully written, so processBitmap never reads a partial
        // file.
        photoResult.saveToFile(file).await()
        fotoapparat.stop()

        val pair = viewModel.processBitmap(file, 90)
        viewModel.capturedFile.postValue(TakeIdentifierPhotoViewModel.CapturedFileWrapper(file = pair.file, bitmap = pair.bitmap))

        viewModel.state.postValue(TakeIdentifierPhotoActivity.State.RETAKE_CAMERA)
    }
}
