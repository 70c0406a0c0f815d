// Stand-in for Fotoapparat (io.fotoapparat): a taken photo decoded to a bitmap.
package io.fotoapparat.result

import android.graphics.Bitmap

data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)
