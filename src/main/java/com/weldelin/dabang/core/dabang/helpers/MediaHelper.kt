package com.weldelin.dabang.core.dabang.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.File
import java.io.FileOutputStream
import java.net.URL

object MediaHelper {
    /**
     * Blocking network read. A null or malformed URL or any read error returns null.
     */
    fun getBitmapFromURL(photoUrl: String?) : Bitmap? {
        try {
            val url = URL(photoUrl)
            return FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Re-encodes the photo as a JPEG at the given quality (0-100) into the app's cache, keeping
     * the file name. An unreadable image or a write error returns null.
     */
    fun compressFile(context: Context, file: File, quality: Int): File? {
        return try {
            val bitmap = getBitmapByExif(file.absolutePath) ?: return null
            val compressed = File(context.cacheDir, file.name)
            FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            compressed
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Decodes the image and turns it upright by its EXIF orientation (90, 180 or 270 degrees).
     * An unreadable file returns null.
     */
    fun getBitmapByExif(path: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val degrees = try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
