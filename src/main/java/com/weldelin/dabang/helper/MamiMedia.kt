/*
 * Compresses image files to JPEG with the Compressor library, using quality and size limits read
 * from remote config. Before each run it points the shared mPictureDirectory at a "Compressed"
 * folder in the app's external pictures directory, if that storage is mounted. Compression blocks
 * the calling thread. If anything throws, the caller gets back the original file.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import kotlinx.coroutines.runBlocking

object MamiMedia {
    /**
     * Set by createPictureDirectory; while null, compressFile adds no destination, so Compressor
     * writes to its own default location.
     */
    private var mPictureDirectory: File? = null
    /**
     * Compared with getMegabyteFileSize, which returns length/1024, so the limit is 2000 of those
     * units.
     */
    const val VALUE_SIZE_2MB = 2000

    private val isExternalStorageMounted: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            return Environment.MEDIA_MOUNTED == state
        }

    private val isExternalStorageReadable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
        }

    /**
     * Blocks the caller in runBlocking until Compressor finishes, so it should not run on the main
     * thread.
     */
    fun compressFile(context: Context, targetFile: File): File {
        prepareCompressDirectory(context)
        val dabangApp by lazy {
            context.applicationContext as DabangApp
        }
        val remoteConfig = RemoteConfig

        val targetFileSize = getMegabyteFileSize(targetFile)

        return try {
            LogHelper.e("targetFileSize $targetFileSize")
            runBlocking {
                Compressor.compress(context, targetFile) {
                    // Only files below the limit get the width and height cap; a 3,145,728-byte
                    // file gives 3072, so it gets only quality and format.
                    if (targetFileSize < VALUE_SIZE_2MB) {
                        resolution(
                            remoteConfig.getString("value_max_width_image_compress").toInt(),
                            remoteConfig.getString("value_max_height_image_compress").toInt()
                        )
                    }
                    // Remote-config values go through toInt; text that is not a number throws, and
                    // the catch below then returns targetFile.
                    quality(remoteConfig.getString("value_image_compress").toInt())
                    format(Bitmap.CompressFormat.JPEG)
                    // The output keeps the input's file name inside the Compressed folder.
                    mPictureDirectory?.let { destination(File(it, targetFile.name)) }
                }
            }
        } catch (e: Exception) {
            LogHelper.e("createCompressImage: WARNING.... " + e.message)
            e.printStackTrace()
            targetFile
        }
    }

    /**
     * Divides the byte length by 1024 with integer division; e.g. 5,000 bytes gives 4.
     */
    fun getMegabyteFileSize(currentFile: File): Long {
        val temp = (currentFile.length() / 1024).toString()
        return temp.toLong()
    }

    /**
     * When storage is unavailable, it only shows a toast, and mPictureDirectory keeps whatever
     * value an earlier call gave it.
     */
    private fun prepareCompressDirectory(context: Context) {
        if (isExternalStorageReadable && isExternalStorageMounted) {
            createPictureDirectory(context, "Compressed")
        } else {
            Toast.makeText(context, "Gagal Compress Photo", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The folder is created if needed and also stored in mPictureDirectory for compressFile to
     * use.
     */
    private fun createPictureDirectory(c: Context, directoryName: String): File {
        // Get the directory for the app's private pictures directory.
        val file = File(c.getExternalFilesDir(Environment.DIRECTORY_PICTURES), directoryName)
        mPictureDirectory = file
        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }
}
