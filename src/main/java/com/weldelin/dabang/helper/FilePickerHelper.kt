/*
 * Launches the system content picker filtered by a MIME type. Results come back in
 * onActivityResult under request code FILE_PICKER_RESULT. The TYPE constants are ready-made
 * filters.
 */
package com.weldelin.dabang.helper

import android.app.Activity
import android.content.Intent

object FilePickerHelper {
    const val FILE_PICKER_RESULT = 101

    /**
     * The returned intent is the one already started.
     */
    fun openFilePicker(activity: Activity, typeFile: String): Intent {
        val chooseFileIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooseFileIntent.type = typeFile
        activity.startActivityForResult(chooseFileIntent, FILE_PICKER_RESULT)
        return chooseFileIntent
    }

    const val TYPE_ALL_FILE = "*/*"
    const val TYPE_IMAGE_FILE = "image/*"
    const val TYPE_PDF_FILE = "application/pdf"
}
