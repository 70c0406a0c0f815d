/*
 * Validates files by image extension and byte length.
 */
package com.weldelin.dabang.feature.booking.helpers

import java.io.File

object BookingFileHelper {

    private val imageExtensions = arrayListOf("jpg", "jpeg", "png", "bmp")

    fun getImageList() = imageExtensions

    fun isAllowedImageFormat(file: File?): Boolean {
        // Case-sensitive match, so a .JPG file fails; null files fail.
        return getImageList().contains(file?.extension)
    }

    fun isAllowedSize(file: File?, maxSize: Double): Boolean {
        // Null fails; size is in bytes.
        return file != null && file.length() <= maxSize
    }

}
