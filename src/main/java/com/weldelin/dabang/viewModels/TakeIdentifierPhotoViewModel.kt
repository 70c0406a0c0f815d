/*
 * Supplies the identity-photo screen with a captured image: a camera shot (takePicture) or a
 * picked content URI (selectPhoto) is copied into a cache temp file, decoded and turned by
 * processBitmap, and posted on capturedFile, which getSelectedFilePath and clearSelectedFile later
 * read and empty. Flash, screen state and photo type are held in their own LiveData.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity
import io.fotoapparat.Fotoapparat
import kotlinx.coroutines.withContext
import java.io.File

class TakeIdentifierPhotoViewModel : MamiViewModel() {

  val isFlash = mutableLiveDataOf<Boolean>()
  val state = MutableLiveData<TakeIdentifierPhotoActivity.State>()
  val capturedFile = MutableLiveData<CapturedFileWrapper>()
  /** The photo type (TakePictureView.TYPE_*) to take, from the opening intent. */
  val type = MutableLiveData<Int>()

  fun processIntent(intent: Intent) {
    type.value = intent.getIntExtra(TakeIdentifierPhotoActivity.EXTRA_PHOTO_TYPE, 0)
  }

  fun generateAlertDescription(context: Context): CharSequence {
    return context.resources.getStringArray(R.array.ensure_photo_taken_array)
      .joinToString(separator = "${"\n"}") {
        context.resources.getString(R.string.topbullet_format, it)
      }
  }

  fun refreshState() {
    // Re-emits the current state so observers redraw, falling back to DEFAULT when none is set
    // yet.
    state.value = state.value ?: TakeIdentifierPhotoActivity.State.DEFAULT
  }

  fun takePicture(context: Context, fotoapparat: Fotoapparat) = launchWithState(CoroutineHelper.ioDispatcher) {
    val file = File.createTempFile("identifier", ".jpg", context.cacheDir)
    val photoResult = fotoapparat.takePicture()
    photoResult.saveToFile(file).await()
    // The bitmap is decoded only to read the reported rotation; nothing is written back to the
    // saved file.
    val rotationDegrees = photoResult.toBitmap().await().rotationDegrees
    capturedFile.postValue(processBitmap(file, rotationDegrees))
  }

  fun clearSelectedFile() = launchWithState(CoroutineHelper.ioDispatcher) {
    capturedFile.value?.file?.delete()
    capturedFile.postValue(null)
  }

  fun getSelectedFilePath(): String?{
    return capturedFile.value?.file
      ?.takeIf { it.exists() }
      ?.absolutePath
  }


  fun selectPhoto(context: Context, uri: Uri) = launchWithState(CoroutineHelper.ioDispatcher) {
    val file = File.createTempFile("identifier", ".jpg", context.cacheDir)
    // If the resolver returns no stream, the temp file stays empty and decodeFile then yields a
    // null bitmap, which processBitmap passes on unrotated.
    context.contentResolver.openInputStream(uri)?.use { input ->
      file.outputStream().use { output -> input.copyTo(output) }
    }
    capturedFile.postValue(processBitmap(file, null))
  }

  // decodes the file and turns the bitmap back by the reported rotation, if any
  suspend fun processBitmap(file: File, rotationDegrees: Int?) = withContext(CoroutineHelper.ioDispatcher) {
    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
    if (bitmap == null || rotationDegrees == null || rotationDegrees == 0) {
      CapturedFileWrapper(file, bitmap)
    } else {
      // The matrix turns by the negative of the reported angle, so 90 becomes a -90 turn and width
      // and height swap; the final true filters the scaled pixels.
      val matrix = Matrix().apply { postRotate(-rotationDegrees.toFloat()) }
      CapturedFileWrapper(file, Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }
  }

  // holds the captured file together with its processed bitmap
  data class CapturedFileWrapper(
    val file: File?,
    val bitmap: Bitmap?
  )
}
