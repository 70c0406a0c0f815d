/*
 * Builds camera capture intents that save the photo into a new image file in the app's external
 * pictures directory, shared through a FileProvider. Each file creator records the file's absolute
 * path in filePath, and both intent paths also keep the File in fileCamera. The caller reads these
 * fields to find the photo after the camera returns. show checks for a camera, creates the file
 * and starts the capture for a result, with toasts on failure, while dispatchTakePictureIntent
 * only returns the intent.
 */
package com.weldelin.dabang.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.getExternalFilesDirectory
import com.weldelin.dabang.core.extensions.showToast
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraHelper(private val context: Context?) {

    /**
     * Path of the most recently named image file. It is null until a create call runs, and each
     * later call overwrites it.
     */
    var filePath: String? = null
    var fileCamera: File? = null

    /**
     * The camera capture intent writing into a new image file (its path is kept in filePath); the
     * context must be an Activity.
     */
    fun dispatchTakePictureIntent(): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        // The cast throws if the context is null or not an Activity, and
        // createImageFileFromLollipop can throw IOException here.
        val activity = context as Activity
        val imageFile = createImageFileFromLollipop(activity)
        fileCamera = imageFile
        putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.weldelin.dabang", imageFile))
    }

    /**
     * Returns null after a toast if the dabang folder can't be made. The file itself is not
     * created; it is only named from the current time as IMG_<yyyyMMdd_HHmmss>.jpg.
     */
    fun createImageFileBelowLollipop(activity: Activity): File? {
        val storageDir = activity.getExternalFilesDirectory(Environment.DIRECTORY_PICTURES)
        val mediaStorageDir = File(storageDir, "dabang")
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                context?.showToast(context.getString(R.string.msg_failed_create_folder))
                return null
            }
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
        val mediaFile = mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg"
        val tempImageFile = File(mediaFile)

        filePath = tempImageFile.absolutePath

        return tempImageFile
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    fun createImageFileFromLollipop(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context.getExternalFilesDirectory(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between prefix and suffix and creates the empty file,
        // so two calls in the same second still get distinct files.
        val tempImageFile = File.createTempFile(imageFileName, ".jpg", storageDir)

        filePath = tempImageFile.absolutePath

        return tempImageFile
    }

    fun show(requestCodeCamera: Int) {
        if (context != null
            && context.packageManager != null
            && context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) {
            val activity = context as Activity

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // If no app can handle the capture intent, nothing happens and no toast is shown.
            if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                val imageFile: File? = try {
                    createImageFileFromLollipop(activity)
                } catch (ex: Exception) {
                    null
                }

                if (imageFile != null) {
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        "com.weldelin.dabang",
                        imageFile
                    )
                    fileCamera = imageFile
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    try {
                        activity.startActivityForResult(cameraIntent, requestCodeCamera)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.showToast(activity.getString(R.string.msg_failed_create_folder))
                    }
                } else {
                    activity.showToast(activity.getString(R.string.msg_failed_create_folder))
                }
            }
        } else {
            context?.showToast(context.getString(R.string.msg_camera_not_support))
        }
    }
}
