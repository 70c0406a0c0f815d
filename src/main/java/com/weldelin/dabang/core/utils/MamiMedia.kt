/*
 * Decodes an image file, caps its dimensions with limits read from RemoteConfig, then passes the
 * original file to Compressor with those dimensions and an optional byte ceiling. compressFile is
 * the blocking wrapper around doCompress. scaleBitmap is the aspect-preserving resize used by both
 * doCompress and resizeBitmapByWidthAndHeight. The other helpers convert byte counts, and
 * saveBitmapToFile writes a JPEG on the IO dispatcher. compressedDirectory is the only mutable
 * state.
 */
package com.weldelin.dabang.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.widget.Toast

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.getExternalFilesDirectory
import com.weldelin.dabang.lib.core.library.RemoteConfig

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Date

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object MamiMedia {

    /**
     * Compared against getMegabyteFileSize, which divides the byte length by 1024 with integer
     * division, so 3,000,000 bytes gives 2929 and exceeds VALUE_SIZE_2MB.
     */
    const val VALUE_SIZE_2MB = 2000
    const val VALUE_SIZE_5MB = 5000

    /**
     * Shared by every caller of this object; each doCompress call made while storage is mounted
     * replaces it with a new timestamped folder under the app's Pictures files directory.
     */
    private var compressedDirectory: File? = null

    /**
     * Scale bitmap wrt aspect ratio
     * @param bitmap Bitmap Image Object
     * @param maxSize Max size of the longer side
     */
    fun scaleBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        // The inner return statements leave the function directly, and any exception yields the
        // input unchanged. For example, 4000 wide by 3000 high with maxSize 1000 takes the width
        // branch with ratio 0.75 and gives 1000 by 750.
        return try {
            when {
                bitmap.height >= bitmap.width -> {
                    if (bitmap.height > maxSize) {
                        val ratio = bitmap.width.toDouble() / bitmap.height.toDouble()
                        return Bitmap.createScaledBitmap(
                            bitmap,
                            (maxSize * ratio).toInt(),
                            maxSize,
                            false
                        )
                    } else {
                        bitmap
                    }
                }
                else -> {
                    if (bitmap.width > maxSize) {
                        val ratio = bitmap.height.toDouble() / bitmap.width.toDouble()
                        return Bitmap.createScaledBitmap(
                            bitmap,
                            maxSize,
                            (maxSize * ratio).toInt(),
                            false
                        )
                    } else {
                        bitmap
                    }
                }
            }
        } catch (e: Exception) {
            bitmap
        }

    }


    /**
     * runBlocking holds the calling thread until doCompress finishes, including both Compressor
     * passes.
     */
    fun compressFile(
        context: Context,
        targetFile: File,
        compressQuality: String? = null,
        sizeMaximum: Double? = null
    ): File? = runBlocking {
        doCompress(
            context,
            targetFile,
            compressQuality,
            sizeMaximum
        )
    }


    /**
     * Truncates to a whole percentage, so 0.5 gives 50.
     */
    fun convertRemoteConfigRatio(ratio: Double): Int = (ratio * 100).toInt()

    suspend fun doCompress(
        context: Context,
        targetFile: File,
        compressQuality: String? = null,
        sizeMaximum: Double? = null
    ): File? {
        // get external storage directory
        val state: String = Environment.getExternalStorageState()
        if ((Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) &&
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        ) {
            compressedDirectory = File(
                context.getExternalFilesDirectory(Environment.DIRECTORY_PICTURES),
                "Compressed_" + Date().time
            )

            compressedDirectory?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
        } else {
            Toast.makeText(
                context,
                "Gagal Compress Photo",
                Toast.LENGTH_SHORT
            ).show()
        }

        val remoteConfig = RemoteConfig
        val mCompressQuality = compressQuality ?: remoteConfig.getString(
            "value_image_compress"
        )
        // These are parsed outside the try, so a non-numeric config value throws out of doCompress
        // instead of producing null.
        val valueMaxWidth = remoteConfig.getString("value_max_width_image_compress").toInt()
        val valueMaxHeight =
            remoteConfig.getString("value_max_height_image_compress").toInt()

        return try {
            // If decodeFile returns null, the assignment to the non-null Bitmap throws, and the
            // catch turns that into a null result.
            val bitmap: Bitmap = BitmapFactory.decodeFile(targetFile.absolutePath)
            logIfDebug("Before Bitmap: ${bitmap.height} x ${bitmap.width}")
            // Width is tested first, and scaleBitmap bounds the longer side. For example, 1200
            // wide by 2000 high with a width limit of 1000 becomes 600 by 1000.
            val resize = if (bitmap.width > valueMaxWidth) {
                scaleBitmap(bitmap, valueMaxWidth)
            } else if (bitmap.height > valueMaxHeight) {
                scaleBitmap(bitmap, valueMaxHeight)
            } else {
                bitmap
            }
            logIfDebug("After Bitmap: ${resize.height} x ${resize.width}")

            // The original file is compressed, not the resized bitmap; the resized bitmap only
            // supplies the resolution values.
            val result = Compressor.compress(context, targetFile) {
                resolution(resize.width, resize.height)
                sizeMaximum?.let { size(it.toLong()) }
            }
            // mCompressQuality must parse as an Int, or the catch returns null.
            if (getMegabyteFileSize(result) > VALUE_SIZE_2MB) Compressor.compress(context, result) {
                quality(mCompressQuality.toInt())
            }
            result
        } catch (e: Exception) {
            null
        }
    }

    fun getMegabyteFileSize(currentFile: File): Long {
        val fileInMeg: Long = currentFile.length() / 1024
        return fileInMeg
    }

    fun convertToMegabyte(size: Long): Double {
        // The Long division by 1000 drops the remainder first, so 2,345,678 gives 2.345.
        // Formatting and parsing with the same locale formatter then rounds up to its fraction
        // digits.
        val fileInMeg: Double = (size / 1000).toDouble() / 1000
        val formatter = NumberFormat.getInstance()
        formatter.roundingMode = RoundingMode.UP
        val formatZeroPrefix = formatter.parse(formatter.format(fileInMeg)).toDouble()
        return formatZeroPrefix
    }


    fun convertToMega(size: Long): Double {
        // The input has no fraction, so scale 2 only adds zeros and 1536 returns 1536.0.
        val fileInMeg = BigDecimal(size)
        return fileInMeg.setScale(2, RoundingMode.UP).toDouble()
    }

    /**
     * With limits 1000 and 1500, a bitmap 800 wide by 2000 high passes the width test, fails the
     * height test and is scaled to 600 by 1500.
     */
    fun resizeBitmapByWidthAndHeight(source: Bitmap, width: Int, height: Int): Bitmap {
        if (source.width > width) {
            return scaleBitmap(source, width)
        }

        if (source.height > height) {
            return scaleBitmap(source, height)
        }
        return source
    }

    suspend fun saveBitmapToFile(
        bitmap: Bitmap,
        targetFile: File
    ): Boolean = withContext(CoroutineHelper.ioDispatcher) {
        // use closes the stream even if compress throws. The Boolean from compress becomes the
        // result, and 100 is the highest JPEG quality.
        FileOutputStream(targetFile).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}
